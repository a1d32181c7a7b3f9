package app.camera;

import android.content.Context;
import android.graphics.Path;
import android.hardware.camera2.CaptureResult;

import camera.CameraSession;
import channels.BufferedChannel;
import channels.ClosedToken;
import drawing.DrawScope;
import drawing.Stroke;
import errors.InvalidStabilizationMethod;
import futures.ResultSink;
import geometry.Offset;
import geometry.SizeUtils;
import graph.GraphConfig;
import graph.GraphIdentity;
import graph.GraphRegistry;
import graphics.ColorUtils;
import graphics.GraphicsFactory;
import graphics.PathBuilder;
import host.CameraGraphHost;
import host.RequestHolder;
import ids.IdGenerator;
import jobs.CompletionSignal;
import jobs.Completer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.ArrayDeque;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.camera.ui.CameraScreens;
import app.panorama.ManualState;
import manual.PanoramaAxis;
import navigation.AppNavState;
import overlay.Overlay;
import pruning.PruneContext;
import session.ActiveCamera;
import session.ActiveCameraHolder;
import session.ActiveCameraRef;
import session.CompletableHolder;
import session.FrameMetadata;
import scene.CropRect;
import scene.GridStyle;
import settings.SceneTheme;
import face.ScratchBuffers;
import app.camera.ui4.ComponentsKt;
import util.MathUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

// Several single-argument lambda bodies merged into one class; kind selects the body.
public final class ActionDispatcher implements n3.c_2 {
    /**
     * Values 0 to 18 select a specific body; any other value falls through to the default case,
     * which treats the argument as an ActiveCamera.
     */
    public final int kind;
    /**
     * Its expected type depends on kind; a mismatched pair only fails, with a ClassCastException,
     * when invoke runs.
     */
    public final Object captured;

