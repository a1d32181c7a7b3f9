/*
 * Builds the camera preview overlay inside a box scope. It sizes a rounded, bordered container to
 * the view model's aspect ratio within the incoming constraints, then emits its layers in a fixed
 * order: preview view, grid, level, manual-focus overlay, gesture layer, focus overlay, countdown,
 * EV label, analysis drawing, loupe, histogram panel, manual control bar and busy panel. Which
 * layers appear is decided by reading view model flags and the state holders on every pass, so
 * changes to them drive the layout. Each conditional block sits between a composer.U call with its
 * own constant and a matching composer.p(false), and each nested node opened by composer.Y() is
 * closed by composer.p(true); keep these pairs balanced when adding or removing a layer.
 */
package app.camera.ui4;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.FillElement;

import analysis.AnalysisFrame;
import app.panorama.CameraBinding;
import app.panorama.ManualCaps;
import scene.AspectRatio;

import com.elvavex.rcam.vm.CameraViewModel;
import com.elvavex.rcam.vm.ControlParam;

import java.util.Arrays;

public final class CameraOverlayContent implements n3.f_2 {
    public final n0.l_2 previewView;
    public final P0.a0_2 zoomTarget;
    public final P0.e0_2 loupeRotation;
    public final P0.a0_2 histogram;
    public final P0.e0_2 tapCount;
    public final P0.Y_2 levelRoll;
    public final P0.a0_2 bindingState;
    public final P0.a0_2 tapPoint;
    public final P0.a0_2 statsState;
    public final P0.a0_2 loupeState;
    public final ManualCaps caps;
    public final CoroutineScope scope;
    public final P0.a0_2 focusPoint;
    public final CameraViewModel viewModel;
    public final P0.a0_2 processingImage;

