/*
 * Runs one of many one-argument callbacks through a single `invoke`. The constructor fixes a
 * `kind` and one captured object, and each call runs the branch for that kind on the argument and
 * the captured object. The branches do several jobs: they feed prune queues and a prune channel,
 * test frame metadata against allowed values, and draw guides, histograms and a crop overlay on a
 * `DrawScope`. Others copy a `ManualState`, render collection and map entries as text, settle
 * completion objects and create camera graphs. Branches share no state beyond what the captured
 * object reaches.
 */
package app.camera;

import android.content.Context;
import android.graphics.Path;
import android.hardware.camera2.CaptureResult;

import camera.CameraSession;
import channels.BufferedChannel;
import drawing.DrawScope;
import drawing.Stroke;
import kotlin.NoWhenBranchMatchedException;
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
import navigation.PreviewView;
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
     * Selects the branch in `invoke`. Any value outside 0..18 falls to the default branch, which
     * expects an `ActiveCamera` argument and an `ActiveCameraHolder` capture.
     */
    public final int kind;
    /**
     * The one object the chosen branch works on. Its runtime type must match the cast in that
     * branch, or `invoke` throws `ClassCastException` on first use.
     */
    public final Object captured;

    /**
     * Nothing is validated here, so a `kind` paired with the wrong captured type is only caught
     * when `invoke` runs.
     */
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
                // The captured map goes from a `CaptureResult.Key` to the list of values allowed
                // for it. The loop stops at the first key whose frame value is not in its list,
                // and an empty map yields true. Example: {K: [2, 4]} gives true when the frame's K
                // is 4 and false when it is 1.
                Iterator it = ((Map) this.captured).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (!CollectionsKt.contains((List) entry.getValue(), frameMetadata.get((CaptureResult.Key) entry.getKey()))) {
                        allMatch = false;
                        break;
                    }
                }
                return Boolean.valueOf(allMatch);
            case 3:
                // Composition guide overlay for the selected grid style.
                DrawScope gridCanvas = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(gridCanvas, "$this$Canvas");
                // One unit is converted to pixels for the line width, and the line colour is white
                // at 22% alpha.
                float strokeWidth = gridCanvas.toPx(1);
                long lineColor = ColorUtils.withAlpha(0.22f, ColorUtils.colorWhite);
                // The captured `GridStyle` ordinal picks the pattern. Ordinals 0 to 5 are handled,
                // and anything else throws `NoWhenBranchMatchedException`.
                int ordinal = ((GridStyle) this.captured).ordinal();
                if (ordinal == 0) {
                    // Thirds: i = 1 and 2 give lines at 1/3 and 2/3 of each side. On a 900x600
                    // canvas the verticals fall at x=300 and 600, and the horizontals at y=200 and
                    // 400.
                    for (int i = 1; i < 3; i++) {
                        float canvasWidth = SizeUtils.width(gridCanvas.getSize());
                        float lineX = canvasWidth * i / 3.0f;
                        float lineY = SizeUtils.height(gridCanvas.getSize()) * i / 3.0f;
                        gridCanvas.drawLine(lineColor, MathUtils.packOffset(lineX, 0.0f), MathUtils.packOffset(lineX, SizeUtils.height(gridCanvas.getSize())), strokeWidth);
                        gridCanvas.drawLine(lineColor, MathUtils.packOffset(0.0f, lineY), MathUtils.packOffset(SizeUtils.width(gridCanvas.getSize()), lineY), strokeWidth);
                    }
                } else if (ordinal == 1) {
                    // Quarters: i runs 1 to 3, so an 800-wide canvas gets verticals at x=200, 400
                    // and 600.
                    for (int i = 1; i < 4; i++) {
                        float canvasWidth = SizeUtils.width(gridCanvas.getSize());
                        float lineX = canvasWidth * i / 4.0f;
                        float lineY = SizeUtils.height(gridCanvas.getSize()) * i / 4.0f;
                        gridCanvas.drawLine(lineColor, MathUtils.packOffset(lineX, 0.0f), MathUtils.packOffset(lineX, SizeUtils.height(gridCanvas.getSize())), strokeWidth);
                        gridCanvas.drawLine(lineColor, MathUtils.packOffset(0.0f, lineY), MathUtils.packOffset(SizeUtils.width(gridCanvas.getSize()), lineY), strokeWidth);
                    }
                } else if (ordinal == 2) {
                    // Centred square outline whose side is the shorter canvas side. On 1000x600
                    // the side is 600 and the top-left corner is (200, 0).
                    float min = Math.min(SizeUtils.width(gridCanvas.getSize()), SizeUtils.height(gridCanvas.getSize()));
                    DrawScope.drawRectDefault(gridCanvas, lineColor, MathUtils.packOffset((SizeUtils.width(gridCanvas.getSize()) - min) / 2.0f, (SizeUtils.height(gridCanvas.getSize()) - min) / 2.0f), CameraScreens.packFloats(min, min), new Stroke(strokeWidth, 0.0f, 0, 0, 30), 104);
                } else if (ordinal == 3) {
                    // Centre cross with arms 4% of the shorter side, drawn 1.5 times thicker. On
                    // 1000x500 the arm is 20, so the horizontal bar runs from x=480 to 520 at
                    // y=250.
                    float arm = SizeUtils.minSide(gridCanvas.getSize()) * 0.04f;
                    long crossLeft = MathUtils.packOffset((SizeUtils.width(gridCanvas.getSize()) / 2.0f) - arm, SizeUtils.height(gridCanvas.getSize()) / 2.0f);
                    long crossRight = MathUtils.packOffset((SizeUtils.width(gridCanvas.getSize()) / 2.0f) + arm, SizeUtils.height(gridCanvas.getSize()) / 2.0f);
                    float crossWidth = strokeWidth * 1.5f;
                    gridCanvas.drawLine(lineColor, crossLeft, crossRight, crossWidth);
                    gridCanvas.drawLine(lineColor, MathUtils.packOffset(SizeUtils.width(gridCanvas.getSize()) / 2.0f, (SizeUtils.height(gridCanvas.getSize()) / 2.0f) - arm), MathUtils.packOffset(SizeUtils.width(gridCanvas.getSize()) / 2.0f, (SizeUtils.height(gridCanvas.getSize()) / 2.0f) + arm), crossWidth);
                } else if (ordinal == 4) {
                    // Golden-ratio lines.
                    Iterable verticalRatios = ArraysKt.asList(new Float[]{Float.valueOf(0.382f), Float.valueOf(0.618f)});
                    Iterable horizontalRatios = ArraysKt.asList(new Float[]{Float.valueOf(0.382f), Float.valueOf(0.618f)});
                    // Each ratio scales the full width or height. A 1000-wide canvas gets
                    // verticals at x=382 and x=618.
                    Iterator verticalIt = verticalRatios.iterator();
                    while (verticalIt.hasNext()) {
                        float ratio = ((Number) verticalIt.next()).floatValue();
                        long top = MathUtils.packOffset(SizeUtils.width(gridCanvas.getSize()) * ratio, 0.0f);
                        long bottom = MathUtils.packOffset(SizeUtils.width(gridCanvas.getSize()) * ratio, SizeUtils.height(gridCanvas.getSize()));
                        gridCanvas.drawLine(lineColor, top, bottom, strokeWidth);
                    }
                    Iterator horizontalIt = horizontalRatios.iterator();
                    while (horizontalIt.hasNext()) {
                        float ratio = ((Number) horizontalIt.next()).floatValue();
                        long left = MathUtils.packOffset(0.0f, SizeUtils.height(gridCanvas.getSize()) * ratio);
                        long right = MathUtils.packOffset(SizeUtils.width(gridCanvas.getSize()), SizeUtils.height(gridCanvas.getSize()) * ratio);
                        gridCanvas.drawLine(lineColor, left, right, strokeWidth);
                    }
                } else if (ordinal != 5) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    // Inset frame at 5% of the shorter side on every edge. On 1000x600 the inset
                    // is 30, giving a rectangle at (30, 30) sized 940x540.
                    float inset = SizeUtils.minSide(gridCanvas.getSize()) * 0.05f;
                    DrawScope.drawRectDefault(gridCanvas, lineColor, MathUtils.packOffset(inset, inset), CameraScreens.packFloats(SizeUtils.width(gridCanvas.getSize()) - (inset * 2), SizeUtils.height(gridCanvas.getSize()) - (inset * 2)), new Stroke(strokeWidth, 0.0f, 0, 0, 30), 104);
                }
                return Unit.INSTANCE;
            case 4:
                // One line per bin array, scaled to the largest count over all arrays.
                DrawScope rgbCanvas = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(rgbCanvas, "$this$Canvas");
                // Each of the three bin arrays from `ScratchBuffers` is paired with its own colour
                // constant. The list is walked twice: once for the shared maximum and once to
                // draw.
                Iterable pairs = ArraysKt.asList(new Pair[]{new Pair(((ScratchBuffers) this.captured).redBins, new ColorUtils(GraphicsFactory.colorOf(4294922834L))), new Pair(((ScratchBuffers) this.captured).greenBins, new ColorUtils(GraphicsFactory.colorOf(4285132974L))), new Pair(((ScratchBuffers) this.captured).blueBins, new ColorUtils(GraphicsFactory.colorOf(4282682111L)))});
                Iterator maxIt = pairs.iterator();
                if (!maxIt.hasNext()) {
                    throw new NoSuchElementException();
                }
                // `maxOrNull` is null for an empty array, and that case counts as 1. The largest
                // maximum over all arrays becomes the shared scale, so the curves are comparable.
                // Example: maxima 40, 120 and 80 give 120.
                Integer maxOrNull = ArraysKt.maxOrNull((int[]) ((Pair) maxIt.next()).getFirst());
                int sharedMax = maxOrNull != null ? maxOrNull.intValue() : 1;
                while (maxIt.hasNext()) {
                    Integer nextMaxOrNull = ArraysKt.maxOrNull((int[]) ((Pair) maxIt.next()).getFirst());
                    int nextMax = nextMaxOrNull != null ? nextMaxOrNull.intValue() : 1;
                    if (sharedMax < nextMax) {
                        sharedMax = nextMax;
                    }
                }
                // The floor of 1 keeps the later division from dividing by zero when every count
                // is 0.
                if (sharedMax < 1) {
                    sharedMax = 1;
                }
                Iterator curveIt = pairs.iterator();
                while (curveIt.hasNext()) {
                    Pair pair = (Pair) curveIt.next();
                    int[] bins = (int[]) pair.getFirst();
                    long color = ((ColorUtils) pair.getSecond()).value;
                    PathBuilder curve = GraphicsFactory.newPath();
                    int binIndex = 0;
                    for (int count : bins) {
                        // Spreads the bins evenly from x=0 to the full width. The divisor has a
                        // floor of 1, so a one-bin array sits at x=0. With 256 bins on 510 px, bin
                        // 255 lands at x=510.
                        float x = (SizeUtils.width(rgbCanvas.getSize()) * binIndex) / ((bins.length - 1) < 1 ? 1 : bins.length - 1);
                        // A larger count is drawn higher. Count 60 against a maximum of 120 on a
                        // 200 px canvas gives y=100.
                        float y = (1.0f - (float) count / sharedMax) * SizeUtils.height(rgbCanvas.getSize());
                        if (binIndex == 0) {
                            // The first bin starts the path and later bins extend it. An empty
                            // array adds no points, but the empty path is still drawn.
                            curve.path.moveTo(x, y);
                        } else {
                            curve.lineTo(x, y);
                        }
                        binIndex++;
                    }
                    // Each curve is stroked at 80% alpha and 1.5 units wide.
                    long pathColor = ColorUtils.withAlpha(0.8f, color);
                    float pathWidth = rgbCanvas.toPx(1.5f);
                    DrawScope.drawPathDefault(rgbCanvas, curve, pathColor, new Stroke(pathWidth, 0.0f, 0, 0, 30), 52);
                }
                return Unit.INSTANCE;
            case 5:
                ManualState wbState = (ManualState) obj;
                Intrinsics.checkNotNullParameter(wbState, "it");
                // Only the captured white-balance preset is passed as a real value (kelvin becomes
                // null), and the other arguments go with the trailing mask. The mask and argument
                // positions must stay in step.
                return ManualState.copyDefault(wbState, false, 0, 0L, false, 0.0f, (PanoramaAxis) this.captured, null, null, 0, 0.0f, 0.0f, false, false, 8095);
            case 6:
                ManualState lookState = (ManualState) obj;
                Intrinsics.checkNotNullParameter(lookState, "it");
                // Same pattern as case 5, with the captured colour look in its own position and a
                // different mask.
                return ManualState.copyDefault(lookState, false, 0, 0L, false, 0.0f, null, null, (SceneTheme) this.captured, 0, 0.0f, 0.0f, false, false, 8063);
            case 7:
                // The `Context` is only null-checked. Every call returns the same captured
                // `PreviewView` instance.
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                return (PreviewView) this.captured;
            case 8:
                // Crop overlay: dimmed outside area, border, thirds grid and corner handles.
                DrawScope cropCanvas = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(cropCanvas, "$this$Canvas");
                CropRect cropRect = (CropRect) this.captured;
                // The crop rectangle's fields are fractions of the canvas size. Example: left 0.1
                // on a 1000 px width gives 100 px.
                float left = SizeUtils.width(cropCanvas.getSize()) * cropRect.left;
                float top = SizeUtils.height(cropCanvas.getSize()) * cropRect.top;
                float right = SizeUtils.width(cropCanvas.getSize()) * cropRect.right;
                float canvasHeight = SizeUtils.height(cropCanvas.getSize());
                float bottom = cropRect.bottom * canvasHeight;
                long dimColor = ColorUtils.withAlpha(0.55f, ColorUtils.colorBlack);
                // Four dim bands surround the crop area. The top and bottom bands span the full
                // width, while the left and right bands only span the crop height, so no area is
                // dimmed twice.
                DrawScope.drawRectDefault(cropCanvas, dimColor, MathUtils.packOffset(0.0f, 0.0f), CameraScreens.packFloats(SizeUtils.width(cropCanvas.getSize()), top), null, 120);
                long bottomOffset = MathUtils.packOffset(0.0f, bottom);
                float canvasWidth = SizeUtils.width(cropCanvas.getSize());
                float bottomGap = SizeUtils.height(cropCanvas.getSize()) - bottom;
                // A negative gap, which happens when the crop bottom lies past the canvas, is
                // clamped to 0. The right band at the next step is clamped the same way.
                DrawScope.drawRectDefault(cropCanvas, dimColor, bottomOffset, CameraScreens.packFloats(canvasWidth, bottomGap < 0.0f ? 0.0f : bottomGap), null, 120);
                long leftOffset = MathUtils.packOffset(0.0f, top);
                float cropHeight = bottom - top;
                DrawScope.drawRectDefault(cropCanvas, dimColor, leftOffset, CameraScreens.packFloats(left, cropHeight), null, 120);
                long rightOffset = MathUtils.packOffset(right, top);
                float rightGap = SizeUtils.width(cropCanvas.getSize()) - right;
                DrawScope.drawRectDefault(cropCanvas, dimColor, rightOffset, CameraScreens.packFloats(!(rightGap < 0.0f) ? rightGap : 0.0f, cropHeight), null, 120);
                long borderColor = ComponentsKt.colorGrey;
                long cropOrigin = MathUtils.packOffset(left, top);
                float cropWidth = right - left;
                long cropSize = CameraScreens.packFloats(cropWidth, cropHeight);
                float borderWidth = cropCanvas.toPx(1.5f);
                // Grey border stroked 1.5 units wide around the crop area.
                DrawScope.drawRectDefault(cropCanvas, borderColor, cropOrigin, cropSize, new Stroke(borderWidth, 0.0f, 0, 0, 30), 104);
                float gridWidth = cropCanvas.toPx(1);
                long gridColor = ColorUtils.withAlpha(0.45f, ColorUtils.colorWhite);
                // Thirds lines inside the crop, offset by its left and top edges. With left 100
                // and width 600, the verticals fall at x=300 and 500.
                for (int i = 1; i < 3; i++) {
                    float lineX = cropWidth * i / 3.0f + left;
                    cropCanvas.drawLine(gridColor, MathUtils.packOffset(lineX, top), MathUtils.packOffset(lineX, bottom), gridWidth);
                    float lineY = i * cropHeight / 3.0f + top;
                    cropCanvas.drawLine(gridColor, MathUtils.packOffset(left, lineY), MathUtils.packOffset(right, lineY), gridWidth);
                }
                // White filled circles with a 4.5-unit radius mark the four crop corners.
                float handleRadius = cropCanvas.toPx(4.5f);
                Iterator handleIt = ArraysKt.asList(new Offset[]{new Offset(MathUtils.packOffset(left, top)), new Offset(MathUtils.packOffset(right, top)), new Offset(MathUtils.packOffset(left, bottom)), new Offset(MathUtils.packOffset(right, bottom))}).iterator();
                while (handleIt.hasNext()) {
                    DrawScope.drawCircleDefault(cropCanvas, ColorUtils.colorWhite, handleRadius, ((Offset) handleIt.next()).packedValue, null, 120);
                }
                return Unit.INSTANCE;
            case 9:
                // Log-scaled histogram: filled area plus outline.
                DrawScope histogramCanvas = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(histogramCanvas, "$this$Canvas");
                int[] counts = (int[]) this.captured;
                // An empty counts array draws nothing.
                if (!(counts.length == 0)) {
                    int length = counts.length;
                    if (counts.length == 0) {
                        throw new NoSuchElementException();
                    }
                    int bin = 0;
                    // Finds the largest count, then gives it a floor of 1 so the log ratio below
                    // never divides by log(1) = 0.
                    int maxCount = counts[0];
                    int lastIndex = counts.length - 1;
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            int count = counts[index];
                            if (maxCount < count) {
                                maxCount = count;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    if (maxCount < 1) {
                        maxCount = 1;
                    }
                    PathBuilder outline = GraphicsFactory.newPath();
                    PathBuilder fill = GraphicsFactory.newPath();
                    Path fillPath;
                    while (true) {
                        fillPath = fill.path;
                        if (bin >= length) {
                            break;
                        }
                        float x = (SizeUtils.width(histogramCanvas.getSize()) * bin) / ((length - 1) < 1 ? 1 : length - 1);
                        // Log scale: log(count+1)/log(max+1), clamped to 0..1, keeps small bins
                        // visible. With max 999 and count 99 the level is 2/3, so on a 300 px
                        // canvas y=100.
                        float level = MathUtils.clamp((float) Math.log(counts[bin] + 1.0f) / (float) Math.log(maxCount + 1.0f), 0.0f, 1.0f);
                        float y = SizeUtils.height(histogramCanvas.getSize()) - (SizeUtils.height(histogramCanvas.getSize()) * level);
                        if (bin == 0) {
                            outline.path.moveTo(x, y);
                            // The fill path starts at the canvas bottom under the first bin and
                            // then rises to the first point. It follows the same points as the
                            // outline, goes to the bottom-right corner and closes, which forms the
                            // area under the curve.
                            fillPath.moveTo(x, SizeUtils.height(histogramCanvas.getSize()));
                            fill.lineTo(x, y);
                        } else {
                            outline.lineTo(x, y);
                            fill.lineTo(x, y);
                        }
                        bin++;
                    }
                    fill.lineTo(SizeUtils.width(histogramCanvas.getSize()), SizeUtils.height(histogramCanvas.getSize()));
                    fillPath.close();
                    long baseColor = ColorUtils.colorWhite;
                    // The filled area uses 10% white, and the outline is stroked in 85% white at
                    // 1.5 units.
                    DrawScope.drawPathDefault(histogramCanvas, fill, ColorUtils.withAlpha(0.1f, baseColor), null, 60);
                    long outlineColor = ColorUtils.withAlpha(0.85f, baseColor);
                    float outlineWidth = histogramCanvas.toPx(1.5f);
                    DrawScope.drawPathDefault(histogramCanvas, outline, outlineColor, new Stroke(outlineWidth, 0.0f, 0, 0, 30), 52);
                }
                return Unit.INSTANCE;
            case 10:
                // Formats one element for a collection's text form. An element that is the
                // collection itself, compared by identity, prints as "(this Collection)" instead
                // of recursing forever.
                return obj == ((AbstractCollection) this.captured) ? "(this Collection)" : String.valueOf(obj);
            case 11:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                AbstractMap mapView = (AbstractMap) this.captured;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each compared by identity with the captured map and replaced
                // by "(this Map)", giving text such as "k=(this Map)".
                if (key == mapView) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value = entry.getValue();
                if (value == mapView) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            case 12:
                Void ignored = (Void) obj;
                // The argument is ignored and the session's label is returned.
                return ((CameraSession) this.captured).label;
            case 13:
                Throwable cause = (Throwable) obj;
                ResultSink resultSink = (ResultSink) this.captured;
                // A null cause means success: `set(null)`. `CancellationException` is tested
                // before the general case so a cancellation becomes `setCancelled` rather than an
                // exception result.
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        resultSink.setCancelled();
                        return Unit.INSTANCE;
                    }
                    resultSink.setException(cause);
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
                // The closed check, the id creation and `create` all run while holding the
                // registry lock, and a closed registry throws `IllegalStateException`. Ids come
                // from a shared counter: a counter at 4 yields "CameraGraph-5".
                synchronized (graphRegistry.lock) {
                    if (graphRegistry.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    IdGenerator idGenerator = GraphIdentity.idGenerator;
                    idGenerator.getClass();
                    StringBuilder id = new StringBuilder("CameraGraph-");
                    id.append(IdGenerator.counter.incrementAndGet(idGenerator));
                    return graphRegistry.create(graphConfig, new GraphIdentity(id.toString()));
                }
            case 16:
                Throwable disposeCause = (Throwable) obj;
                // Disposes every overlay in list order, with or without a cause.
                for (Object obj2 : (List) this.captured) {
                    ((Overlay) obj2).dispose();
                }
                return Unit.INSTANCE;
            case 17:
                Throwable completionCause = (Throwable) obj;
                ((Completer) this.captured).complete(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                Throwable signalCause = (Throwable) obj;
                // The completable is read from the holder at call time, so whichever one the
                // holder has then is the one completed.
                Completer completable = ((CompletableHolder) this.captured).completable;
                completable.complete(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ActiveCamera activeCamera = (ActiveCamera) obj;
                Intrinsics.checkNotNullParameter(activeCamera, "activeCamera");
                // Wraps the camera in an `ActiveCameraRef` and hands it to the prune channel with
                // `trySend`, which does not suspend. `PruneQueueSuspend` polls this same channel.
                PruneContext pruneContext = ((ActiveCameraHolder) this.captured).pruneContext;
                ActiveCameraRef cameraRef = new ActiveCameraRef(activeCamera);
                ((BufferedChannel) pruneContext.channel).trySend(cameraRef);
                return Unit.INSTANCE;
        }
    }

    /**
     * Forwards to `invoke`, so both entry points behave the same.
     */
    public final Object e(Object obj) { return invoke(obj); }
}