    public ActionDispatcher(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ArrayDeque) ((PruneController) this.captured).queue).addLast(obj);
                return Unit.INSTANCE;
            case 1:
                ((ArrayDeque) ((PruneContext) this.captured).queue).addLast(obj);
                return Unit.INSTANCE;
            case 2:
                // True only when every captured key's current value is among its allowed values.
                boolean allMatch = true;
                FrameMetadata frameMetadata = (FrameMetadata) obj;
                Intrinsics.checkNotNullParameter(frameMetadata, "frameMetadata");
                Iterator it = ((Map) this.captured).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // Matching uses equals through the allowed list, and the first miss stops the
                    // scan. An empty map gives true.
                    if (!CollectionsKt.contains((List) entry.getValue(), frameMetadata.get((CaptureResult.Key) entry.getKey()))) {
                        allMatch = false;
                        break;
                    }
                }
                return Boolean.valueOf(allMatch);
            case 3:
                // Composition guide overlay for the selected grid style.
                DrawScope Canvas = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                float strokeWidth = Canvas.toPx(1);
                long lineColor = ColorUtils.withAlpha(0.22f, ColorUtils.colorWhite);
                // The branch is chosen by GridStyle ordinal, so reordering that enum's constants
                // changes which guide is drawn. Ordinals above 5 throw.
                int ordinal = ((GridStyle) this.captured).ordinal();
                if (ordinal == 0) {
                    // Two vertical and two horizontal lines at thirds. For example, a width of 900
                    // gives x = 300 and 600.
                    for (int i = 1; i < 3; i++) {
                        float canvasWidth = SizeUtils.width(Canvas.getSize());
                        float f = i;
                        float lineX = canvasWidth * f / 3.0f;
                        float lineY = SizeUtils.height(Canvas.getSize()) * f / 3.0f;
                        Canvas.drawLine(lineColor, MathUtils.packOffset(lineX, 0.0f), MathUtils.packOffset(lineX, SizeUtils.height(Canvas.getSize())), strokeWidth);
                        Canvas.drawLine(lineColor, MathUtils.packOffset(0.0f, lineY), MathUtils.packOffset(SizeUtils.width(Canvas.getSize()), lineY), strokeWidth);
                    }
                } else if (ordinal == 1) {
                    // Three lines each way at quarters. For example, a width of 800 gives x = 200,
                    // 400 and 600.
                    for (int i2 = 1; i2 < 4; i2++) {
                        float canvasWidth = SizeUtils.width(Canvas.getSize());
                        float f2 = i2;
                        float lineX = canvasWidth * f2 / 4.0f;
                        float lineY = SizeUtils.height(Canvas.getSize()) * f2 / 4.0f;
                        Canvas.drawLine(lineColor, MathUtils.packOffset(lineX, 0.0f), MathUtils.packOffset(lineX, SizeUtils.height(Canvas.getSize())), strokeWidth);
                        Canvas.drawLine(lineColor, MathUtils.packOffset(0.0f, lineY), MathUtils.packOffset(SizeUtils.width(Canvas.getSize()), lineY), strokeWidth);
                    }
                } else if (ordinal == 2) {
                    // This draws a centred square whose side is the shorter edge. For example,
                    // 1080x1920 gives side 1080 and top-left (0, 420).
                    float min = Math.min(SizeUtils.width(Canvas.getSize()), SizeUtils.height(Canvas.getSize()));
                    DrawScope.drawRectDefault(Canvas, lineColor, MathUtils.packOffset((SizeUtils.width(Canvas.getSize()) - min) / 2.0f, (SizeUtils.height(Canvas.getSize()) - min) / 2.0f), CameraScreens.packFloats(min, min), new Stroke(strokeWidth, 0.0f, 0, 0, 30), 104);
                } else if (ordinal == 3) {
                    // Crosshair arms reach 4% of the shorter side each way from the centre, drawn
                    // at 1.5 times the stroke. A shorter side of 1000 gives arms of 40.
                    float minSide = SizeUtils.minSide(Canvas.getSize()) * 0.04f;
                    long packOffset = MathUtils.packOffset((SizeUtils.width(Canvas.getSize()) / 2.0f) - minSide, SizeUtils.height(Canvas.getSize()) / 2.0f);
                    long packOffset2 = MathUtils.packOffset((SizeUtils.width(Canvas.getSize()) / 2.0f) + minSide, SizeUtils.height(Canvas.getSize()) / 2.0f);
                    float f3 = strokeWidth * 1.5f;
                    Canvas.drawLine(lineColor, packOffset, packOffset2, f3);
                    Canvas.drawLine(lineColor, MathUtils.packOffset(SizeUtils.width(Canvas.getSize()) / 2.0f, (SizeUtils.height(Canvas.getSize()) / 2.0f) - minSide), MathUtils.packOffset(SizeUtils.width(Canvas.getSize()) / 2.0f, (SizeUtils.height(Canvas.getSize()) / 2.0f) + minSide), f3);
                } else if (ordinal == 4) {
                    // Golden-ratio lines.
                    Iterable verticalRatios = ArraysKt.asList(new Float[]{Float.valueOf(0.382f), Float.valueOf(0.618f)});
                    Iterable horizontalRatios = ArraysKt.asList(new Float[]{Float.valueOf(0.382f), Float.valueOf(0.618f)});
                    Iterator it2 = verticalRatios.iterator();
                    while (it2.hasNext()) {
                        float floatValue = ((Number) it2.next()).floatValue();
                        long packOffset3 = MathUtils.packOffset(SizeUtils.width(Canvas.getSize()) * floatValue, 0.0f);
                        long packOffset4 = MathUtils.packOffset(SizeUtils.width(Canvas.getSize()) * floatValue, SizeUtils.height(Canvas.getSize()));
                        Canvas.drawLine(lineColor, packOffset3, packOffset4, strokeWidth);
                    }
                    Iterator it3 = horizontalRatios.iterator();
                    while (it3.hasNext()) {
                        float floatValue2 = ((Number) it3.next()).floatValue();
                        long packOffset5 = MathUtils.packOffset(0.0f, SizeUtils.height(Canvas.getSize()) * floatValue2);
                        long packOffset6 = MathUtils.packOffset(SizeUtils.width(Canvas.getSize()), SizeUtils.height(Canvas.getSize()) * floatValue2);
                        Canvas.drawLine(lineColor, packOffset5, packOffset6, strokeWidth);
                    }
                } else if (ordinal != 5) {
                    throw new InvalidStabilizationMethod(0);
                } else {
                    // This draws a frame inset by 5% of the shorter side on every edge. For
                    // example, 1000x2000 gives offset (50, 50) and size 900x1900.
                    float minSide2 = SizeUtils.minSide(Canvas.getSize()) * 0.05f;
                    DrawScope.drawRectDefault(Canvas, lineColor, MathUtils.packOffset(minSide2, minSide2), CameraScreens.packFloats(SizeUtils.width(Canvas.getSize()) - (minSide2 * 2), SizeUtils.height(Canvas.getSize()) - (minSide2 * 2)), new Stroke(strokeWidth, 0.0f, 0, 0, 30), 104);
                }
                return Unit.INSTANCE;
            case 4:
                // One line per bin array, scaled to the largest count over all arrays.
                DrawScope Canvas2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(Canvas2, "$this$Canvas");
                Iterable pairs = ArraysKt.asList(new Pair[]{new Pair(((ScratchBuffers) this.captured).xBins, new ColorUtils(GraphicsFactory.colorOf(4294922834L))), new Pair(((ScratchBuffers) this.captured).yBins, new ColorUtils(GraphicsFactory.colorOf(4285132974L))), new Pair(((ScratchBuffers) this.captured).sizeBins, new ColorUtils(GraphicsFactory.colorOf(4282682111L)))});
                Iterator it4 = pairs.iterator();
                if (!it4.hasNext()) {
                    throw new NoSuchElementException();
                }
                Integer maxOrNull = ArraysKt.maxOrNull((int[]) ((Pair) it4.next()).getFirst());
                // An empty bin array yields no max and counts as 1.
                int intValue = maxOrNull != null ? maxOrNull.intValue() : 1;
                while (it4.hasNext()) {
                    Integer maxOrNull2 = ArraysKt.maxOrNull((int[]) ((Pair) it4.next()).getFirst());
                    int intValue2 = maxOrNull2 != null ? maxOrNull2.intValue() : 1;
                    if (intValue < intValue2) {
                        intValue = intValue2;
                    }
                }
                // A floor of 1 keeps the divisor in the y formula nonzero when all counts are zero
                // or negative.
                if (intValue < 1) {
                    intValue = 1;
                }
                Iterator it5 = pairs.iterator();
                while (it5.hasNext()) {
                    Pair pair = (Pair) it5.next();
                    int[] iArr = (int[]) pair.getFirst();
                    long j = ((ColorUtils) pair.getSecond()).value;
                    PathBuilder newPath = GraphicsFactory.newPath();
                    int i3 = 0;
                    for (int i4 : iArr) {
                        int i5 = i3 + 1;
                        // Points spread from 0 to the full width. The divisor is floored at 1, so
                        // a single bin plots at x = 0 instead of dividing by zero. For example, 5
                        // bins on width 400 step by 100.
                        float width = (SizeUtils.width(Canvas2.getSize()) * i3) / ((iArr.length - 1) < 1 ? 1 : iArr.length - 1);
                        // The y axis is inverted, so the shared max sits at the top and zero at
                        // the bottom. For example, max 50, count 25 and height 200 give y = 100.
                        float height = (1.0f - (float) i4 / intValue) * SizeUtils.height(Canvas2.getSize());
                        // The first point only moves the pen; an empty array leaves the path
                        // empty.
                        if (i3 == 0) {
                            newPath.path.moveTo(width, height);
                        } else {
                            newPath.lineTo(width, height);
                        }
                        i3 = i5;
                    }
                    long pathColor = ColorUtils.withAlpha(0.8f, j);
                    float pathWidth = Canvas2.toPx(1.5f);
                    DrawScope.drawPathDefault(Canvas2, newPath, pathColor, new Stroke(pathWidth, 0.0f, 0, 0, 30), 52);
                }
                return Unit.INSTANCE;
            case 5:
                ManualState it6 = (ManualState) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                // Only the captured axis is passed as a real value, and the other arguments go
                // with the trailing mask. The mask and argument positions must stay in step.
                return ManualState.copyDefault(it6, false, 0, 0L, false, 0.0f, (PanoramaAxis) this.captured, null, null, 0, 0.0f, 0.0f, false, false, 8095);
            case 6:
                ManualState it7 = (ManualState) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                // Same pattern as case 5, with the captured theme in its own position and a
                // different mask.
                return ManualState.copyDefault(it7, false, 0, 0L, false, 0.0f, null, null, (SceneTheme) this.captured, 0, 0.0f, 0.0f, false, false, 8063);
            case 7:
                // The Context is only null-checked; the captured state is returned unchanged.
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                return (AppNavState) this.captured;
            case 8:
                // Crop overlay: dimmed outside area, border, thirds grid and corner handles.
                DrawScope Canvas3 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(Canvas3, "$this$Canvas");
                CropRect cropRect = (CropRect) this.captured;
                float cropLeft = cropRect.left;
                // Crop edges are fractions of the canvas scaled to pixels. For example, left 0.1
                // on width 1000 gives 100.
                float width2 = SizeUtils.width(Canvas3.getSize()) * cropLeft;
                float cropTop = cropRect.top;
                float height3 = SizeUtils.height(Canvas3.getSize()) * cropTop;
                float cropRight = cropRect.right;
                float width3 = SizeUtils.width(Canvas3.getSize()) * cropRight;
                float canvasHeight = SizeUtils.height(Canvas3.getSize());
                float height4 = cropRect.bottom * canvasHeight;
                long withAlpha4 = ColorUtils.withAlpha(0.55f, ColorUtils.colorGray);
                // Four dim rectangles cover the areas above, below, left and right of the crop.
                // The side strips span only the crop height, so no area is dimmed twice.
                DrawScope.drawRectDefault(Canvas3, withAlpha4, MathUtils.packOffset(0.0f, 0.0f), CameraScreens.packFloats(SizeUtils.width(Canvas3.getSize()), height3), null, 120);
                long bottomOffset = MathUtils.packOffset(0.0f, height4);
                float canvasWidth8 = SizeUtils.width(Canvas3.getSize());
                float bottomGap = SizeUtils.height(Canvas3.getSize()) - height4;
                // Bottom and right gaps are floored at 0, so an edge past the canvas cannot
                // produce a negative size.
                DrawScope.drawRectDefault(Canvas3, withAlpha4, bottomOffset, CameraScreens.packFloats(canvasWidth8, bottomGap < 0.0f ? 0.0f : bottomGap), null, 120);
                long leftOffset = MathUtils.packOffset(0.0f, height3);
                float cropHeight = height4 - height3;
                DrawScope.drawRectDefault(Canvas3, withAlpha4, leftOffset, CameraScreens.packFloats(width2, cropHeight), null, 120);
                long rightOffset = MathUtils.packOffset(width3, height3);
                float rightGap = SizeUtils.width(Canvas3.getSize()) - width3;
                DrawScope.drawRectDefault(Canvas3, withAlpha4, rightOffset, CameraScreens.packFloats(!(rightGap < 0.0f) ? rightGap : 0.0f, cropHeight), null, 120);
                long j3 = ComponentsKt.colorGrey;
                long packOffset7 = MathUtils.packOffset(width2, height3);
                float cropWidth = width3 - width2;
                long packFloats2 = CameraScreens.packFloats(cropWidth, cropHeight);
                float borderWidth = Canvas3.toPx(1.5f);
                DrawScope.drawRectDefault(Canvas3, j3, packOffset7, packFloats2, new Stroke(borderWidth, 0.0f, 0, 0, 30), 104);
                float gridWidth = Canvas3.toPx(1);
                long gridColor = ColorUtils.withAlpha(0.45f, ColorUtils.colorWhite);
                // The thirds grid is laid out inside the crop rectangle, not across the whole
                // canvas.
                for (int i7 = 1; i7 < 3; i7++) {
                    float f8 = i7;
                    float lineX = cropWidth * f8 / 3.0f + width2;
                    Canvas3.drawLine(gridColor, MathUtils.packOffset(lineX, height3), MathUtils.packOffset(lineX, height4), gridWidth);
                    float lineY = f8 * cropHeight / 3.0f + height3;
                    Canvas3.drawLine(gridColor, MathUtils.packOffset(width2, lineY), MathUtils.packOffset(width3, lineY), gridWidth);
                }
                float handleRadius = Canvas3.toPx(4.5f);
                // Handles go in order top-left, top-right, bottom-left, bottom-right.
                Iterator it8 = ArraysKt.asList(new Offset[]{new Offset(MathUtils.packOffset(width2, height3)), new Offset(MathUtils.packOffset(width3, height3)), new Offset(MathUtils.packOffset(width2, height4)), new Offset(MathUtils.packOffset(width3, height4))}).iterator();
                while (it8.hasNext()) {
                    DrawScope.drawCircleDefault(Canvas3, ColorUtils.colorWhite, handleRadius, ((Offset) it8.next()).packedValue, null, 120);
                }
                return Unit.INSTANCE;
            case 9:
                // Log-scaled histogram: filled area plus outline.
                DrawScope Canvas4 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(Canvas4, "$this$Canvas");
                int[] iArr2 = (int[]) this.captured;
                // An empty array draws nothing.
                if (!(iArr2.length == 0)) {
                    int length = iArr2.length;
                    if (iArr2.length == 0) {
                        throw new NoSuchElementException();
                    }
                    int i9 = 0;
                    int maxCount = iArr2[0];
                    int lastIndex = iArr2.length - 1;
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            int count = iArr2[index];
                            if (maxCount < count) {
                                maxCount = count;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    // Flooring the max at 1 makes the log denominator at least ln 2, so the ratio
                    // never divides by zero.
                    if (maxCount < 1) {
                        maxCount = 1;
                    }
                    PathBuilder newPath2 = GraphicsFactory.newPath();
                    PathBuilder newPath3 = GraphicsFactory.newPath();
                    Path path;
                    while (true) {
                        path = newPath3.path;
                        if (i9 >= length) {
                            break;
                        }
                        float width5 = (SizeUtils.width(Canvas4.getSize()) * i9) / ((length - 1) < 1 ? 1 : length - 1);
                        // Heights scale as ln(c+1)/ln(max+1), clamped to 0..1. For example, max 99
                        // and count 9 give ln 10 / ln 100 = 0.5, which is half height. A count of
                        // 0 gives 0.
                        float clamp = MathUtils.clamp((float) Math.log(iArr2[i9] + 1.0f) / (float) Math.log(maxCount + 1.0f), 0.0f, 1.0f);
                        float height5 = SizeUtils.height(Canvas4.getSize()) - (SizeUtils.height(Canvas4.getSize()) * clamp);
                        if (i9 == 0) {
                            newPath2.path.moveTo(width5, height5);
                            // The fill path starts on the bottom edge under the first point, so
                            // closing it later runs along the baseline.
                            path.moveTo(width5, SizeUtils.height(Canvas4.getSize()));
                            newPath3.lineTo(width5, height5);
                        } else {
                            newPath2.lineTo(width5, height5);
                            newPath3.lineTo(width5, height5);
                        }
                        i9++;
                    }
                    // The fill ends at bottom-right, and close() returns it to the bottom-left
                    // start.
                    newPath3.lineTo(SizeUtils.width(Canvas4.getSize()), SizeUtils.height(Canvas4.getSize()));
                    path.close();
                    long baseColor = ColorUtils.colorWhite;
                    // Fill is drawn before the outline so the outline stays on top.
                    DrawScope.drawPathDefault(Canvas4, newPath3, ColorUtils.withAlpha(0.1f, baseColor), null, 60);
                    long outlineColor = ColorUtils.withAlpha(0.85f, baseColor);
                    float outlineWidth = Canvas4.toPx(1.5f);
                    DrawScope.drawPathDefault(Canvas4, newPath2, outlineColor, new Stroke(outlineWidth, 0.0f, 0, 0, 30), 52);
                }
                return Unit.INSTANCE;
            case 10:
                // Identity comparison prints a self-reference as a placeholder instead of
                // recursing into the collection's own string.
                return obj == ((AbstractCollection) this.captured) ? "(this Collection)" : String.valueOf(obj);
            case 11:
                Map.Entry entry2 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry2, "it");
                AbstractMap mapView = (AbstractMap) this.captured;
                StringBuilder sb = new StringBuilder();
                Object key2 = entry2.getKey();
                // Key and value are checked separately, giving "key=value" with either side
                // possibly replaced.
                if (key2 == mapView) {
                    key2 = "(this Map)";
                }
                sb.append(key2);
                sb.append('=');
                Object value2 = entry2.getValue();
                if (value2 == mapView) {
                    value2 = "(this Map)";
                }
                sb.append(value2);
                return sb.toString();
            case 12:
                Void ignored = (Void) obj;
                // The argument is ignored; only the captured session's label is returned.
                return ((CameraSession) this.captured).label;
            case 13:
                Throwable th = (Throwable) obj;
                ResultSink resultSink = (ResultSink) this.captured;
                if (th != null) {
                    // This check must come before setException, so cancellation reaches the sink
                    // as cancelled rather than as a failure. A null cause means success, with a
                    // null result.
                    if (th instanceof CancellationException) {
                        resultSink.setCancelled();
                        return Unit.INSTANCE;
                    }
                    resultSink.setException(th);
                    return Unit.INSTANCE;
                }
                resultSink.set(null);
                return Unit.INSTANCE;
            case 14:
                Throwable requestCause = (Throwable) obj;
                ((RequestHolder) this.captured).pendingRequest = null;
                return Unit.INSTANCE;
            case 15:
                GraphConfig graphConfig = (GraphConfig) obj;
                Intrinsics.checkNotNullParameter(graphConfig, "config");
                GraphRegistry graphRegistry = ((CameraGraphHost) this.captured).registry;
                // The closed check, id generation and create all run under the registry lock, so a
                // close cannot slip in between. The id is "CameraGraph-" plus the incremented
                // counter; a counter at 4 gives "CameraGraph-5".
                synchronized (graphRegistry.lock) {
                    if (graphRegistry.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    Object companion = GraphIdentity.Companion;
                    IdGenerator idGenerator = GraphIdentity.idGenerator;
                    idGenerator.getClass();
                    StringBuilder sb2 = new StringBuilder("CameraGraph-");
                    sb2.append(IdGenerator.counter.incrementAndGet(idGenerator));
                    return graphRegistry.create(graphConfig, new GraphIdentity(sb2.toString()));
                }
            case 16:
                Throwable disposeCause = (Throwable) obj;
                // Every overlay is disposed in list order, whatever the cause.
                for (Object obj2 : (List) this.captured) {
                    ((Overlay) obj2).dispose();
                }
                return Unit.INSTANCE;
            case 17:
                Throwable completionCause = (Throwable) obj;
                Unit unit = Unit.INSTANCE;
                ((Completer) this.captured).complete(unit);
                return unit;
            case 18:
                Throwable signalCause = (Throwable) obj;
                CompletionSignal completable = ((CompletableHolder) this.captured).completable;
                Unit unit2 = Unit.INSTANCE;
                completable.complete(unit2);
                return unit2;
            default:
                ActiveCamera it9 = (ActiveCamera) obj;
                Intrinsics.checkNotNullParameter(it9, "activeCamera");
                PruneContext pruneContext = ((ActiveCameraHolder) this.captured).pruneContext;
                ActiveCameraRef cameraRef = new ActiveCameraRef(it9);
                // trySend offers the reference without suspending.
                boolean sendFailed = ((BufferedChannel) pruneContext.channel).trySend(cameraRef) instanceof ClosedToken;
                return Unit.INSTANCE;
        }
    }

    public final Object e(Object obj) { return invoke(obj); }
}