    public CameraOverlayContent(CameraViewModel viewModel, n0.l_2 previewView, P0.Y_2 levelRoll, P0.a0_2 bindingState,
                                P0.a0_2 tapPoint, P0.a0_2 statsState, P0.a0_2 loupeState,
                                ManualCaps caps, CoroutineScope scope, P0.a0_2 focusPoint,
                                P0.e0_2 tapCount, P0.a0_2 zoomTarget, P0.e0_2 loupeRotation,
                                P0.a0_2 histogram, P0.a0_2 processingImage) {
        this.viewModel = viewModel;
        this.previewView = previewView;
        this.levelRoll = levelRoll;
        this.bindingState = bindingState;
        this.tapPoint = tapPoint;
        this.statsState = statsState;
        this.loupeState = loupeState;
        this.caps = caps;
        this.scope = scope;
        this.focusPoint = focusPoint;
        this.tapCount = tapCount;
        this.zoomTarget = zoomTarget;
        this.loupeRotation = loupeRotation;
        this.histogram = histogram;
        this.processingImage = processingImage;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        A0.v_2 boxScope = (A0.v_2) scopeArg;
        P0.p_2 composer = (P0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip test, as a worked case: with changed = 16 and composer.f(boxScope) false, the value
        // becomes 16|2 = 18 and 18 & 0x13 = 18, so the body is skipped when composer.B() is also
        // true. If f returns true instead, 16|4 = 20 and 20 & 0x13 = 16, so the body runs.
        if ((((changed & 6) == 0 ? changed | (composer.f(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            CameraViewModel viewModel = this.viewModel;
            AspectRatio aspect = viewModel.getAspect();
            // ratio is height over width, because the height is later set to ratio * width. For
            // example, numerator 4 and denominator 3 give 1.333, which produces a portrait
            // preview.
            float ratio = (float) aspect.numerator / aspect.denominator;
            long constraints = boxScope.b;
            boolean hasBoundedWidth = U1.a_2.d(constraints);
            U1.b_2 density = boxScope.a;
            // An unbounded width becomes positive infinity, so the height limit alone decides the
            // width.
            float maxWidth = hasBoundedWidth ? density.h0(U1.a_2.h(constraints)) : Float.POSITIVE_INFINITY;
            U1.e_2 widthLimit = new U1.e_2(maxWidth);
            float maxHeight = U1.a_2.c(constraints) ? density.h0(U1.a_2.g(constraints)) : Float.POSITIVE_INFINITY;
            // This is the width at which height = ratio * width exactly fills the available
            // height.
            U1.e_2 heightLimit = new U1.e_2(maxHeight / ratio);
            // Largest preview width that fits both the available width and height for this aspect ratio
            U1.e_2 previewWidth = widthLimit.compareTo(heightLimit) > 0 ? heightLimit : widthLimit;
            b1.l_2 modifier = b1.l_2.a;
            float width = previewWidth.T;
            // Worked case: with maxWidth 360, maxHeight 600 and ratio 4/3, heightLimit is 450 and
            // the smaller value, 360, wins, so the preview is 360 wide and 480 tall.
            b1.o_2 sized = androidx.compose.foundation.layout.c_2.j(modifier, width, ratio * width);
            float cornerRadius = 28;
            // The clip and the border both get the same 28 radius so that their outlines coincide.
            b1.o_2 clipped = B.k_2.J(sized, F0.e_2.a(cornerRadius));
            float borderWidth = 1;
            long baseColor = i1.s_2.c;
            b1.o_2 bordered = P.i_2.s(clipped, borderWidth, i1.s_2.b(0.06F, baseColor), F0.e_2.a(cornerRadius));
            b1.g_2 topStart = b1.b_2.T;
            x1.E_2 rootPolicy = A0.p_2.e(topStart, false);
            int rootKey = composer.P;
            P0.k0_2 rootLocals = composer.m();
            b1.o_2 rootModifier = b1.a_2.c(composer, bordered);
            z1.k_2 nodeConstructor = z1.f_2.b;
            // Node emission sequence: measure policy, locals, key hash and modifier. The key hash
            // is written only when composer.O is true or the stored value differs from rootKey.
            // The same sequence repeats for every nested node below.
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            z1.e_2 setMeasurePolicy = z1.f_2.e;
            P0.d_2.U(composer, rootPolicy, setMeasurePolicy);
            z1.e_2 setLocals = z1.f_2.d;
            P0.d_2.U(composer, rootLocals, setLocals);
            z1.e_2 setKeyHash = z1.f_2.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rootKey)) {
                q.h_2.q(rootKey, composer, rootKey, setKeyHash);
            }
            z1.e_2 setModifier = z1.f_2.c;
            P0.d_2.U(composer, rootModifier, setModifier);
            androidx.compose.foundation.layout.b_2 box = androidx.compose.foundation.layout.b_2.a;
            composer.U(-1964805141);
            n0.l_2 previewView = this.previewView;
            boolean surfaceChanged = composer.h(previewView);
            Object factory = composer.K();
            P0.T_2 empty = P0.l_2.a;
            // The view factory is rebuilt only when previewView changes or when the slot still
            // holds the empty marker, as it does on the first pass.
            if (surfaceChanged || factory == empty) {
                factory = new app.camera.ActionDispatcher(7, previewView);
                composer.e0(factory);
            }
            n3.c_2 viewFactory = (n3.c_2) factory;
            composer.p(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            androidx.compose.ui.viewinterop.a_2.b(viewFactory, fillMaxSize, null, composer, 48);
            composer.U(-1964802751);
            if (viewModel.getGridEnabled()) {
                app.camera.CameraCaptureKt.GridOverlay(viewModel.getGridStyle(), fillMaxSize, composer, 48);
            }
            composer.p(false);
            composer.U(-1964799866);
            if (viewModel.getLevelEnabled()) {
                P0.Y_2 level = levelRoll;
                // The cast requires that the holder passed as levelRoll is a P0.d0_2 instance.
                app.camera.CameraCaptureKt.LevelIndicator(((P0.d0_2) level).g(), fillMaxSize, composer, 48);
            }
            composer.p(false);
            composer.U(-1964796837);
            if (viewModel.getManual().manualFocus) {
                CameraWidgets.manualOverlay(fillMaxSize, composer, 6);
            }
            composer.p(false);
            // A null binding means no tap/gesture layer is emitted at all. The focus overlay below
            // is still drawn.
            CameraBinding binding = (CameraBinding) bindingState.getValue();
            composer.U(-1964792043);
            // tapPoint feeds both TapToFocusHandler and focusOverlay below, so the tap handler and
            // the focus overlay share one holder.
            P0.a0_2 frame = tapPoint;
            if (binding != null) {
                composer.U(-1618922192);
                boolean modelChanged = composer.h(viewModel);
                Object first = composer.K();
                if (modelChanged || first == empty) {
                    // This callback depends only on viewModel, so a new binding or a new scope
                    // reuses the one already stored.
                    first = new ViewModelCallbacks(viewModel, 17);
                    composer.e0(first);
                }
                n3.c_2 firstCallback = (n3.c_2) first;
                composer.p(false);
                composer.U(-1618915963);
                // The non-short-circuit | makes every composer.h call run on each pass, whatever
                // the earlier results were, so the sequence of calls stays the same.
                boolean inputsChanged = composer.h(binding) | composer.h(viewModel);
                CoroutineScope coroutineScope = this.scope;
                boolean anyChanged = inputsChanged | composer.h(coroutineScope);
                Object second = composer.K();
                if (anyChanged || second == empty) {
                    // Rebuilt only when binding, viewModel or scope change. Frame, zoom and tap
                    // state are captured but are not keys, so the cached action keeps whichever
                    // instances it saw when it was built.
                    second = new TapToFocusHandler(frame, binding, viewModel, coroutineScope, focusPoint, tapCount);
                    composer.e0(second);
                }
                n3.c_2 secondCallback = (n3.c_2) second;
                composer.p(false);
                composer.U(-1618884626);
                Object third = composer.K();
                // Built once and never rebuilt, even if zoomTarget is later replaced.
                if (third == empty) {
                    third = new app.camera.ui3.StateUpdater(zoomTarget, 4);
                    composer.e0(third);
                }
                n3.c_2 thirdCallback = (n3.c_2) third;
                composer.p(false);
                app.camera.CameraCaptureKt.cameraGestures(binding, firstCallback, secondCallback, thirdCallback, fillMaxSize, composer, 27648);
            }
            composer.p(false);
            // With focusAssist at 2 or higher, true is passed; values 0 and 1 pass false.
            CameraWidgets.focusOverlay((h1.c_2) frame.getValue(), viewModel.getManual().focusAssist >= 2, fillMaxSize, composer, 384);
            composer.U(-1964737866);
            int countdown = viewModel.getCountdown();
            b1.g_2 centerAlignment = b1.b_2.X;
            // Zero or a negative countdown hides the number; the text re-reads the getter instead
            // of reusing countdown.
            if (countdown > 0) {
                String text = String.valueOf(viewModel.getCountdown());
                long color = CameraWidgets.textColor;
                long fontSize = F.e_2.N(64);
                N1.k_2 weight = N1.k_2.V;
                M0.z0_2.b(text, box.a(centerAlignment), color, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131024);
            }
            composer.p(false);
            float evIndex = viewModel.getEvIndex();
            // Worked case: an evStep of 0.333 and an evIndex of -1 give -0.333. That is above the
            // 0.05 threshold and is shown as "-0.3"; positive values get an explicit "+". Values
            // whose magnitude is 0.05 or less, 0.04 for example, show no label.
            float ev = viewModel.getEvStep() * evIndex;
            composer.U(-1964721604);
            float absEv = Math.abs(ev);
            b1.g_2 cornerAlignment = b1.b_2.b0;
            N1.m_2 labelFont = N1.p_2.c;
            if (absEv > 0.05F) {
                String text = String.format("%+.1f", Arrays.copyOf(new Object[]{Float.valueOf(ev)}, 1));
                long evColor = i1.s_2.b(0.9F, baseColor);
                long fontSize = F.e_2.N(12);
                M0.z0_2.b(text, androidx.compose.foundation.layout.a_2.f(box.a(cornerAlignment), 14), evColor, fontSize, null, labelFont, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3456, 0, 130992);
            }
            composer.p(false);
            P0.M0_2 analysisSource = statsState;
            AnalysisFrame frameStats = (AnalysisFrame) analysisSource.getValue();
            composer.U(-1964698421);
            // The analysis layer needs a non-null frame and at least one of the five analysis
            // modes; if none of these modes is on, the frame is ignored.
            if (frameStats != null && (viewModel.getPeakingEnabled() || viewModel.getZebraEnabled() || viewModel.getClipMapEnabled()
                    || viewModel.getFalseColorEnabled() || viewModel.getWaveformEnabled())) {
                composer.U(-1964691220);
                // The draw callback is keyed on the frame object, so each new AnalysisFrame
                // produces a new callback.
                boolean statsChanged = composer.h(frameStats) | composer.h(viewModel);
                Object draw = composer.K();
                if (statsChanged || draw == empty) {
                    draw = new analysis.AnalysisOverlay(frameStats, 4, viewModel);
                    composer.e0(draw);
                }
                n3.c_2 onDraw = (n3.c_2) draw;
                composer.p(false);
                a.a_2.a(6, composer, fillMaxSize, onDraw);
            }
            composer.p(false);
            i1.f_2 magnified = (i1.f_2) loupeState.getValue();
            composer.U(-1964586027);
            // The loupe needs an image, the magnifier flag, and either manual focus or a
            // focusAssist above 0. This threshold is lower than the one the focus overlay uses
            // above.
            if (magnified != null && viewModel.getMagnifierEnabled() && (viewModel.getManual().manualFocus || viewModel.getManual().focusAssist > 0)) {
                // The loupe is a square 110 in size, with 10 of top padding, placed through
                // box.a(b1.b_2.U).
                b1.o_2 magnifierSize = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.i(box.a(b1.b_2.U),
                        0.0F, 10, 0.0F, 0.0F, 13), 110);
                float magnifierRadius = 12;
                b1.o_2 magnifierClip = B.k_2.J(magnifierSize, F0.e_2.a(magnifierRadius));
                long textColor = CameraWidgets.textColor;
                b1.o_2 magnifierBorder = P.i_2.s(magnifierClip, borderWidth, i1.s_2.b(0.45F, textColor), F0.e_2.a(magnifierRadius));
                x1.E_2 nodePolicy = A0.p_2.e(topStart, false);
                int nodeKey = composer.P;
                P0.k0_2 nodeLocals = composer.m();
                b1.o_2 nodeModifier = b1.a_2.c(composer, magnifierBorder);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                P0.d_2.U(composer, nodePolicy, setMeasurePolicy);
                P0.d_2.U(composer, nodeLocals, setLocals);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), nodeKey)) {
                    q.h_2.q(nodeKey, composer, nodeKey, setKeyHash);
                }
                P0.d_2.U(composer, nodeModifier, setModifier);
                composer.U(-1618695834);
                Object layer = composer.K();
                if (layer == empty) {
                    // Built once for this slot. Later changes to loupeRotation are not picked up.
                    layer = new LayoutChangeHandler(this.loupeRotation, 0);
                    composer.e0(layer);
                }
                n3.c_2 layerBlock = (n3.c_2) layer;
                composer.p(false);
                // The image is drawn through the fillMaxSize modifier, with layerBlock applied to
                // its graphics layer.
                r1.c_2.c(magnified, null, androidx.compose.ui.graphics.a_2.a(fillMaxSize, layerBlock), null, null, composer, 432, 248);
                long labelColor = i1.s_2.b(0.8F, textColor);
                long fontSize = F.e_2.N(9);
                // The "4x" label is fixed text; it does not come from zoomTarget or any other
                // state.
                M0.z0_2.b("4x", androidx.compose.foundation.layout.a_2.f(box.a(cornerAlignment), 4), labelColor, fontSize, null, labelFont, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 3462, 0, 130992);
                // This closes the loupe node opened by composer.Y() above, before the group's
                // p(false).
                composer.p(true);
            }
            composer.p(false);
            composer.U(-1964536745);
            // The panel opens when either histogram flag is set. The RGB variant is chosen only
            // below, so if the RGB flag is on and no stats exist yet, the luma histogram is drawn
            // instead.
            if (viewModel.getHistogramEnabled() || viewModel.getHistogramRgbEnabled()) {
                b1.o_2 panel = androidx.compose.foundation.layout.a_2.f(CameraWidgets.panelBackground(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.f(box.a(topStart),
                        12), 150), F0.e_2.a(14)), 8);
                A0.y_2 columnPolicy = A0.w_2.a(A0.i_2.b, b1.b_2.e0, composer, 0);
                int nodeKey = composer.P;
                P0.k0_2 nodeLocals = composer.m();
                b1.o_2 nodeModifier = b1.a_2.c(composer, panel);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                P0.d_2.U(composer, columnPolicy, setMeasurePolicy);
                P0.d_2.U(composer, nodeLocals, setLocals);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), nodeKey)) {
                    q.h_2.q(nodeKey, composer, nodeKey, setKeyHash);
                }
                P0.d_2.U(composer, nodeModifier, setModifier);
                String title = P.i_2.Y(2131492967, composer);
                long textColor = CameraWidgets.textColor;
                M0.z0_2.b(title, null, i1.s_2.b(0.5F, textColor), F.e_2.N(8), null, null, F.e_2.N(1), null, 0L, 0, false, 0, 0,
                        null, composer, 12586368, 0, 130930);
                A0.b_2.b(composer, androidx.compose.foundation.layout.c_2.i(modifier, 4));
                // statsState is read again here instead of reusing frameStats; it is the same
                // holder as analysisSource.
                AnalysisFrame rgbStats = (AnalysisFrame) analysisSource.getValue();
                if (viewModel.getHistogramRgbEnabled() && rgbStats != null) {
                    composer.U(1361629945);
                    app.camera.CameraCaptureKt.RgbHistogram(rgbStats,
                            androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                            42), composer, 48);
                    // rgbAverages must hold at least three entries, read as R, G and B from
                    // indices 0, 1 and 2.
                    int[] averages = rgbStats.rgbAverages;
                    M0.z0_2.b("R " + averages[0] + "  G " + averages[1] + "  B " + averages[2], null, i1.s_2.b(0.6F, textColor), F.e_2.N(8),
                            null, labelFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 130994);
                    composer.p(false);
                } else {
                    composer.U(1362114785);
                    CameraWidgets.lumaHistogram((int[]) histogram.getValue(),
                            androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                            42), composer, 48);
                    composer.p(false);
                }
                composer.p(true);
            }
            composer.p(false);
            composer.U(-1964479220);
            b1.e_2 centerHorizontally = b1.b_2.f0;
            // The control bar needs non-null caps, active manual mode and a selected param of ISO,
            // SHUTTER or WB; any other param hides the whole bar, including the toggle button.
            if (caps != null && viewModel.getManual().active && (viewModel.getParam() == ControlParam.ISO
                    || viewModel.getParam() == ControlParam.SHUTTER || viewModel.getParam() == ControlParam.WB)) {
                b1.o_2 bar = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c(box.a(b1.b_2.a0),
                        1.0F), 16, 10);
                A0.y_2 columnPolicy = A0.w_2.a(A0.i_2.g(6), centerHorizontally, composer, 54);
                int nodeKey = composer.P;
                P0.k0_2 nodeLocals = composer.m();
                b1.o_2 nodeModifier = b1.a_2.c(composer, bar);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                P0.d_2.U(composer, columnPolicy, setMeasurePolicy);
                P0.d_2.U(composer, nodeLocals, setLocals);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), nodeKey)) {
                    q.h_2.q(nodeKey, composer, nodeKey, setKeyHash);
                }
                P0.d_2.U(composer, nodeModifier, setModifier);
                composer.U(-1618594757);
                // The sliders and the button label both follow getShowSliders(), so the label
                // switches together with the sliders.
                if (viewModel.getShowSliders()) {
                    app.camera.CameraCaptureKt.ManualControl(viewModel, caps, composer, 0);
                }
                composer.p(false);
                String sliderLabel = P.i_2.Y(viewModel.getShowSliders() ? 2131492891 : 2131492892, composer);
                composer.U(-1618582031);
                boolean modelChanged = composer.h(viewModel);
                Object toggle = composer.K();
                if (modelChanged || toggle == empty) {
                    // The toggle callback is rebuilt only when viewModel changes.
                    toggle = new CameraUiAction(viewModel, 16);
                    composer.e0(toggle);
                }
                n3.a_2 onToggle = (n3.a_2) toggle;
                composer.p(false);
                CameraWidgets.overlayButton(sliderLabel, false, null, false, onToggle, composer, 48, 12);
                composer.p(true);
            }
            composer.p(false);
            composer.U(-1964433030);
            // Being busy in any mode other than these four draws no busy panel.
            if (viewModel.getBusy()
                    && (viewModel.getNightMode() || viewModel.getHdrMode() || viewModel.getTrailMode() || viewModel.getPhotoStabMode())) {
                x1.E_2 busyPolicy = A0.p_2.e(centerAlignment, false);
                int busyKey = composer.P;
                P0.k0_2 busyLocals = composer.m();
                b1.o_2 busyModifier = b1.a_2.c(composer, fillMaxSize);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                P0.d_2.U(composer, busyPolicy, setMeasurePolicy);
                P0.d_2.U(composer, busyLocals, setLocals);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), busyKey)) {
                    q.h_2.q(busyKey, composer, busyKey, setKeyHash);
                }
                P0.d_2.U(composer, busyModifier, setModifier);
                i1.f_2 processing = (i1.f_2) processingImage.getValue();
                composer.U(-1618566409);
                if (processing != null) {
                    x1.H_2 contentScale = x1.h_2.a;
                    float blurRadius = 2;
                    float zero = 0;
                    if (Float.compare(blurRadius, zero) > 0) {
                        Float.compare(blurRadius, zero);
                    }
                    // The processing image fills the busy box, with f1.a_2(2, 2, 0, true) applied
                    // to its layer; the scrim is drawn over it afterwards, so the image sits
                    // beneath the dimming.
                    r1.c_2.c(processing, null, androidx.compose.ui.graphics.a_2.a(fillMaxSize, new f1.a_2(blurRadius, blurRadius, 0, true)), contentScale,
                            null, composer, 25008, 232);
                }
                composer.p(false);
                // Dimming scrim over the processing preview
                A0.p_2.a(androidx.compose.foundation.a_2.a(fillMaxSize, i1.s_2.b(0.38F, i1.s_2.b), i1.K_2.a_3), composer, 6);
                A0.y_2 columnPolicy = A0.w_2.a(A0.i_2.b, centerHorizontally, composer, 48);
                int columnKey = composer.P;
                P0.k0_2 columnLocals = composer.m();
                b1.o_2 columnModifier = b1.a_2.c(composer, modifier);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                P0.d_2.U(composer, columnPolicy, setMeasurePolicy);
                P0.d_2.U(composer, columnLocals, setLocals);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), columnKey)) {
                    q.h_2.q(columnKey, composer, columnKey, setKeyHash);
                }
                P0.d_2.U(composer, columnModifier, setModifier);
                // A positive progress uses the indicator call that takes a value callback and
                // shows a percentage, for example 40 shows "40%". Zero or a negative value uses
                // the call without a value callback and shows no percentage text.
                if (viewModel.getProgress() > 0) {
                    composer.U(2021680079);
                    long accent = CameraWidgets.accentColor;
                    long track = i1.s_2.b(0.12F, baseColor);
                    float strokeWidth = 3;
                    b1.o_2 indicatorSize = androidx.compose.foundation.layout.c_2.i(modifier, 48);
                    composer.U(757955120);
                    boolean modelChanged = composer.h(viewModel);
                    Object progress = composer.K();
                    if (modelChanged || progress == empty) {
                        // The value callback is keyed on viewModel alone, so progress changes are
                        // read through it instead of rebuilding it.
                        progress = new CameraUiAction(viewModel, 17);
                        composer.e0(progress);
                    }
                    n3.a_2 progressValue = (n3.a_2) progress;
                    composer.p(false);
                    M0.M_2.a(progressValue, indicatorSize, accent, strokeWidth, track, 0, 0.0F, composer, 28080, 96);
                    A0.b_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 10));
                    M0.z0_2.b(viewModel.getProgress() + "%", null, CameraWidgets.textColor, F.e_2.N(11), null, labelFont, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 3456, 0, 130994);
                    A0.b_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8));
                    composer.p(false);
                } else {
                    composer.U(2022679302);
                    long accent = CameraWidgets.accentColor;
                    long track = i1.s_2.b(0.12F, baseColor);
                    M0.M_2.b(androidx.compose.foundation.layout.c_2.i(modifier, 48), accent, 3, track, 0, composer, 3510, 16);
                    A0.b_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 10));
                    composer.p(false);
                }
                String busyTitle = P.i_2.Y(2131492941, composer);
                long textColor = CameraWidgets.textColor;
                M0.z0_2.b(busyTitle, null, textColor, F.e_2.N(12), N1.k_2.Y, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0,
                        131026);
                M0.z0_2.b(P.i_2.Y(2131492940, composer), null, i1.s_2.b(0.7F, textColor), F.e_2.N(11), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3456, 0, 131058);
                // The first p(true) closes the column and the second closes the busy box, in the
                // reverse order of opening.
                composer.p(true);
                composer.p(true);
            }
            // This closes the busy group; the following p(true) closes the root node opened before
            // the preview view.
            composer.p(false);
            composer.p(true);
        }
        // Both the skipped path and the composed path return the same value.
        return Z2.o_2.a;
    }
}
