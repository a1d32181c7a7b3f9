/*
 * Builds the camera app's Compose screens and runs its photo captures. CameraScreen remembers the
 * state holders it shares with its collaborators, starts a session effect keyed on every setting
 * the session reads, starts one launched effect per value it watches, and lays out rows of
 * controls around the preview box. A shutter press goes through onShutterPressed, which picks an
 * exposure bracket, a burst, the self-timer or startCapture. startCapture then branches on the
 * photo mode to one capture chain, and that chain reports back through ViewModelCallbacks. Each
 * shot bumps a shared tick state, which CameraScreen watches to freeze the preview frame and flash
 * the screen. The editor and gallery helpers decode, turn, recolour and save JPEGs through
 * Logger2.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import analysis.AnalysisFrame;
import animation.Animatable;
import animation.AnimationSpecs;
import app.camera.ui3.StateUpdater;
import app.camera.ui4.ActionHandler;
import app.camera.ui4.AutoExposureTunerKt;
import app.camera.ui4.AiApiNoteToast;
import app.camera.ui4.ApplyFlashModeJob;
import app.camera.ui4.CameraActions;
import app.camera.ui4.CameraCommand;
import app.camera.ui4.CameraEffect;
import app.camera.ui4.CameraOverlayContent;
import app.camera.ui4.CameraTask;
import app.camera.ui4.CameraTaskRunner;
import app.camera.ui4.CameraToggleAction;
import app.camera.ui4.CameraUiAction;
import app.camera.ui4.CameraViewModelAction;
import app.camera.ui4.CameraViewModelUpdater;
import app.camera.ui4.ClearSavedStateJob;
import app.camera.ui4.ComponentsKt;
import app.camera.ui4.ComposableRefreshLambda;
import app.camera.ui4.ComposeRouteLambda;
import app.camera.ui4.CountdownTickJobKt;
import app.camera.ui4.DeferredInitAction;
import app.camera.ui4.DispatchCommandAction;
import app.camera.ui4.ExposureProposalTunerKt;
import app.camera.ui4.FlashAnimationJob;
import app.camera.ui4.FloatSetterCallback;
import app.camera.ui4.FlowCollectCoroutineKt;
import app.camera.ui4.FocalLengthUpdateCoroutine;
import app.camera.ui4.ZoomLevelBarRestart;
import app.camera.ui4.HistogramWatermarkCallback;
import app.camera.ui4.IntervalCaptureJobKt;
import app.camera.ui4.KeepScreenOnSync;
import app.camera.ui4.LastSavedResetterKt;
import app.camera.ui4.LevelSensorRegistrar;
import app.camera.ui4.LookEffectApplier;
import app.camera.ui4.ManualRangeUpdate;
import app.camera.ui4.ManualSettingsContent;
import app.camera.ui4.ManualSliderHandler;
import app.camera.ui4.MultiActionCallback;
import app.camera.ui4.OverlayLambdaInvoker;
import app.camera.ui4.OverlayStateCollector;
import app.camera.ui4.PreviewStateContinuation;
import app.camera.ui4.ReportStabErrorCoroutine;
import app.camera.ui4.ShutterRequestCoroutine;
import app.camera.ui4.ShutterStateContinuation;
import app.camera.ui4.SliderLambdaInvoker;
import app.camera.ui4.StabPerfUpdaterKt;
import app.camera.ui4.StateActionRunner;
import app.camera.ui4.TorchResetCoroutine;
import app.camera.ui4.ToggleSettingAction;
import app.camera.ui4.TorchStateSyncJob;
import app.camera.ui4.UiSingletons;
import app.camera.ui4.ViewModelCallbacks;
import app.camera.ui4.ZoomDecrementAction;
import app.camera.ui4.ZoomIncrementAction;
import app.camera.ui4.ZoomSmoothingJobKt;
import app.compose.ui.ClickHandler;
import app.panorama.BurstCaptureCallback;
import app.panorama.CameraBinding;
import app.panorama.CancelToken;
import app.panorama.FocusStacker;
import app.panorama.FrameStack;
import app.panorama.GlRenderer;
import app.panorama.HdrStartTask;
import app.panorama.LightTrailPollTask;
import app.panorama.ManualCaps;
import app.panorama.ManualState;
import app.panorama.PanoramaState;
import app.panorama.PanoramaUtils;
import app.panorama.StabilizeTransform;
import app.panorama.TimelapseEncoder;
import app.panorama.WatermarkCaptureCallback;
import app.panorama.WatermarkRequest;
import app.panorama.WhiteBalancePreset;
import camera.CameraSession;
import camera.Logger2;
import canvas.CanvasKt;
import coloranim.ColorAnimator;
import com.elvavex.rcam.vm.CameraViewModel;
import com.elvavex.rcam.vm.ControlParam;
import core.Pair;
import face.FaceFrameAnalyzer;
import future.CameraProviderFuture;
import graphics.ColorUtils;
import graphics.ColorValues;
import hash.HashCombiner;
import i1.AndroidImageBitmap;
import input.PointerInputKt;
import layouts.Arrangement;
import layouts.BoxLayout;
import layouts.ColumnLayout;
import layouts.RowLayout;
import navigation.PreviewView;
import node.ComposeNodeOps;
import provider.CameraProvider;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableIntState;
import runtime.RecomposeScope;
import runtime.SnapshotPolicy;
import scene.AspectRatio;
import scene.BatchRecipe;
import scene.ColorLook;
import scene.CropRect;
import scene.GridStyle;
import scene.ImageUtils;
import scene.Priority;
import sensor.OrientationListener;
import sensor.GyroStabilizer;
import text.TextKt;
import ui.Alignments;
import ui.ComposeModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import units.Units;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;

// The camera screen and its capture: the permission gate's screen, the camera UI with its session
// and effects, the overlay's composables, and the capture chains that the shutter starts.
public abstract class CameraCaptureKt {
    /**
     * Backs the permission screen and the camera's root box, and backs the zoom readout at 40%
     * alpha. It is converted once, so every composition reuses the same packed colour.
     */
    private static final long BLACK = ColorValues.fromLong(0xFF000000L);
    /**
     * Tints the recording readout, and the zoom readout while video mode is on.
     */
    private static final long RECORD_RED = ColorValues.fromLong(0xFFFF4D4DL);
    /**
     * Indexed by flash mode 0, 1 and 2. The caller clamps the mode first, so a mode outside that
     * range shows the label at the nearest end.
     */
    private static final String[] FLASH_LABELS = {"Kilat mati", "Kilat otomatis", "Kilat nyala"};

    // ---- Composition helpers ----

    /** remember { make() }: made on the first pass, then the same value at this position. */
    private static Object remember(Composer composer, Function0 make) {
        // Positional: the composer returns whatever this slot held on the last pass. Every
        // remember in a composable must therefore run in the same order on each pass. A call made
        // only on some passes, outside its own group, would read another call's value.
        Object value = composer.rememberedValue();
        // The Empty sentinel marks a slot that was never filled, and that is how a first pass is
        // recognised. A stored null counts as a real value and is not made again.
        if (value == ComposerEmpty.Empty) {
            value = make.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    private static MutableState state(Composer composer, Object initial) {
        // The initial value is read only on the first pass. Later passes return the same state
        // object and ignore a new initial value, so any change must go through setValue.
        return (MutableState) remember(composer, () -> ComposeRuntime.mutableStateOf(initial, SnapshotPolicy.Structural));
    }

    private static P0.MutableFloatState floatState(Composer composer, float initial) {
        // The float form of state: the same once-only initial value, with a holder that keeps the
        // primitive.
        return (P0.MutableFloatState) remember(composer, () -> ComposeRuntime.mutableFloatStateOf(initial));
    }

    private static MutableIntState intState(Composer composer, int initial) {
        // The int form of state, with the same once-only rule for its initial value.
        return (MutableIntState) remember(composer, () -> ComposeRuntime.mutableIntStateOf(initial));
    }

    /** Row, Column and Box as their inline bodies emit them: a layout node that closeNode ends. */
    private static void openNode(Composer composer, Object measurePolicy, Modifier modifier) {
        // Each openNode, including those made through row and column, must be balanced by exactly
        // one closeNode in the same composable. Otherwise the composer's groups fall out of step
        // and the following content nests wrongly.
        app.camera.ui.CameraScreens.startLayout(composer, measurePolicy, modifier);
    }

    private static void closeNode(Composer composer) {
        // The true argument ends a node group rather than a plain group, so this call pairs only
        // with openNode.
        composer.endReplaceableGroup(true);
    }

    private static void row(Composer composer, Modifier modifier) {
        // Children sit 6 apart, in the units spacedBy takes, and are centred vertically.
        openNode(composer, RowLayout.rowMeasurePolicy(Arrangement.spacedBy(6), Alignments.CenterVertically, composer, 0), modifier);
    }

    private static void column(Composer composer, Modifier modifier) {
        // Children sit 8 apart and are centred horizontally.
        openNode(composer, ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(8), Alignments.CenterHorizontally, composer, 0), modifier);
    }

    private static void label(String text, long color, float sizeSp, Modifier modifier, Composer composer) {
        // Only the text, modifier, colour and size are set here; every other Text parameter is
        // passed in its default form.
        TextKt.Text(text, modifier, color, Units.sp(sizeSp), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
    }

    private static Modifier padded(float horizontal, float vertical) {
        // Every bar of controls uses this one chain, with the horizontal amount first and the
        // vertical amount second.
        return androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1f), horizontal, vertical);
    }

    /** rememberCoroutineScope: a main-thread scope that is cancelled when the screen leaves. */
    private static CoroutineScope rememberCoroutineScope(Composer composer) {
        // The scope is made once per screen; a new MainScope on each pass would leave earlier
        // launched jobs with no owner. The shutter's bracket and burst chains run in this scope.
        CoroutineScope scope = (CoroutineScope) remember(composer, CoroutineScopeKt::MainScope);
        // When the caller leaves the composition, the dispose cancels the scope, which cancels
        // every job still running in it.
        ComposeRuntime.disposableEffect(scope, effect -> (P0.F_2) () -> CoroutineScopeKt.cancel(scope, null), composer);
        return scope;
    }

    /**
     * rememberLauncherForActivityResult(RequestPermission, onResult) as the code inlines it: one
     * launcher from the activity's result registry under a remembered key, whose answer goes to the
     * latest onResult; it is unregistered when the caller leaves the composition.
     */
    public static c.i_2 rememberPermissionLauncher(b.l_2 activity, Function1 onResult, Composer composer) {
        composer.startReplaceableGroup(-1408504823);
        // The callback is held in remembered state. The launcher is made only once, so it reads
        // onResult through this state and always reaches the latest composition's callback, not
        // the first one.
        MutableState currentOnResult = state(composer, onResult);
        // A write would recompose, so only a new onResult is written.
        if (currentOnResult.getValue() != onResult) {
            currentOnResult.setValue(onResult);
        }
        // The random UUID suffix gives each launcher its own registry key, so two callers never
        // share a registration. remember keeps the registration to one per call site.
        c.i_2 launcher = (c.i_2) remember(composer, () -> activity.getActivityResultRegistry().register(
                "rcam.permission." + UUID.randomUUID(), new ActivityResultContracts.RequestPermission(), new F.C_2(0, currentOnResult)));
        // Keyed on the launcher, so the registration is removed when this call site leaves the
        // composition. The registry then holds no callback into a screen that is gone.
        ComposeRuntime.disposableEffect(launcher, effect -> (P0.F_2) launcher::unregister, composer);
        // Closes the group opened at the top; without it the caller's following groups would nest
        // inside this one.
        composer.endReplaceableGroup(false);
        return launcher;
    }

    // ---- The permission screen ----

    /** Shown until the camera permission is granted; the button asks for it. */
    public static final void PermissionScreen(n3.a_2 request, Composer composer, int changed) {
        composer.startRestartGroup(-1310436574);
        // The column fills the screen on black and keeps 16 between its title, text and button.
        openNode(composer, ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(16), Alignments.CenterHorizontally, composer, 0),
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, BLACK, ColorValues.rectangleShape), 32));
        label("Izin kamera diperlukan", ComponentsKt.colorGrey, 20, ModifierCompanion.INSTANCE, composer);
        label("RCam memakai kamera untuk pratinjau dan pemotretan. Foto dan video hanya disimpan di galeri perangkat ini.",
                ColorUtils.withAlpha(0.7f, ComponentsKt.colorGrey), 14, ModifierCompanion.INSTANCE, composer);
        // Tapping the button runs request, which is the caller's way to launch the permission
        // dialog.
        ComponentsKt.PillButton("Izinkan kamera", true, ModifierCompanion.INSTANCE, true, request, composer, 0, 0);
        closeNode(composer);
        RecomposeScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when nothing read here can change, and then no restart
        // block is needed.
        if (scope != null) {
            scope.block = (Function2) (c, flags) -> {
                // The restart block calls this function again with the same request, so only this
                // screen recomposes when it is invalidated.
                PermissionScreen(request, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    // ---- The camera screen ----

    /**
     * The camera: the session bound to the preview, its analysis and effects, the preview with its
     * overlay, and the controls around it. Settings and the gallery replace it while open; a panel
     * that covers it also releases the camera (OverlayStateCollector).
     */
    public static final void CameraScreen(CameraViewModel vm, Composer composer, int changed) {
        composer.startRestartGroup(-1092714345);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.LocalLifecycleOwner);
        CoroutineScope scope = rememberCoroutineScope(composer);

        // What a session binds and shows in; these live as long as the screen.
        CameraProviderFuture future = (CameraProviderFuture) remember(composer, () -> CameraProvider.getInstance(context));
        // One PreviewView lives as long as the screen. The session, the overlay and the capture
        // feedback all use this same view, including its bitmap and its click sound.
        PreviewView preview = (PreviewView) remember(composer, () -> new PreviewView(context));
        // Holds the current CameraBinding, or null while none is bound. Effects and the shutter
        // read the state at the moment they run, so they see the newest session rather than one
        // captured earlier.
        MutableState binding = state(composer, null);
        // Written by OverlayStateCollector, and the first key of the session effect, so flipping
        // it tears the session down or binds it again.
        MutableState releasing = state(composer, false);
        // Video: the running recording, its seconds, the mic level and the clip-hold counter.
        MutableState recording = state(composer, null);
        MutableIntState recordingSeconds = intState(composer, 0);
        P0.MutableFloatState micLevel = floatState(composer, 0f);
        MutableIntState clipHold = intState(composer, 0);
        // The camera's zoom and its limit, and the zoom the user asks for, reached in small steps.
        P0.MutableFloatState zoomRatio = floatState(composer, 1f);
        P0.MutableFloatState maxZoom = floatState(composer, 1f);
        MutableState zoomTarget = state(composer, 1f);
        // Live analysis: luma histogram and mean, RGB stats, the loupe sample and its rotation, the level roll.
        MutableState histogram = state(composer, new int[0]);  // empty until the first analysis frame: it draws nothing
        P0.MutableFloatState meanLuma = floatState(composer, 0f);
        MutableState stats = state(composer, null);
        MutableState loupe = state(composer, null);
        MutableIntState loupeRotation = intState(composer, 0);
        P0.MutableFloatState levelRoll = floatState(composer, 0f);
        // Tap to focus: the tap, the point normalised to the preview (where the loupe samples) and the tap count.
        MutableState tapPoint = state(composer, null);
        // The preview centre is used until a tap moves the point.
        MutableState focusPoint = state(composer, new Pair(0.5f, 0.5f));
        MutableIntState tapCount = intState(composer, 0);
        // Each shot bumps tick: the screen flashes and the frame freezes behind the busy screen.
        MutableState tick = state(composer, 0);
        MutableState snapshot = state(composer, null);
        // Starts at 0. During a shot it rises and falls, and the root box draws a white layer at
        // its current value.
        Animatable flash = (Animatable) remember(composer, () -> AnimationSpecs.animatable(0f));
        // The real-time stabiliser's error and whether it runs; the scales of the field of view.
        MutableState stabError = state(composer, null);
        MutableState stabActive = state(composer, false);
        MutableState widthScale = state(composer, 0f);
        MutableState heightScale = state(composer, 0f);

        // GL runs on the main thread, where the session sets up EGL, so the context stays current.
        Handler mainHandler = (Handler) remember(composer, () -> new Handler(Looper.getMainLooper()));
        Executor mainExecutor = context.getMainExecutor();
        // One transform is shared: the gyro stabiliser writes it and the GL renderer reads it, so
        // both must get this same remembered instance.
        StabilizeTransform transform = (StabilizeTransform) remember(composer, StabilizeTransform::new);
        GyroStabilizer sensors = (GyroStabilizer) remember(composer, () -> new GyroStabilizer(context, transform));
        GlRenderer renderer = (GlRenderer) remember(composer, () -> new GlRenderer(transform, mainExecutor, new StateUpdater(stabError, 1)));
        // Made once and given every sink it reports to: histogram, mean luma, RGB stats, focus
        // point, loupe and the view model's hooks. Those sinks write the remembered states above,
        // so each analysed frame can recompose this screen.
        FaceFrameAnalyzer analyzer = (FaceFrameAnalyzer) remember(composer, () -> new FaceFrameAnalyzer(
                new HistogramWatermarkCallback(vm, histogram, 0), new FloatSetterCallback(meanLuma, 0), new StateUpdater(stats, 2),
                new CameraUiAction(vm, 9), new CameraUiAction(vm, 15), new StateActionRunner(focusPoint, 4),
                new ActionHandler(loupe, 3, loupeRotation), new CameraActions(vm, 19), new ViewModelCallbacks(vm, 2)));
        // The level listener writes the roll into levelRoll; LevelSensorRegistrar starts and stops
        // it with the level setting.
        OrientationListener level = (OrientationListener) remember(composer, () -> new OrientationListener(context, new FloatSetterCallback(levelRoll, 1)));
        // The answer is not needed here: recording checks the permission again and records silently without it.
        c.i_2 audioLauncher = rememberPermissionLauncher((b.l_2) context, granted -> Unit.INSTANCE, composer);
        // recordToggle is rebuilt on every pass, but every state it holds is remembered. A tap
        // therefore always acts on the screen's current recording and binding.
        CameraTask recordToggle = new CameraTask(vm, context, audioLauncher, binding, recording, recordingSeconds, micLevel, clipHold);

        // The session: bound while no panel covers the screen, bound again when a setting it reads changes.
        ComposeRuntime.disposableEffect(Arrays.asList(releasing.getValue(), vm.getLensFacing(), vm.getBackLensIndex(), vm.getAspect(),
                        vm.getVideoMode(), vm.getRawEnabled(), vm.getJpegQuality(), vm.getNightMode(), vm.getHdrMode(), vm.getTrailMode(),
                        vm.getPanoMode(), vm.getFocusStackMode(), vm.getTimelapseMode(), vm.getVideoQuality(), vm.getVideoFps(),
                        vm.getVideoBitrate(), vm.getSoftwareStabilizer(), vm.getStabMethod(), vm.getAntiBanding()),
                new CameraEffect(future, binding, vm, sensors, releasing, context, preview, analyzer, renderer, mainHandler, mainExecutor,
                        lifecycleOwner, stabError, stabActive, zoomRatio, maxZoom, recording, recordingSeconds), composer);

        // bound is read once for this pass's effect keys. Code that runs later, such as jobs and
        // callbacks, reads binding.getValue() instead.
        CameraBinding bound = (CameraBinding) binding.getValue();
        ManualState manual = vm.getManual();
        int shots = (Integer) tick.getValue();
        // Keyed on the panel flags, busy, the timelapse session and the recording, so the
        // collector checks again whenever any of them changes.
        ComposeRuntime.launchedEffect(composer, Arrays.asList(vm.getSettingsOpen(), vm.getGalleryOpen(), vm.getBusy(), vm.getTimelapseSession(),
                recording.getValue()), new OverlayStateCollector(vm, recording, releasing, null));
        // The binding is a key too, so a newly bound session gets the flash mode applied even when
        // the mode itself did not change.
        ComposeRuntime.launchedEffect(composer, Arrays.asList(bound, vm.getFlashMode()), new ApplyFlashModeJob(binding, vm, null));
        ComposeRuntime.launchedEffect(composer, Arrays.asList(bound, vm.getTorchOn()), new TorchStateSyncJob(binding, vm, null));
        // Keyed only on the binding, so it runs once per newly bound session.
        ComposeRuntime.launchedEffect(composer, bound, new TorchResetCoroutine(binding, vm, null));
        // Each tuner restarts when its mode or the binding changes, and reads meanLuma as the
        // analysis updates it.
        ComposeRuntime.launchedEffect(composer, Arrays.asList(vm.getPriority(), bound), (Function2) (s, c) ->
                AutoExposureTunerKt.autoExposureTuner((CoroutineScope) s, vm, binding, meanLuma, (Continuation) c));
        ComposeRuntime.launchedEffect(composer, Arrays.asList(manual.manualExposure, bound), (Function2) (s, c) ->
                ExposureProposalTunerKt.exposureProposalTuner((CoroutineScope) s, vm, binding, meanLuma, (Continuation) c));
        // Restarted on every change of the countdown value.
        ComposeRuntime.launchedEffect(composer, vm.getCountdown(), (Function2) (s, c) ->
                CountdownTickJobKt.CountdownTickJob(tick, vm, context, binding, preview, (Continuation) c));
        // Keyed on bound != null instead of bound, so replacing one binding with another does not
        // restart the interval job; only gaining or losing a session does.
        ComposeRuntime.launchedEffect(composer, Arrays.asList(vm.getIntervalSeconds(), vm.getVideoMode(), bound != null), (Function2) (s, c) ->
                IntervalCaptureJobKt.IntervalCaptureJob(vm, binding, scope, context, preview, tick, (Continuation) c));
        ComposeRuntime.launchedEffect(composer, vm.getLastSaved(), (Function2) (s, c) ->
                LastSavedResetterKt.lastSavedResetter((CoroutineScope) s, vm, (Continuation) c));
        // The last-shot thumbnail shows the newest item from the start.
        ComposeRuntime.launchedEffect(composer, Unit.INSTANCE, (Function2) (s, c) -> {
            vm.refreshLastPhoto();
            return Unit.INSTANCE;
        });
        ComposeRuntime.launchedEffect(composer, vm.getKeepScreenOn(), new KeepScreenOnSync(view, vm, null));
        // The look matrix enters the keys as Arrays.hashCode. A matrix with the same numbers
        // therefore counts as unchanged, even when it comes back as a new array.
        ComposeRuntime.launchedEffect(composer, Arrays.asList(vm.hasLook(), vm.getVideoMode(), Arrays.hashCode(vm.lookMatrix())),
                new LookEffectApplier(vm, preview, null));
        ComposeRuntime.launchedEffect(composer, vm.getLevelEnabled(), new LevelSensorRegistrar(vm, level, null));
        ComposeRuntime.launchedEffect(composer, stabActive.getValue(), (Function2) (s, c) ->
                StabPerfUpdaterKt.stabPerfUpdater((CoroutineScope) s, vm, renderer, stabActive, (Continuation) c));
        // Keyed on the error itself, so each new stabiliser error is reported once.
        ComposeRuntime.launchedEffect(composer, stabError.getValue(), new ReportStabErrorCoroutine(vm, stabError, stabActive, null));
        ComposeRuntime.launchedEffect(composer, vm.getAiApiNote(), new AiApiNoteToast(vm, context, null));
        // Each new shutter request value starts the coroutine again; it is handed recordToggle so
        // a request can start or stop a clip in video mode.
        ComposeRuntime.launchedEffect(composer, vm.getShutterRequest(),
                new ShutterRequestCoroutine(vm, recordToggle, scope, context, binding, preview, tick, null));
        ComposeRuntime.launchedEffect(composer, Arrays.asList(vm.getBusy(), vm.getLastSaved()), new ClearSavedStateJob(snapshot, vm, null));
        // Recomputes both field-of-view scales for each new binding and each zoom the camera
        // reports. The width scale drives the focal-length readout further down.
        ComposeRuntime.launchedEffect(composer, Arrays.asList(bound, zoomRatio.getFloatValue()),
                new FocalLengthUpdateCoroutine(binding, zoomRatio, widthScale, heightScale, null));
        // Each new target restarts the smoothing job, which moves the camera's zoom toward the
        // target rather than jumping to it.
        ComposeRuntime.launchedEffect(composer, zoomTarget.getValue(), (Function2) (s, c) ->
                ZoomSmoothingJobKt.ZoomSmoothingJob(binding, zoomTarget, (Continuation) c));
        // A shot freezes the preview frame for the busy screen and, unless quiet, flashes the screen.
        ComposeRuntime.launchedEffect(composer, shots, (Function2) (s, c) -> {
            // getBitmap can return null when the preview has no frame yet; the previous snapshot
            // then stays in place.
            Bitmap frame = shots == 0 ? null : preview.getBitmap();
            if (frame != null) {
                snapshot.setValue(new AndroidImageBitmap(frame));
            }
            // The flash job runs inside this effect's coroutine, so the next shot's key change
            // cancels a flash still in progress. Quiet mode skips the flash but still freezes the
            // frame.
            return shots == 0 || vm.getQuietMode() ? Unit.INSTANCE
                    : new FlashAnimationJob(flash, false, null).invoke((CoroutineScope) s, (Continuation) c);
        });

        openNode(composer, BoxLayout.boxMeasurePolicy(Alignments.TopStart, false),
                androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, BLACK, ColorValues.rectangleShape));
        // Settings win over the gallery: with both flags set, only settings is shown.
        if (vm.getSettingsOpen()) {
            // Each branch has its own replaceable group key. Switching between settings, gallery
            // and camera therefore drops the other branch's remembered slots instead of reusing
            // them.
            composer.startReplaceableGroup(1540216231);
            new DispatchCommandAction(vm, new CameraUiAction(vm, 11), 0, 3).invoke(composer, 0);
            composer.endReplaceableGroup(false);
        } else if (vm.getGalleryOpen()) {
            composer.startReplaceableGroup(1540249008);
            new DispatchCommandAction(vm, new CameraUiAction(vm, 12), 0, 0).invoke(composer, 0);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(1540281785);
            column(composer, androidx.compose.foundation.layout.c_2.c);
            Modifier none = ModifierCompanion.INSTANCE;
            // photo is the opposite of video mode. The photo-only controls below stay visible in
            // video mode but are disabled.
            boolean photo = !vm.getVideoMode();

            // Session and lens: flash, aspect, RAW, which lens, quiet, settings.
            row(composer, padded(12, 6));
            int flashMode = vm.getFlashMode();
            // Example: flashMode 1 lights the pill and shows the middle label; a stray -1 clamps
            // to index 0 and 5 clamps to index 2.
            ComponentsKt.PillButton(FLASH_LABELS[Math.max(0, Math.min(2, flashMode))], flashMode != 0, none, photo, new CameraActions(vm, 16), composer, 0, 0);
            ComponentsKt.PillButton(vm.getAspect().label(), false, none, photo, new CameraActions(vm, 3), composer, 0, 0);
            // RAW can be tapped only in photo mode and only on a camera that reports RAW support.
            ComponentsKt.PillButton("RAW", vm.getRawEnabled(), none, photo && vm.getRawSupported(), new CameraActions(vm, 4), composer, 0, 0);
            ComponentsKt.PillButton(vm.getLensFacing() == 1 ? "Kamera depan" : "Kamera belakang", false, none, true, new CameraActions(vm, 18), composer, 0, 0);
            // Shown counting from 1, so index 0 reads as 1. Disabled on the front camera, which is
            // facing 1 here.
            ComponentsKt.PillButton("Lensa " + (vm.getBackLensIndex() + 1), false, none, vm.getLensFacing() != 1, new CameraActions(vm, 20), composer, 0, 0);
            ComponentsKt.PillButton("Senyap", vm.getQuietMode(), none, true, new CameraActions(vm, 5), composer, 0, 0);
            ComponentsKt.PillButton("Setelan", false, none, true, new CameraUiAction(vm, 10), composer, 0, 0);
            closeNode(composer);

            // Tools: overlays, photo modes and shooting aids, each an icon with its label.
            row(composer, padded(12, 4));
            ComponentsKt.CircleIconButton(vm.getGridEnabled(), "Grid", new CameraActions(vm, 22), none, true, UiSingletons.lambda0, composer, 0, 0);
            ComponentsKt.CircleIconButton(vm.getZebraEnabled(), "Zebra", new CameraUiAction(vm, 20), none, true, UiSingletons.lambda9, composer, 0, 0);
            ComponentsKt.CircleIconButton(vm.getPanoMode(), "Panorama", new CameraUiAction(vm, 0), none, photo, UiSingletons.lambda10, composer, 0, 0);
            ComponentsKt.CircleIconButton(vm.getFocusStackMode(), "Tumpuk fokus", new CameraUiAction(vm, 1), none, photo, UiSingletons.lambda11, composer, 0, 0);
            // The icon stays lit while a timelapse session runs, even after the mode itself is
            // switched off.
            ComponentsKt.CircleIconButton(vm.getTimelapseMode() || vm.getTimelapseSession() != null, "Timelapse", new CameraUiAction(vm, 2), none, photo,
                    UiSingletons.lambda12, composer, 0, 0);
            ComponentsKt.CircleIconButton(vm.getTrailMode(), "Jejak cahaya", new CameraActions(vm, 29), none, photo, UiSingletons.lambda13, composer, 0, 0);
            ComponentsKt.CircleIconButton(manual.aeLock, "Kunci AE", new CameraActions(vm, 25), none, true, UiSingletons.lambda14, composer, 0, 0);
            ComponentsKt.CircleIconButton(vm.getLevelEnabled(), "Level", new CameraActions(vm, 23), none, true, UiSingletons.lambda1, composer, 0, 0);
            ComponentsKt.CircleIconButton(vm.getHistogramEnabled(), "Histogram", new CameraActions(vm, 24), none, true, UiSingletons.lambda2, composer, 0, 0);
            // Lit whenever a timer is set; the label carries the current number of seconds.
            ComponentsKt.CircleIconButton(vm.getTimerSeconds() > 0, "Timer " + vm.getTimerSeconds() + " dtk",
                    new ToggleSettingAction(vm, 8), none, photo, UiSingletons.lambda3, composer, 0, 0);
            ComponentsKt.CircleIconButton(vm.getTorchOn(), "Senter", new CameraActions(vm, 17), none, true, UiSingletons.lambda4, composer, 0, 0);
            ComponentsKt.CircleIconButton(vm.getIntervalSeconds() > 0, "Interval " + vm.getIntervalSeconds() + " dtk",
                    new CameraToggleAction(vm, 6)::invoke, none, photo, UiSingletons.lambda5, composer, 0, 0);
            ComponentsKt.CircleIconButton(manual.manualFocus, "MF", new CameraUiAction(vm, 8), none, true, UiSingletons.lambda6, composer, 0, 0);
            ComponentsKt.CircleIconButton(vm.getNightMode(), "Malam", new CameraActions(vm, 27), none, photo, UiSingletons.lambda7, composer, 0, 0);
            ComponentsKt.CircleIconButton(vm.getHdrMode(), "HDR", new CameraActions(vm, 28), none, photo, UiSingletons.lambda8, composer, 0, 0);
            ComponentsKt.PillButton("Stabil", vm.getPhotoStabMode(), none, photo, new CameraToggleAction(vm, 29)::invoke, composer, 0, 0);
            closeNode(composer);

            // The preview with its overlay; the flash, zoom and recording readouts lie on top.
            openNode(composer, BoxLayout.boxMeasurePolicy(Alignments.Center, false), androidx.compose.foundation.layout.c_2.c(none, 1f));
            // BoxWithConstraints gives the overlay the preview box's size. The overlay also gets
            // every piece of state it draws or edits: the tap, loupe, focus point, zoom target,
            // histogram and snapshot.
            BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.c_2.c(none, 1f), Alignments.Center, false,
                    new X0.a_2(-1551617497, new CameraOverlayContent(vm, preview, levelRoll, binding, tapPoint, stats, loupe,
                            vm.getCaps(), scope, focusPoint, tapCount, zoomTarget, loupeRotation, histogram, snapshot), true), composer, 0, 0);
            // The flash layer sits in its own group, so it can appear and disappear without
            // shifting the slots of the readouts after it.
            composer.startReplaceableGroup(-1551585110);
            // Values of 0.01 or less are skipped rather than drawn as a nearly clear layer.
            if (flash.getValue() > 0.01f) {
                BoxLayout.box(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                        ColorUtils.withAlpha(flash.getValue(), ColorUtils.colorWhite), ColorValues.rectangleShape), composer, 0);
            }
            composer.endReplaceableGroup(false);
            androidx.compose.foundation.layout.b_2 box = androidx.compose.foundation.layout.b_2.a;
            // Shows the ratio the camera reports, not the target, so it lags behind while
            // smoothing runs. !photo is the video flag that turns the readout red.
            ZoomLevelBar(zoomRatio.getFloatValue(), !photo, androidx.compose.foundation.layout.a_2.f(box.a(Alignments.BottomCenter), 12), composer, 0);
            composer.startReplaceableGroup(-1551552342);
            if (recording.getValue() != null) {
                int seconds = recordingSeconds.getIntValue();
                // The mic meter in percent; a clip in the last 30 events shows a warning.
                label(String.format(Locale.US, "● REC %02d:%02d  Mik %d%%%s", seconds / 60, seconds % 60, Math.round(micLevel.getFloatValue() * 100),
                        clipHold.getIntValue() > 0 ? "  KLIP" : ""), RECORD_RED, 13, androidx.compose.foundation.layout.a_2.f(box.a(Alignments.TopStart), 12), composer);
            }
            composer.endReplaceableGroup(false);
            closeNode(composer);

            // Suggestions of the live analysis and the auto-exposure proposal.
            composer.startReplaceableGroup(-1551519574);
            String hint = vm.getSmartHint();
            // The row appears only with at least one suggestion; a burst best shot shows even when
            // there is no hint.
            if (hint != null || vm.getBlurWarn() || vm.getBurstBest() != null) {
                row(composer, padded(12, 4));
                composer.startReplaceableGroup(-1551486806);
                if (hint != null) {
                    ComponentsKt.PillButton(hint, true, none, true, new CameraUiAction(vm, 4), composer, 0, 0);
                }
                composer.endReplaceableGroup(false);
                composer.startReplaceableGroup(-1551454038);
                if (vm.getBlurWarn() || vm.getBurstBest() != null) {
                    // When both are true the blur warning text wins over the best-shot text; both
                    // texts use the same action.
                    ComponentsKt.PillButton(vm.getBlurWarn() ? "Foto mungkin goyang" : "Bidikan terbaik disimpan", false, none, true,
                            new CameraUiAction(vm, 6), composer, 0, 0);
                }
                composer.endReplaceableGroup(false);
                closeNode(composer);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-1551421270);
            // The proposal pair holds a Long and an Integer, which are passed to
            // ManualSettingsContent in that order. The panel is shown only while the view model
            // holds a proposal.
            kotlin.Pair proposal = vm.getAutoProposal();
            if (proposal != null) {
                new ManualSettingsContent((Long) proposal.getFirst(), (Integer) proposal.getSecond(), vm).invoke(composer, 0);
            }
            composer.endReplaceableGroup(false);

            // Exposure: auto or manual, the parameter the sliders set, priority and locks.
            ManualCaps caps = vm.getCaps();
            boolean manualExposure = manual.manualExposure;
            ControlParam param = vm.getParam();
            row(composer, padded(12, 4));
            // Manual can be chosen only when the caps report manual sensor control; until caps
            // exist it stays unavailable.
            ComponentsKt.ModeSelector(manualExposure, caps != null && caps.manualSensor, new ViewModelCallbacks(vm, 1), "Otomatis", "Manual",
                    ModifierCompanion.INSTANCE, composer, 0);
            // In auto, picking ISO, shutter or WB first turns manual exposure on.
            ComponentsKt.PillButton("ISO " + manual.iso, manualExposure && param == ControlParam.ISO, none, caps != null,
                    new CameraActions(vm, manualExposure ? 13 : 8), composer, 0, 0);
            ComponentsKt.PillButton("Rana " + ImageUtils.formatNanosExposure(manual.shutterNs), manualExposure && param == ControlParam.SHUTTER, none,
                    caps != null, new CameraActions(vm, manualExposure ? 14 : 7), composer, 0, 0);
            ComponentsKt.PillButton(manual.kelvin == null ? "WB" : "WB " + manual.kelvin + " K", param == ControlParam.WB, none, caps != null,
                    new CameraActions(vm, manualExposure ? 15 : 6), composer, 0, 0);
            composer.startReplaceableGroup(-1551388502);
            // The reset pill appears only while a kelvin value is set, since clearing it is its
            // only use.
            if (manual.kelvin != null) {
                ComponentsKt.PillButton("WB otomatis", false, none, true, new CameraActions(vm, 9), composer, 0, 0);
            }
            composer.endReplaceableGroup(false);
            ComponentsKt.PillButton(vm.getPriority().label, vm.getPriority() != Priority.OFF, none, true, new CameraActions(vm, 11), composer, 0, 0);
            // The ISO ceiling applies only under a priority mode, so its pill is disabled while
            // priority is OFF.
            ComponentsKt.PillButton("ISO maks " + vm.getAutoIsoMax(), false, none, vm.getPriority() != Priority.OFF, new CameraActions(vm, 12), composer, 0, 0);
            ComponentsKt.PillButton("Kunci AWB", manual.awbLock, none, true, new CameraActions(vm, 26), composer, 0, 0);
            closeNode(composer);
            // The white-balance presets (a preset clears the kelvin, so it shows as chosen only without one) and the colour looks.
            row(composer, padded(12, 4));
            for (WhiteBalancePreset preset : WhiteBalancePreset.values()) {
                // Every preset is listed on each pass. All of them are disabled until the camera's
                // caps are known.
                ComponentsKt.PillButton(preset.label, manual.kelvin == null && manual.wbPreset == preset, none, caps != null,
                        new CameraTaskRunner(vm, 0, preset), composer, 0, 0);
            }
            closeNode(composer);
            row(composer, padded(12, 4));
            for (ColorLook look : ColorLook.values()) {
                ComponentsKt.PillButton(look.label, manual.look == look, none, true, new CameraTaskRunner(vm, 1, look), composer, 0, 0);
            }
            closeNode(composer);
            // The focus slider, since the overlay's sliders cover only ISO, shutter and WB.
            composer.startReplaceableGroup(-1551355734);
            // The slider appears only when caps are known, manual focus is on and the focus
            // parameter is chosen.
            if (caps != null && manual.manualFocus && param == ControlParam.FOCUS) {
                ManualControl(vm, caps, composer, 0);
            }
            composer.endReplaceableGroup(false);
            // Drawn after the focus slider, so EV is always the last control row above the zoom.
            evSlider(vm, composer, 0);

            // Zoom steps, and the lens's 35 mm equivalent: the field-of-view scale times 36 mm.
            row(composer, padded(12, 4));
            // The stepper writes the target only; ZoomSmoothingJob then moves the camera toward
            // it.
            ZoomStepper((Float) zoomTarget.getValue(), maxZoom.getFloatValue(), new StateUpdater(zoomTarget, 3), composer, 0);
            float widthFov = (Float) widthScale.getValue();
            composer.startReplaceableGroup(-1551322966);
            if (widthFov > 0f) {
                // Example: a width scale of 0.72 gives 0.72 × 36 = 25.92, shown as ≈ 26 mm. The
                // readout is hidden while the scale is still 0 before the first binding.
                label("≈ " + Math.round(widthFov * 36f) + " mm", ColorUtils.withAlpha(0.7f, ComponentsKt.colorGrey), 12, none, composer);
            }
            composer.endReplaceableGroup(false);
            closeNode(composer);

            // The gallery thumbnail, the shutter or record button, and photo or video.
            openNode(composer, RowLayout.rowMeasurePolicy(Arrangement.SpaceBetween, Alignments.CenterVertically, composer, 0), padded(24, 12));
            ComponentsKt.ThumbnailButton(vm.getLastPhotoUri(), "Galeri", new CameraUiAction(vm, 7), none, composer, 0);
            if (photo) {
                composer.startReplaceableGroup(-1551290198);
                ComponentsKt.ShutterButton("Jepret", new DeferredInitAction(vm, scope, context, binding, preview, tick), none, composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1551257430);
                boolean rolling = recording.getValue() != null;
                // The button shows the stop label while a recording exists, and recordToggle
                // decides which way to go.
                ComponentsKt.RecordButton(rolling, rolling ? "Berhenti" : "Rekam", recordToggle, none, composer, 0);
                composer.endReplaceableGroup(false);
            }
            // Disabled while a clip records or a capture is busy, because video mode is a key of
            // the session effect and switching it rebinds the session.
            ComponentsKt.PillButton(photo ? "Video" : "Foto", false, none, recording.getValue() == null && !vm.getBusy(),
                    new CameraCommand(vm, recording, 0), composer, 0, 0);
            closeNode(composer);
            // The first close ends the shutter row and the second ends the column opened at the
            // top of the camera branch.
            closeNode(composer);
            composer.endReplaceableGroup(false);
        }
        // Ends the root box, which is opened in every branch above.
        closeNode(composer);
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            // The restart block runs CameraScreen again with the same view model.
            restart.block = new CameraViewModelAction(vm, changed, 0);
        }
    }

    // ---- The overlay's and the controls' composables ----

    /** The zoom the camera reports, as the lens rings write it: "1.0x"; red while in video mode. */
    public static final void ZoomLevelBar(float zoomRatio, boolean isVideoMode, ClickHandler modifier, Composer composer, int changed) {
        composer.startRestartGroup(1707291036);
        // Example: a ratio of 1.96 reads "2.0x"; Locale.US keeps the decimal point whatever the
        // phone's language.
        label(String.format(Locale.US, "%.1fx", zoomRatio), isVideoMode ? RECORD_RED : ComponentsKt.colorGrey, 12,
                androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(modifier, ColorUtils.withAlpha(0.4f, BLACK),
                        ColorValues.rectangleShape), 8, 3), composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ZoomLevelBarRestart(zoomRatio, isVideoMode, modifier, changed);
        }
    }

    /** Zoom out and in by half steps, between 1x and the camera's largest zoom. */
    public static final void ZoomStepper(float value, float max, n3.c_2 onChange, Composer composer, int changed) {
        composer.startRestartGroup(-409571452);
        row(composer, ModifierCompanion.INSTANCE);
        // The minus button is disabled at 1x or below and the plus button at the maximum or above.
        // A camera whose maximum is 1 therefore gets neither.
        ComponentsKt.DialButton("-", false, ModifierCompanion.INSTANCE, value > 1f, new ZoomDecrementAction(onChange, value), composer, 0, 0);
        ComponentsKt.DialButton("+", false, ModifierCompanion.INSTANCE, value < max, new ZoomIncrementAction(onChange, value, max), composer, 0, 0);
        closeNode(composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OverlayLambdaInvoker(value, max, onChange, changed);
        }
    }

    /** The horizon line, turned by the phone's roll; it takes the highlight colour within a degree of level. */
    public static final void LevelIndicator(float level, b1.o_2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1869134125);
        // A roll strictly inside ±1 degree counts as level, so exactly 1 does not. ColorAnimator
        // fades between the two colours instead of switching at once.
        Object color = ColorAnimator.animate(Math.abs(level) < 1f ? ComponentsKt.colorHighlight : ColorUtils.withAlpha(0.7f, ColorUtils.colorWhite),
                null, "level", composer, 384, 10);
        // ManualRangeUpdate kind 3 draws the line from the roll and the animated colour on each
        // frame of the canvas.
        CanvasKt.Canvas(0, composer, modifier, new ManualRangeUpdate(level, color, 3));
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SliderLambdaInvoker(level, modifier, changed);
        }
    }

    /** The composition grid in its style (thirds, quarters, square, crosshair, golden, frame). */
    public static final void GridOverlay(GridStyle style, ClickHandler modifier, Composer composer, int changed) {
        composer.startRestartGroup(1234851977);
        // ActionDispatcher kind 3 draws the grid for the given style.
        CanvasKt.Canvas(0, composer, modifier, new ActionDispatcher(3, style));
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionHandler(style, 0, modifier);
        }
    }

    /** The RGB histogram of the analysis (ScratchBuffers): one line each for red, green and blue. */
    public static final void RgbHistogram(AnalysisFrame stats, ClickHandler modifier, Composer composer, int changed) {
        composer.startRestartGroup(-252103718);
        // ActionDispatcher kind 4 draws the three channels from the stats. The restart block keeps
        // the same stats and modifier.
        CanvasKt.Canvas(0, composer, modifier, new ActionDispatcher(4, stats));
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionHandler(stats, 2, modifier);
        }
    }

    /**
     * The slider of the manual parameter: ISO and shutter on a log scale over the camera's ranges,
     * white balance over 2000–10000 K, focus over the camera's range.
     */
    public static final void ManualControl(CameraViewModel vm, ManualCaps caps, Composer composer, int changed) {
        composer.startRestartGroup(551914930);
        ManualState manual = vm.getManual();
        switch (vm.getParam()) {
            case ISO:
                // Example: ISO 400 on a 100–3200 range gives log 4 / log 32 = 0.4, so the knob
                // sits at 40%.
                ComponentsKt.SliderRow("ISO", String.valueOf(manual.iso), logFraction(manual.iso, caps.isoRange.first, caps.isoRange.last),
                        new ManualSliderHandler(vm, caps, 0), composer, 0);
                break;
            case SHUTTER:
                ComponentsKt.SliderRow("Rana", ImageUtils.formatNanosExposure(manual.shutterNs),
                        logFraction(manual.shutterNs, caps.exposureRangeNs.first, caps.exposureRangeNs.last), new ManualSliderHandler(vm, caps, 1), composer, 0);
                break;
            case WB:
                // A null kelvin, meaning auto white balance, places the knob at 5500 K: (5500 −
                // 2000) / 8000 = 0.4375. Values outside 2000–10000 are not clamped here.
                int kelvin = manual.kelvin == null ? 5500 : manual.kelvin;
                ComponentsKt.SliderRow("WB", kelvin + " K", (kelvin - 2000) / 8000f, new ViewModelCallbacks(vm, 0), composer, 0);
                break;
            default:
                // The fraction is the diopters over the camera's largest value. A maximum of 0
                // pins the knob to 0 instead of dividing by zero.
                ComponentsKt.SliderRow("Fokus", ImageUtils.formatDecimal(manual.focusDiopters) + " D",
                        caps.maxFocusDistance > 0f ? manual.focusDiopters / caps.maxFocusDistance : 0f, new ManualSliderHandler(vm, caps, 2), composer, 0);
                break;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionHandler(vm, 1, caps);
        }
    }

    private static float logFraction(double value, double min, double max) {
        // A non-positive minimum would make the log undefined, and an empty range would divide by
        // zero; both give 0.
        if (min <= 0 || max <= min) {
            return 0f;
        }
        // Values below the minimum clamp to 0 and values above the maximum clamp to 1.
        return (float) Math.max(0, Math.min(1, Math.log(value / min) / Math.log(max / min)));
    }

    /** Exposure compensation over the camera's EV range; hidden until a camera is bound. */
    public static final void evSlider(CameraViewModel vm, Composer composer, int changed) {
        composer.startRestartGroup(-2017316345);
        // Reads the binding the view model holds rather than the screen's state, so the slider
        // appears once the view model knows a camera.
        CameraBinding binding = vm.getBinding();
        if (binding != null) {
            Range range = binding.camera.getCameraInfo().getExposureState().getExposureCompensationRange();
            int lower = (Integer) range.getLower();
            int upper = (Integer) range.getUpper();
            // Example: range −12..12 with index 3 gives 15 / 24 = 0.625. A range of one value puts
            // the knob at the centre.
            float fraction = upper > lower ? (vm.getEvIndex() - lower) / (float) (upper - lower) : 0.5f;
            // Example: a step of 0.5 at index 3 reads "+1.5". The + flag prints a sign on every
            // value, so 0 reads "+0.0".
            ComponentsKt.SliderRow("EV", String.format(Locale.US, "%+.1f", vm.getEvStep() * vm.getEvIndex()), fraction,
                    new MultiActionCallback(range, vm, binding, 0), composer, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRefreshLambda(vm, changed, 0);
        }
    }

    /** The preview's touch layer: a tap focuses there, a double tap releases it, a pinch zooms. */
    public static final void cameraGestures(CameraBinding binding, n3.c_2 onDoubleTap, n3.c_2 onTap, n3.c_2 onZoom, b1.o_2 modifier,
                                            Composer composer, int changed) {
        composer.startRestartGroup(-1784216203);
        // Both pointerInput blocks are keyed on the binding, so a new session restarts the
        // detectors with it. The tap detector is inner and the pinch detector wraps it.
        Modifier taps = PointerInputKt.pointerInput(modifier, binding, (Function2) (s, c) ->
                x0.W0_2.d((t1.y_2) s, onDoubleTap, null, onTap, (Continuation) c));
        Modifier pinch = PointerInputKt.pointerInput(taps, binding, (Function2) (s, c) ->
                FlowCollectCoroutineKt.flowCollectCoroutine((androidx.compose.ui.input.pointer.PointerInputScope) s, binding, onZoom, (Continuation) c));
        // The box has no content; it only carries the two gesture modifiers over its area.
        BoxLayout.box(pinch, composer, 0);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeRouteLambda(binding, onDoubleTap, onTap, onZoom, modifier, changed);
        }
    }

    // ---- Compose library functions that R8 placed here ----

    /** Modifier.clip(shape). */
    public static final b1.o_2 clip(Modifier modifier, Object shape) {
        return draw.Clipping.clip(modifier, shape);
    }

    /** Rect(offset, size): the rectangle from a packed offset and a packed size. */
    public static final androidx.compose.ui.geometry.Rect rectFromOffsetSize(long offset, long size) {
        float left = geometry.Offset.x(offset);
        float top = geometry.Offset.y(offset);
        // Example: offset (10, 20) with size (30, 40) gives left 10, top 20, right 40, bottom 60.
        return new androidx.compose.ui.geometry.Rect(left, top, left + geometry.Offset.x(size), top + geometry.Offset.y(size));
    }

    // ---- The session ----

    /**
     * The resolution selector of a use case: 16:9 asks for wide sizes, 4:3 and 1:1 (cut from 4:3)
     * for 4:3 ones; a size asks for that size or the nearest, no size for the largest.
     */
    public static final Y.b_2 resolutionSelectorFor(Z2.h_2 size, AspectRatio aspect) {
        Y.a_2 ratio = aspect == AspectRatio.R16_9 ? Y.a_2.c : Y.a_2.b;
        // Fallback rule 1 takes the closest higher size, else the closest lower one.
        Size bound = size == null ? null : new Size((Integer) size.T, (Integer) size.U);
        return new Y.b_2(ratio, new Y.c_2(1, bound));
    }

    // ---- Capture ----

    /** True when no multi-frame photo mode is on: a plain photo, a bracket or a burst. */
    private static boolean plainPhoto(CameraViewModel vm) {
        // Seven mode flags. Any one of them makes the photo non-plain, and that rules out the
        // bracket and the burst.
        return !vm.getNightMode() && !vm.getHdrMode() && !vm.getTrailMode() && !vm.getPanoMode() && !vm.getFocusStackMode()
                && !vm.getTimelapseMode() && !vm.getPhotoStabMode();
    }

    /**
     * The shutter (button, volume key, interval): one capture at a time. A plain photo becomes the
     * exposure bracket or the burst best-shot when those are set; the self-timer counts down first
     * (CountdownTickJob then calls startCapture); every other shot starts at once.
     */
    public static final void onShutterPressed(CameraViewModel vm, CoroutineScope scope, Context context, P0.a0_2 bindingState,
                                              n0.l_2 preview, P0.a0_2 tick) {
        CameraBinding binding = (CameraBinding) bindingState.getValue();
        // Each guard drops the press instead of queuing it: no session or capture use case, a
        // capture already running, a countdown in progress, or a timelapse session.
        if (binding == null || binding.recorder == null || vm.getBusy() || vm.getCountdown() > 0 || vm.getTimelapseSession() != null) {
            return;
        }
        // The bracket is checked before the burst, so with both counts set only the bracket runs;
        // both paths start without the self-timer.
        if (plainPhoto(vm) && vm.getBracketCount() > 0) {
            // Launched in the screen's scope, so leaving the screen cancels the chain.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) ->
                    runExposureBracket(bindingState, vm, context, preview, tick, (Continuation) c));
        } else if (plainPhoto(vm) && vm.getBurstCount() > 0) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) ->
                    runBurstSelection(bindingState, vm, context, preview, tick, (Continuation) c));
        } else if (vm.getTimerSeconds() > 0) {
            // The press only sets the countdown; no click and no tick are given here.
            vm.setCountdown(vm.getTimerSeconds());
        } else {
            // Feedback comes first, so the frozen frame is what the preview showed at the press,
            // before the capture begins.
            shotFeedback(vm, preview, tick);
            startCapture(vm, context, binding);
        }
    }

    /** A shot's feedback: the shutter click when the sound is on and not quiet, and the tick that flashes and freezes the frame. */
    public static final void shotFeedback(CameraViewModel vm, n0.l_2 preview, P0.a0_2 tick) {
        if (vm.getSoundShutter() && !vm.getQuietMode()) {
            // The click is played through the preview view.
            preview.playSoundEffect(SoundEffectConstants.CLICK);
        }
        // Bumping the count triggers CameraScreen's effect keyed on it, which freezes the frame
        // and flashes.
        tick.setValue((Integer) tick.getValue() + 1);
    }

    /** The watermark of the settings, or none; the device label is the phone's maker and model. */
    private static WatermarkRequest watermarkOf(CameraViewModel vm) {
        if (!vm.getWatermarkEnabled()) {
            return null;
        }
        String name = vm.getWatermarkName();
        // A blank or whitespace-only name becomes null; any other name is trimmed, so "  x  "
        // becomes "x".
        return new WatermarkRequest(vm.getWatermarkStyle(), vm.getWatermarkFrameInk(), Build.MANUFACTURER + " " + Build.MODEL,
                name == null || name.trim().isEmpty() ? null : name.trim());
    }

    /**
     * Starts the capture chain of the photo mode; each chain reports its progress and result to the
     * view model through its pair of ViewModelCallbacks.
     */
    public static final void startCapture(CameraViewModel vm, Context context, CameraBinding binding) {
        // The same guard as the shutter's, for callers that reach this directly, such as the
        // countdown.
        if (binding == null || binding.recorder == null) {
            return;
        }
        F.j0_2 capture = binding.recorder;
        Executor mainExecutor = context.getMainExecutor();
        // A new main-thread handler for this capture, which the delayed steps of the chains post
        // to.
        Handler handler = new Handler(Looper.getMainLooper());
        // The look, sharpening and watermark are read once here, so a setting changed while a
        // chain runs does not reach that chain.
        float[] look = vm.hasLook() ? vm.lookMatrix() : null;
        float sharpen = vm.getSharpness();
        WatermarkRequest watermark = watermarkOf(vm);
        // The order of checks sets the precedence: night or stabilisation, then HDR, panorama,
        // focus stack, trail and timelapse. With several modes on, only the first one runs.
        if (vm.getNightMode() || vm.getPhotoStabMode()) {
            // Night averages a stack of frames against noise, photo stabilisation a short one against shake.
            vm.setBusy(true);
            // Night takes the configured stack count; stabilisation always uses 3 frames.
            int frames = vm.getNightMode() ? vm.getStackFrames() : 3;
            capture.takePicture(mainExecutor, new BurstCaptureCallback(new ArrayList(), frames, new ViewModelCallbacks(vm, 3), context, look, sharpen,
                    watermark, new ViewModelCallbacks(vm, 4), capture));
        } else if (vm.getHdrMode()) {
            // The frames are underexposed by the stack EV so the highlights keep detail; the merge
            // lifts the shadows, and the last frame puts the user's EV index back.
            vm.setBusy(true);
            int evIndex = vm.getEvIndex();
            float step = vm.getEvStep();
            Range range = binding.camera.getCameraInfo().getExposureState().getExposureCompensationRange();
            // Example: index 0, step 1/3 and a stack of 2 EV give round(6) = 6, so the index
            // becomes −6, raised to the range's lower end if it falls below it. A step of 0 leaves
            // the index unchanged.
            int under = step > 0f ? Math.max((Integer) range.getLower(), evIndex - Math.round(vm.getStackEv() / step)) : evIndex;
            ((L.b_2) binding.camera.n()).i(under);
            // The first frame waits for the exposure to settle.
            handler.postDelayed(new HdrStartTask(capture, mainExecutor, new ArrayList(), vm.getStackFrames(), new ViewModelCallbacks(vm, 5), handler,
                    binding.camera, evIndex, context, look, sharpen, watermark, new ViewModelCallbacks(vm, 6), 0), 300L);
        } else if (vm.getPanoMode()) {
            vm.setBusy(true);
            // Panorama gets a new PanoramaState per capture, so nothing from an earlier sweep
            // carries over.
            PanoramaUtils.stitchOrQueue(vm.getPanoFrames(), (CameraSession) capture, new PanoramaState(), watermark, new ViewModelCallbacks(vm, 10),
                    new ViewModelCallbacks(vm, 11), context, handler, mainExecutor);
        } else if (vm.getFocusStackMode()) {
            // The sweep sets manual focus from the nearest distance to infinity; the updater puts
            // the user's focus mode back.
            vm.setBusy(true);
            ManualCaps caps = vm.getCaps();
            // With no caps the sweep starts at 0 diopters. The current manualFocus flag is
            // captured now so the updater can put it back at the end.
            FocusStacker.scheduleStep(caps == null ? 0f : caps.minFocusDiopters, sharpen, vm.getFocusSteps(), capture, new FrameStack(), watermark,
                    new ViewModelCallbacks(vm, 12), new ViewModelCallbacks(vm, 13), new CameraViewModelUpdater(0, vm, vm.getManual().manualFocus),
                    context, handler, mainExecutor, new o3.r_2(), look);
        } else if (vm.getTrailMode()) {
            // Four frames a second for the trail's seconds; the longest duration polls slower.
            vm.setBusy(true);
            // A trail length that is not in the table makes binarySearch negative, and max turns
            // that into index 0.
            int duration = Math.max(0, Arrays.binarySearch(ImageUtils.blurRadii, vm.getTrailSeconds()));
            // Example: 10 trail seconds ask for 40 frames. run() starts the first poll at once on
            // this thread.
            new LightTrailPollTask(capture, mainExecutor, new FrameStack(), new o3.r_2(), vm.getTrailSeconds() * 4, new ViewModelCallbacks(vm, 14),
                    handler, duration, new ViewModelCallbacks(vm, 15), context, look, sharpen, watermark).run();
        } else if (vm.getTimelapseMode()) {
            // The token is the session: the timelapse tool cancels it, and the encoder ends at the next frame.
            CancelToken session = new CancelToken();
            vm.setTimelapseSession(session);
            vm.setBusy(true);
            // The millisecond timestamp gives each session its own cache folder for its frames.
            File frames = new File(context.getCacheDir(), "timelapse-" + System.currentTimeMillis());
            frames.mkdirs();
            TimelapseEncoder.encodeOrDefer(session, new ArrayList(), context, new o3.p_2(), capture, mainExecutor, frames,
                    new ActionHandler(vm, 4, context), vm.getTimelapseFps(), new ViewModelCallbacks(vm, 16), handler, vm.getTimelapseInterval());
        } else {
            // The plain photo does not set busy. Its only report is through
            // WatermarkCaptureCallback.
            capture.N(mainExecutor, new WatermarkCaptureCallback(new ViewModelCallbacks(vm, 7), look, sharpen, null, watermark, context));
        }
    }

    /** takePicture as a suspend call: the JPEG of one shot, or null when it failed. */
    private static Object takeJpeg(F.j0_2 capture, Context context, Continuation continuation) {
        // The deferred starts incomplete, and whichever callback fires first completes it.
        CompletableDeferred shot = CompletableDeferredKt.CompletableDeferred(null);
        capture.N(context.getMainExecutor(), new r1.c_2() {
            @Override
            public void X(F.q0_2 image) {
                try {
                    // The first plane's remaining bytes are copied into a new array, so the data
                    // outlives the image once it is closed.
                    ByteBuffer buffer = image.g()[0].c();
                    byte[] jpeg = new byte[buffer.remaining()];
                    buffer.get(jpeg);
                    shot.complete(jpeg);
                } finally {
                    // The finally closes the image even when the copy throws, returning it to the
                    // capture use case.
                    image.close();
                }
            }

            @Override
            public void Y(F.k0_2 error) {
                Log.e("RCam", "bidikan gagal", error);
                // A failure completes with null instead of an exception, so callers treat it as a
                // missed shot and go on.
                shot.complete(null);
            }
        });
        // Suspends until one of the two callbacks completes the deferred.
        return shot.await(continuation);
    }

    /** The EV indices of the bracket, one EV apart around base: 3 shots give -1, 0 and +1 EV. */
    private static List<Integer> bracketSteps(int count, float step, Range range, int base) {
        List<Integer> steps = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Example: count 3 with step 1/3 gives EV −1, 0 and +1, so the indices are base−3,
            // base and base+3. Count 4 gives ±0.5 and ±1.5 EV. A step of 0 keeps every shot at
            // base.
            float ev = i - (count - 1) / 2f;
            int index = base + (step > 0f ? Math.round(ev / step) : 0);
            // Clamped into the camera's range, so near a range end two steps can share an index;
            // each is still shot.
            steps.add(Math.max((Integer) range.getLower(), Math.min((Integer) range.getUpper(), index)));
        }
        return steps;
    }

    /**
     * The exposure bracket: a photo at each EV of bracketSteps, each saved as it comes, then the
     * user's EV again. A suspend function; PreviewStateContinuation is its frame, and flags its
     * label: 3 sets the next EV, 1 takes the shot once it settled, 2 saves it.
     */
    public static final Object runExposureBracket(P0.a0_2 bindingState, CameraViewModel vm, Context context, n0.l_2 preview, P0.a0_2 tick,
                                                  Continuation completion) {
        PreviewStateContinuation frame;
        // A frame of this type with its top bit set is a resumption: the bit is cleared and the
        // saved label goes on. Any other completion starts a new frame at label 0.
        if (completion instanceof PreviewStateContinuation && (((PreviewStateContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (PreviewStateContinuation) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new PreviewStateContinuation(completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        // The loop runs labels until one returns. A suspension returns the marker, and the resumed
        // frame re-enters here with its result.
        while (true) {
            switch (frame.flags) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    CameraBinding binding = (CameraBinding) bindingState.getValue();
                    // Without a session it returns before busy is set, so nothing needs undoing.
                    if (binding == null || binding.recorder == null) {
                        return Unit.INSTANCE;
                    }
                    // Everything the later labels need is kept on the frame, since local variables
                    // do not survive a suspension.
                    frame.model = vm;
                    frame.context = context;
                    frame.navState = preview;
                    frame.zoomState = tick;
                    frame.videoState = binding;
                    frame.cameraHandle = binding.camera.n();
                    frame.range = binding.camera.getCameraInfo().getExposureState().getExposureCompensationRange();
                    // The user's EV index is saved so label 3 can hand it back once the bracket
                    // ends.
                    frame.index = vm.getEvIndex();
                    frame.iterator = bracketSteps(vm.getBracketCount(), vm.getEvStep(), frame.range, frame.index).iterator();
                    vm.setBusy(true);
                    frame.flags = 3;
                    break;
                }
                case 3:
                    if (!frame.iterator.hasNext()) {
                        ((L.b_2) frame.cameraHandle).i(frame.index);
                        frame.model.setBusy(false);
                        return Unit.INSTANCE;
                    }
                    ((L.b_2) frame.cameraHandle).i((Integer) frame.iterator.next());
                    frame.flags = 1;
                    // 300 ms lets the new exposure settle before the shot. If delay returns
                    // without suspending, the loop goes straight on to label 1.
                    result = DelayKt.delay(300L, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    // Each frame of the bracket gets its own click and tick, so every shot flashes
                    // and freezes the preview.
                    shotFeedback(frame.model, frame.navState, frame.zoomState);
                    frame.flags = 2;
                    result = takeJpeg(frame.videoState.recorder, frame.context, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    // A failed shot reaches here as null and is reported as unsaved without
                    // touching the gallery; the prefix names bracket files.
                    Uri saved = result == null ? null : saveOrNull(frame.context, (byte[]) result, "RCam_bkt_");
                    // Reported once per frame, true or false, before the loop moves to the next
                    // step.
                    new ViewModelCallbacks(frame.model, 8).invoke(saved != null);
                    frame.flags = 3;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }

    /**
     * The burst best-shot: burst-count photos in a row, of which only the sharpest is saved. A
     * suspend function; ShutterStateContinuation is its frame, and flags its label: 2 takes the
     * next shot, 1 keeps it.
     */
    public static final Object runBurstSelection(P0.a0_2 bindingState, CameraViewModel vm, Context context, n0.l_2 preview, P0.a0_2 tick,
                                                 Continuation completion) {
        ShutterStateContinuation frame;
        if (completion instanceof ShutterStateContinuation && (((ShutterStateContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (ShutterStateContinuation) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new ShutterStateContinuation(completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        while (true) {
            switch (frame.flags) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    CameraBinding binding = (CameraBinding) bindingState.getValue();
                    if (binding == null || binding.recorder == null) {
                        return Unit.INSTANCE;
                    }
                    frame.model = vm;
                    frame.context = context;
                    frame.navState = preview;
                    frame.zoomState = tick;
                    frame.videoState = binding;
                    frame.items = new ArrayList();
                    frame.count = vm.getBurstCount();
                    frame.index = 0;
                    // The old best shot is cleared first, so its pill disappears while the new
                    // burst runs.
                    vm.clearBurstBest();
                    vm.setBusy(true);
                    frame.flags = 2;
                    break;
                }
                case 2:
                    if (frame.index >= frame.count) {
                        // When no shot succeeded or none decodes, sharpest returns null and
                        // nothing is saved.
                        byte[] best = sharpest(frame.items);
                        Uri saved = best == null ? null : saveOrNull(frame.context, best, "RCam_best_");
                        // Set even when null, which leaves the best-shot pill cleared after a
                        // failed burst.
                        frame.model.setBurstBest(saved);
                        frame.model.setBusy(false);
                        frame.model.setProgress(0);
                        new ViewModelCallbacks(frame.model, 9).invoke(saved != null);
                        return Unit.INSTANCE;
                    }
                    shotFeedback(frame.model, frame.navState, frame.zoomState);
                    frame.flags = 1;
                    result = takeJpeg(frame.videoState.recorder, frame.context, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    if (result != null) {
                        // Failed shots are dropped from the list but still count toward the total.
                        frame.items.add(result);
                    }
                    frame.index++;
                    // Example: 2 of 5 shots gives 2 × 100 / 5 = 40. max(1, …) keeps a zero count
                    // from dividing by zero.
                    frame.model.setProgress(frame.index * 100 / Math.max(1, frame.count));
                    frame.flags = 2;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }

    /** The sharpest JPEG: the largest mean luma difference between neighbours, on an eighth-size decode. */
    private static byte[] sharpest(List items) {
        byte[] best = null;
        double bestScore = -1;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Each side is decoded at an eighth, so a 4000 × 3000 JPEG becomes about 500 × 375, which
        // keeps the scoring cheap.
        options.inSampleSize = 8;
        for (Object item : items) {
            byte[] jpeg = (byte[]) item;
            Bitmap small = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
            if (small == null) {
                // A JPEG that fails to decode is skipped and can never be chosen.
                continue;
            }
            int width = small.getWidth();
            int height = small.getHeight();
            int[] pixels = new int[width * height];
            small.getPixels(pixels, 0, width, 0, 0, width, height);
            // The bitmap is recycled once its pixels are copied; the score uses only the array.
            small.recycle();
            double sum = 0;
            for (int y = 0; y < height; y++) {
                for (int x = 1; x < width; x++) {
                    // Only horizontal neighbours are compared, so each row adds width − 1
                    // differences.
                    sum += Math.abs(ImageUtils.luminanceInt(pixels[y * width + x]) - ImageUtils.luminanceInt(pixels[y * width + x - 1]));
                }
            }
            // The sum is divided by every pixel, not by the number of differences, so scores are
            // comparable only between decodes of the same size.
            double score = sum / Math.max(1, width * height);
            // The strict comparison keeps the earlier shot on a tie. Starting at −1 lets even a
            // flat image scoring 0 be chosen.
            if (score > bestScore) {
                bestScore = score;
                best = jpeg;
            }
        }
        return best;
    }

    // ---- The editor and the gallery ----

    /**
     * Applies an editor recipe to a gallery photo and saves it as a new photo: quarter turns and
     * mirror, the crop, exposure and colour through one colour matrix, then sharpening. True when
     * it was saved.
     */
    public static final boolean saveEditedImage(Context context, Uri uri, BatchRecipe recipe) {
        try {
            Bitmap source = Logger2.loadImage(context, uri);
            if (source == null) {
                return false;
            }
            Matrix turn = new Matrix();
            // The double modulo keeps negative turns valid: −1 becomes 3 and gives 270°, and 5
            // becomes 1 and gives 90°.
            turn.postRotate(90f * (((recipe.turns % 4) + 4) % 4));
            if (recipe.flip) {
                // postScale applies the mirror after the rotation, so the flip is horizontal in
                // the turned image.
                turn.postScale(-1f, 1f);
            }
            // The crop is in fractions of the photo as the editor shows it, before the turn: the box and its ratio lock
            // were drawn over that. The cropped part is then turned.
            CropRect crop = recipe.crop == null ? new CropRect(0f, 0f, 1f, 1f) : recipe.crop;
            int width = source.getWidth();
            int height = source.getHeight();
            // Example: a 4000-pixel-wide photo with crop 0.1 to 0.9 keeps columns 400 to 3600.
            Rect area = new Rect(Math.round(crop.left * width), Math.round(crop.top * height), Math.round(crop.right * width), Math.round(crop.bottom * height));
            // intersect clamps the box to the photo. A box wholly outside the photo, or empty
            // after clamping, falls back to the whole photo.
            if (!area.intersect(0, 0, width, height) || area.isEmpty()) {
                area.set(0, 0, width, height);
            }
            // One call cuts the area and applies the turn and mirror, with filtering on.
            Bitmap turned = Bitmap.createBitmap(source, area.left, area.top, area.width(), area.height(), turn, true);
            // From here on, area means the turned bitmap's full bounds, which serve as both the
            // source and the target of the draw.
            area.set(0, 0, turned.getWidth(), turned.getHeight());
            Bitmap edited = Bitmap.createBitmap(area.width(), area.height(), Bitmap.Config.ARGB_8888);
            // EV in stops, each doubling the light, before the contrast, warmth and saturation of the look.
            float gain = (float) Math.pow(2, recipe.ev);
            ColorMatrix colour = new ColorMatrix();
            colour.setScale(gain, gain, gain, 1f);
            // postConcat applies the look matrix after the gain, so contrast and saturation act on
            // the brightened colours.
            colour.postConcat(new ColorMatrix(ImageUtils.buildColorMatrix(recipe.saturation, recipe.contrast, 0f, recipe.warmth)));
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setColorFilter(new ColorMatrixColorFilter(colour));
            new Canvas(edited).drawBitmap(turned, area, new Rect(0, 0, area.width(), area.height()), paint);
            // Sharpening at 0.01 or below is skipped, so a slider left near zero costs no pixel
            // pass.
            if (recipe.sharpen > 0.01f) {
                // The pixels are pulled out, sharpened in place and written back into the same
                // bitmap.
                int[] pixels = new int[area.width() * area.height()];
                edited.getPixels(pixels, 0, area.width(), 0, 0, area.width(), area.height());
                ImageUtils.sharpenPixels(pixels, area.width(), area.height(), recipe.sharpen);
                edited.setPixels(pixels, 0, area.width(), 0, 0, area.width(), area.height());
            }
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // Encoded as JPEG at quality 95 into memory before saving.
            edited.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
            // Success means Logger2 returned a Uri; a null from it also counts as not saved.
            return Logger2.saveJpeg(context, jpeg.toByteArray(), "RCam_edit_") != null;
        } catch (Exception error) {
            // Any exception along the way is logged and reported as false, so the editor never
            // receives a half-finished result.
            Log.e("RCam", "simpan suntingan gagal", error);
            return false;
        }
    }

    /** The saved photo, or null when the gallery refused it. */
    private static Uri saveOrNull(Context context, byte[] jpeg, String prefix) {
        try {
            // Only a RuntimeException from the save is caught, turning it into a null result that
            // the chains report as unsaved.
            return Logger2.saveJpeg(context, jpeg, prefix);
        } catch (RuntimeException refused) {
            Log.e("RCam", "simpan gagal", refused);
            return null;
        }
    }

    /** A decoded gallery photo turned upright by its EXIF orientation, mirroring included; unchanged when it needs nothing. */
    public static final Bitmap adjustBitmap(Context context, Uri uri, Bitmap bitmap) {
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        // try-with-resources closes the stream. A null stream leaves the orientation at normal.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in != null) {
                orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            }
        } catch (Exception unreadable) {
            // A stream or EXIF that cannot be read returns the photo as decoded, unturned.
            return bitmap;
        }
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180f);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setScale(1f, -1f);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // Transpose is a quarter turn followed by a horizontal mirror.
                matrix.setRotate(90f);
                matrix.postScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90f);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                // Transverse is a quarter turn the other way followed by a horizontal mirror.
                matrix.setRotate(-90f);
                matrix.postScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90f);
                break;
            default:
                // Normal, undefined and unknown orientations return the input itself, without a
                // copy.
                return bitmap;
        }
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can hand back its source when nothing changes. The input is recycled only
        // when a new bitmap was made, so callers must not use their bitmap again after a turned
        // result.
        if (upright != bitmap) {
            bitmap.recycle();
        }
        return upright;
    }
}
