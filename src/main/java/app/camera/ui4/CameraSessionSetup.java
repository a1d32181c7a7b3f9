/*
 * Builds and binds one camera session each time run() executes. It takes the provider from
 * cameraProviderFuture and picks a camera from the view model's lens setting. It then reads that
 * camera's Camera2 characteristics (stream sizes, video and optical stabilization modes, target
 * fps ranges), chooses a StabilizationPlan, and assembles a use-case group of preview, 640x480
 * frame analysis and either video recording or still capture. In video mode it may also prepare
 * the GL renderer and start gyroscope and accelerometer listening on a dedicated thread. The bound
 * result is wrapped in a CameraBinding, stored in bindingState and then handed to the view model,
 * while the camera's state feeds zoomRatioState and maxZoomState.
 */
package app.camera.ui4;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Display;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import face.FaceFrameAnalyzer;
import app.callbacks.TaskErrorHandler;
import app.camera.CameraCaptureKt;
import app.events.ZoomStateObserver;
import app.frames.FrameHandler;
import app.functions.MethodRefAdapter;
import sensor.GyroStabilizer;
import app.panorama.CameraBinding;
import app.panorama.FrameAvailableListener;
import app.panorama.GlRenderer;
import app.panorama.ProcessorTask;
import result.ResultExtractor;
import scene.AspectRatio;
import scene.StabilizationLevel;
import scene.StabilizationMethod;
import scene.StabilizationPlan;

import com.elvavex.rcam.vm.CameraViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A Runnable whose run() does the whole setup in one pass. The fields are the collaborators and
 * state holders given to the constructor. run() reads them, and it also writes several of them
 * (stabActiveState, stabErrorState, bindingState and fields of sensors), so a later run overwrites
 * what an earlier run left there.
 */
public final class CameraSessionSetup implements Runnable {
    public final GlRenderer renderer;
    /**
     * Supplies the display rotation for the view port and the surface provider the preview draws
     * into.
     */
    public final n0.l_2 previewView;
    /**
     * Handed to ZoomStateObserver together with maxZoomState once the bound camera's state is
     * observed.
     */
    public final P0.d0_2 zoomRatioState;
    public final P2.a_2 cameraProviderFuture;
    public final Handler handler;
    public final Executor processorExecutor;
    /**
     * Its gyroSensor field is read before the plan is chosen to decide gyroAvailable. In video
     * mode with RCam stabilisation, the same object is reconfigured, registered as the sensor
     * listener and marked running.
     */
    public final GyroStabilizer sensors;
    /**
     * Set true only when the renderer is ready and a gyroscope listener was registered. It is
     * false on every other video-mode path and is not touched in photo mode.
     */
    public final P0.a0_2 stabActiveState;
    /**
     * Receives the CameraBinding at the end of a successful run, before the view model is told.
     */
    public final P0.a0_2 bindingState;
    /**
     * Gets the message written when the renderer cannot be prepared, and is also given to the
     * TaskErrorHandler used by the frame processor.
     */
    public final P0.a0_2 stabErrorState;
    /**
     * Used both to bind the use cases and to scope the observation of the camera's state.
     */
    public final LifecycleOwner lifecycleOwner;
    public final FaceFrameAnalyzer frameAnalyzer;
    /**
     * The executor on which frameAnalyzer is installed for the analysis use case.
     */
    public final Executor analysisExecutor;
    public final CameraViewModel viewModel;
    public final P0.Y_2 maxZoomState;

    public CameraSessionSetup(P2.a_2 cameraProviderFuture, CameraViewModel viewModel, GyroStabilizer sensors, n0.l_2 previewView, Executor analysisExecutor, FaceFrameAnalyzer frameAnalyzer, GlRenderer renderer, Handler handler, Executor processorExecutor, LifecycleOwner lifecycleOwner, P0.a0_2 bindingState, P0.a0_2 stabErrorState, P0.a0_2 stabActiveState, P0.d0_2 zoomRatioState, P0.Y_2 maxZoomState) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.viewModel = viewModel;
        this.sensors = sensors;
        this.previewView = previewView;
        this.analysisExecutor = analysisExecutor;
        this.frameAnalyzer = frameAnalyzer;
        this.renderer = renderer;
        this.handler = handler;
        this.processorExecutor = processorExecutor;
        this.lifecycleOwner = lifecycleOwner;
        this.bindingState = bindingState;
        this.stabErrorState = stabErrorState;
        this.stabActiveState = stabActiveState;
        this.zoomRatioState = zoomRatioState;
        this.maxZoomState = maxZoomState;
    }

    /**
     * Steps run in a fixed order. Characteristics are read first, then the stabilization plan and
     * the final eisMode are fixed, then preview and analysis are built, then the mode-specific use
     * case, and only then is anything bound. Every option must therefore be in place before
     * binding. Any failure, including one from the bind fallback, leaves through the outer catch
     * unchanged.
     */
    @Override
    public final void run() {
        try {
            b0.g_2 cameraProvider = (b0.g_2) cameraProviderFuture.get();
            int lensFacing = viewModel.getLensFacing();
            // Boxed 0 and 1 are shared by several options: the off and on values of the video
            // stabilization and optical stabilization keys, and 0 is also the value stored under
            // backpressureOption.
            Integer modeOff = 0;
            Integer modeOn = 1;
            // The lens setting and the value matched here are inverted: setting 1 looks for an
            // entry whose e() is 0, and any other setting looks for 1. The selector near the end
            // tests getLensFacing() == 1 directly instead.
            int facing = lensFacing == 1 ? 0 : 1;
            Iterator iterator = cameraProvider.b().iterator();
            Object match;
            // Linear search that keeps the first matching entry. If nothing matches, cameraInfo
            // stays null, and every characteristic read below then yields null without throwing.
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                Object next = iterator.next();
                if (((F.v_2) next).e() == facing) {
                    match = next;
                    break;
                }
            }
            F.v_2 cameraInfo = (F.v_2) match;
            StreamConfigurationMap streamConfigurationMap = null;
            if (cameraInfo != null) {
                // Each characteristic read unwraps cameraInfo again. A null unwrap aborts the
                // whole run with IllegalArgumentException, which the outer catch rethrows.
                x.b_2 camera2CameraInfo = (x.b_2) r1.c_2.l0(cameraInfo, o3.u_2.a(x.b_2.class));
                if (camera2CameraInfo == null) {
                    throw new IllegalArgumentException(("Could not unwrap " + cameraInfo + " as Camera2CameraInfo!").toString());
                }
                if (cameraInfo instanceof L.c_2) {
                }
                CameraCharacteristics.Key<StreamConfigurationMap> configurationMapKey = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                // The stream configuration map feeds both the preview size search and, in photo
                // mode, the JPEG size list sent to the view model.
                streamConfigurationMap = (StreamConfigurationMap) camera2CameraInfo.a(configurationMapKey);
            }
            int[] videoStabModes = null;
            if (cameraInfo != null) {
                x.b_2 camera2CameraInfo = (x.b_2) r1.c_2.l0(cameraInfo, o3.u_2.a(x.b_2.class));
                if (camera2CameraInfo == null) {
                    throw new IllegalArgumentException(("Could not unwrap " + cameraInfo + " as Camera2CameraInfo!").toString());
                }
                if (cameraInfo instanceof L.c_2) {
                }
                CameraCharacteristics.Key<int[]> videoStabKey = CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES;
                videoStabModes = (int[]) camera2CameraInfo.a(videoStabKey);
            }
            // An absent mode array turns into the fallback set a3.x_2.T, so the contains() checks
            // below need no null test. videoStabModes itself is kept so the status text can tell a
            // camera that reports nothing apart from one whose list has no usable mode.
            Set videoStabModeSet = videoStabModes != null ? a3.l_2.v0(videoStabModes) : null;
            if (videoStabModeSet == null) {
                videoStabModeSet = a3.x_2.T;
            }
            int[] opticalStabModes = null;
            if (cameraInfo != null) {
                x.b_2 camera2CameraInfo = (x.b_2) r1.c_2.l0(cameraInfo, o3.u_2.a(x.b_2.class));
                if (camera2CameraInfo == null) {
                    throw new IllegalArgumentException(("Could not unwrap " + cameraInfo + " as Camera2CameraInfo!").toString());
                }
                if (cameraInfo instanceof L.c_2) {
                }
                CameraCharacteristics.Key<int[]> opticalStabKey = CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION;
                opticalStabModes = (int[]) camera2CameraInfo.a(opticalStabKey);
            }
            // Same treatment for the optical stabilization modes; only the presence of mode 1 is
            // tested later.
            Set opticalStabModeSet = opticalStabModes != null ? a3.l_2.v0(opticalStabModes) : null;
            if (opticalStabModeSet == null) {
                opticalStabModeSet = a3.x_2.T;
            }
            // Preview stabilization (mode 2) needs API 33, otherwise plain video stabilization (mode 1)
            Integer eisMode;
            if (Build.VERSION.SDK_INT >= 33 && videoStabModeSet.contains(2)) {
                eisMode = 2;
            } else if (videoStabModeSet.contains(modeOn)) {
                eisMode = modeOn;
            } else {
                eisMode = null;
            }
            // Mode 0 in the list means the built-in EIS can be asked to switch off. This decides
            // both the EXPERIMENTAL/NORMAL split for ordinal 2 and whether eisMode is forced to 0
            // after the plan.
            boolean eisCanTurnOff = videoStabModeSet.contains(modeOff);
            int stabMethod = viewModel.getStabMethod();
            // RCam stabilisation while recording needs both the software-stabiliser setting and
            // video mode, so in photo mode this is always false.
            boolean stabWhileRecording = viewModel.getSoftwareStabilizer() && viewModel.getVideoMode();
            boolean eisAvailable = eisMode != null;
            // gyroAvailable reflects sensors.gyroSensor as it stands at the start of this run,
            // before the sensor lookup further down assigns it again.
            boolean gyroAvailable = sensors.gyroSensor != null;
            kotlin.enums.EnumEntries methods = StabilizationMethod.getEntries();
            // A stored index outside the entries, such as -1 or entries.size(), falls back to AUTO
            // instead of throwing. The plan is then chosen by the ordinal of the resulting entry.
            int ordinal = ((StabilizationMethod) (stabMethod >= 0 && stabMethod < methods.size() ? methods.get(stabMethod) : StabilizationMethod.AUTO))
                    .ordinal();
            StabilizationPlan plan;
            // Decision table by ordinal. Ordinal 0 prefers built-in EIS, then RCam when the gyro
            // and recording stabilisation are on. Ordinal 1 asks only for built-in EIS. Ordinal 2
            // asks only for RCam. Ordinal 3 asks for both and marks the pair EXPERIMENTAL.
            // Ordinals 2 and 3 end UNSUPPORTED without a gyroscope. Ordinal 0 does so only when
            // EIS is missing as well, and ordinal 1 only when no EIS mode is listed.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // An entry with ordinal 4 or more reaches this throw, which escapes
                            // through the outer catch.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        if (!gyroAvailable) {
                            plan = new StabilizationPlan(false, false, StabilizationLevel.UNSUPPORTED,
                                    "Tidak didukung: giroskop tidak tersedia");
                        } else if (!stabWhileRecording) {
                            // With ordinal 3 but recording stabilisation off, built-in EIS is
                            // still requested when it is available. Ordinal 2 in the same case
                            // requests neither system.
                            plan = new StabilizationPlan(eisAvailable, false, StabilizationLevel.NORMAL, "Stabilisasi saat perekaman dimatikan");
                        } else if (!eisAvailable) {
                            plan = new StabilizationPlan(false, true, StabilizationLevel.NORMAL,
                                    "EIS bawaan tidak tersedia, hanya stabilisasi RCam yang jalan");
                        } else {
                            plan = new StabilizationPlan(true, true, StabilizationLevel.EXPERIMENTAL,
                                    "Eksperimental: dua sistem stabilisasi bisa saling bertabrakan");
                        }
                    } else if (!gyroAvailable) {
                        plan = new StabilizationPlan(false, false, StabilizationLevel.UNSUPPORTED, "Tidak didukung: giroskop tidak tersedia");
                    } else if (!stabWhileRecording) {
                        plan = new StabilizationPlan(false, false, StabilizationLevel.NORMAL, "Stabilisasi saat perekaman dimatikan");
                    } else if (eisAvailable && !eisCanTurnOff) {
                        plan = new StabilizationPlan(false, true, StabilizationLevel.EXPERIMENTAL,
                                "Eksperimental: EIS bawaan tidak bisa dipastikan mati, keduanya bisa jalan bersamaan");
                    } else {
                        plan = new StabilizationPlan(false, true, StabilizationLevel.NORMAL, "Stabilisasi RCam aktif, EIS bawaan diminta mati");
                    }
                } else if (eisAvailable) {
                    plan = new StabilizationPlan(true, false, StabilizationLevel.NORMAL, "EIS bawaan diminta");
                } else {
                    plan = new StabilizationPlan(false, false, StabilizationLevel.UNSUPPORTED,
                            "Tidak didukung: kamera ini tidak melaporkan mode stabilisasi video");
                }
            } else if (eisAvailable) {
                // In ordinal 0, available built-in EIS wins even when a gyroscope and recording
                // stabilisation are present, so RCam stays off in that case.
                plan = new StabilizationPlan(true, false, StabilizationLevel.NORMAL, "Otomatis: EIS bawaan dipakai, stabilisasi RCam nonaktif");
            } else if (gyroAvailable && stabWhileRecording) {
                plan = new StabilizationPlan(false, true, StabilizationLevel.NORMAL,
                        "Otomatis: EIS bawaan tidak tersedia, stabilisasi RCam aktif");
            } else if (gyroAvailable) {
                plan = new StabilizationPlan(false, false, StabilizationLevel.NORMAL, "Otomatis: stabilisasi RCam dimatikan");
            } else {
                plan = new StabilizationPlan(false, false, StabilizationLevel.UNSUPPORTED, "Tidak didukung: giroskop tidak tersedia");
            }
            // Explicitly switch the built-in EIS off when it is not wanted and the camera allows it
            if (!plan.builtInEis && eisCanTurnOff) {
                // When the camera lists no mode 0, eisMode keeps the value picked earlier, even if
                // the plan did not ask for built-in EIS. Example: list {1} with ordinal 2 leaves
                // eisMode at 1, and that 1 is then sent on every request.
                eisMode = modeOff;
            }
            boolean oisAvailable = opticalStabModeSet.contains(modeOn);
            // Four outcomes: no mode list reported at all; a reported list that offered neither a
            // usable on mode nor 0, so eisMode is null; eisMode 0; and any other eisMode value,
            // meaning on.
            String eisStatus = eisMode == null && videoStabModes == null ? "EIS tidak dapat diverifikasi"
                    : eisMode == null ? "EIS vendor (di luar API)"
                    : eisMode.intValue() == 0 ? "EIS diminta mati" : "EIS diminta aktif";
            String oisStatus = oisAvailable ? "OIS" : "tanpa OIS";
            // The status shown to the user joins the EIS part, the OIS part and the plan's message
            // with a spaced middle dot.
            viewModel.updateStabStatus(eisStatus + " \u00b7 " + oisStatus + " \u00b7 " + plan.message);
            Size[] outputSizes;
            Iterable previewSizes;
            // SurfaceTexture output sizes are copied into Z2.h_2 pairs built from width then
            // height. The filter and area code below read T as the width and U as the height.
            if (streamConfigurationMap != null && (outputSizes = streamConfigurationMap.getOutputSizes(SurfaceTexture.class)) != null) {
                ArrayList sizes = new ArrayList<>(outputSizes.length);
                previewSizes = sizes;
                for (Size size : outputSizes) {
                    sizes.add(new Z2.h_2(size.getWidth(), size.getHeight()));
                }
            } else {
                previewSizes = null;
            }
            // A missing map or size array becomes an empty list, so the 4:3 search below simply
            // finds nothing.
            Iterable sizeCandidates = previewSizes == null ? kotlin.collections.EmptyList.INSTANCE : previewSizes;
            // Keep only 4:3 sizes, then take the largest by area
            ArrayList fourThreeSizes = new ArrayList<>();
            for (Object candidate : sizeCandidates) {
                Z2.h_2 pair = (Z2.h_2) candidate;
                // Keeps sizes with width:height exactly 4:3 by cross-multiplying. For example,
                // 4032x3024 gives 12096 == 12096 and stays, while 1920x1080 gives 5760 vs 4320 and
                // is dropped. A zero or negative height is excluded first.
                if (((Number) pair.U).intValue() > 0 && ((Number) pair.T).intValue() * 3 == ((Number) pair.U).intValue() * 4) {
                    fourThreeSizes.add(candidate);
                }
            }
            // The largest area wins. Area is computed as a long, so products above
            // Integer.MAX_VALUE do not wrap. On equal areas the earlier size stays because the
            // comparison is strict. With no 4:3 size at all, bestPreviewSize is null and still
            // goes to resolutionSelectorFor.
            Iterator sizeIterator = fourThreeSizes.iterator();
            Object largest;
            if (!sizeIterator.hasNext()) {
                largest = null;
            } else {
                largest = sizeIterator.next();
                if (sizeIterator.hasNext()) {
                    Z2.h_2 first = (Z2.h_2) largest;
                    int firstWidth = ((Number) first.T).intValue();
                    long largestArea = ((Number) first.U).longValue() * firstWidth;
                    do {
                        Object next = sizeIterator.next();
                        Z2.h_2 pair = (Z2.h_2) next;
                        int width = ((Number) pair.T).intValue();
                        long area = ((Number) pair.U).longValue() * width;
                        if (largestArea < area) {
                            largest = next;
                            largestArea = area;
                        }
                    } while (sizeIterator.hasNext());
                }
            }
            Z2.h_2 bestPreviewSize = (Z2.h_2) largest;
            Display display = previewView.getDisplay();
            // Without a display, rotation 0 is assumed. Values follow Display.getRotation, where 1
            // and 3 are the 90 and 270 degree turns.
            int rotation = display != null ? display.getRotation() : 0;
            Iterable fpsRanges;
            if (cameraInfo != null) {
                x.b_2 camera2CameraInfo = (x.b_2) r1.c_2.l0(cameraInfo, o3.u_2.a(x.b_2.class));
                if (camera2CameraInfo == null) {
                    throw new IllegalArgumentException(("Could not unwrap " + cameraInfo + " as Camera2CameraInfo!").toString());
                }
                if (cameraInfo instanceof L.c_2) {
                }
                CameraCharacteristics.Key<Range<Integer>[]> fpsRangesKey = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                Range[] ranges = (Range[]) camera2CameraInfo.a(fpsRangesKey);
                fpsRanges = ranges != null ? a3.l_2.u0(ranges) : null;
            } else {
                fpsRanges = null;
            }
            // Missing ranges become an empty list. Both searches below then yield null, and the
            // fps option is left off every request.
            Iterable rangeCandidates = fpsRanges == null ? kotlin.collections.EmptyList.INSTANCE : fpsRanges;
            // Setting 1 targets 24 fps; any other value, including 0, targets 30.
            int expectedFps = viewModel.getVideoFps() == 1 ? 24 : 30;
            // Prefer a range ending exactly at the target fps, with the lowest lower bound
            ArrayList exactFpsRanges = new ArrayList<>();
            for (Object candidate : rangeCandidates) {
                Integer upper = (Integer) ((Range) candidate).getUpper();
                if (upper != null && upper.intValue() == expectedFps) {
                    exactFpsRanges.add(candidate);
                }
            }
            // Example for 30 fps: [15,30], [30,30] and [7,30] all end at 30, and [7,30] wins for
            // its lowest lower bound; a [24,60] range would not qualify here. Equal lower bounds
            // keep the first one seen, since compareTo must be strictly greater to replace it.
            Iterator rangeIterator = exactFpsRanges.iterator();
            Object bestRange;
            if (!rangeIterator.hasNext()) {
                bestRange = null;
            } else {
                bestRange = rangeIterator.next();
                if (rangeIterator.hasNext()) {
                    Integer lowest = (Integer) ((Range) bestRange).getLower();
                    do {
                        Object next = rangeIterator.next();
                        Integer lower = (Integer) ((Range) next).getLower();
                        if (lowest.compareTo(lower) > 0) {
                            lowest = lower;
                            bestRange = next;
                        }
                    } while (rangeIterator.hasNext());
                }
            }
            Range range = (Range) bestRange;
            // Example: if only [15,60] and [10,60] exist for a 30 fps target, neither ends at 30,
            // both contain it, and [10,60] is taken. If no range contains the target either, range
            // stays null.
            if (range == null) {
                // Otherwise any range that contains the target fps, with the lowest lower bound
                ArrayList coveringFpsRanges = new ArrayList<>();
                for (Object candidate : rangeCandidates) {
                    Range candidateRange = (Range) candidate;
                    if (((Number) candidateRange.getLower()).intValue() <= expectedFps && ((Number) candidateRange.getUpper()).intValue() >= expectedFps) {
                        coveringFpsRanges.add(candidate);
                    }
                }
                Iterator containingIterator = coveringFpsRanges.iterator();
                Object containing;
                if (!containingIterator.hasNext()) {
                    containing = null;
                } else {
                    containing = containingIterator.next();
                    if (containingIterator.hasNext()) {
                        Integer lowest = (Integer) ((Range) containing).getLower();
                        do {
                            Object next = containingIterator.next();
                            Integer lower = (Integer) ((Range) next).getLower();
                            if (lowest.compareTo(lower) > 0) {
                                lowest = lower;
                                containing = next;
                            }
                        } while (containingIterator.hasNext());
                    }
                }
                range = (Range) containing;
            }
            AspectRatio aspect = viewModel.getAspect();
            // In rotations 0 and 2 the aspect is flipped to height over width; in 1 and 3 it is
            // width over height. For instance, an aspect with width 16 and height 9 gives 9/16 at
            // rotation 0 and 16/9 at rotation 1.
            Rational rational = rotation != 1 && rotation != 3 ? new Rational(aspect.height, aspect.width)
                    : new Rational(aspect.width, aspect.height);
            // The rational and rotation go into the view port that is attached to the whole
            // use-case group, not to the preview alone.
            F.V0_2 viewPort = new F.V0_2();
            viewPort.a = 1;
            viewPort.b = rational;
            viewPort.c = rotation;
            viewPort.d = 0;
            F.S_2 previewBuilder = new F.S_2(2);
            // resolutionOption (L.m0_2.s) is the key also used below for the analysis and capture
            // selectors. The preview's selector is built from the 4:3 size found above and the
            // current aspect.
            Y.b_2 viewPortConfig = CameraCaptureKt.resolutionSelectorFor(bestPreviewSize, viewModel.getAspect());
            L.g_2 resolutionOption = L.m0_2.s;
            previewBuilder.b.o(resolutionOption, viewPortConfig);
            // Every request option below is set with ALWAYS_OVERRIDE. The preview gets the fps
            // range only when one of the two searches found it.
            if (range != null) {
                CaptureRequest.Key<Range<Integer>> previewFpsKey = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE;
                L.g_2 fpsOption = F.e_2.C(previewFpsKey);
                L.X_2 optionPriority = L.X_2.ALWAYS_OVERRIDE;
                previewBuilder.b.m(fpsOption, optionPriority, range);
            }
            CaptureRequest.Key<Integer> antibandingKey = CaptureRequest.CONTROL_AE_ANTIBANDING_MODE;
            int antiBanding = viewModel.getAntiBanding();
            // Setting 1 asks for 50 Hz and 2 for 60 Hz; any other value, including 0, asks for
            // automatic.
            Integer antibandingMode = antiBanding != 1 ? antiBanding != 2 ? CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_AUTO
                    : CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_60HZ : CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_50HZ;
            L.g_2 antibandingOption = F.e_2.C(antibandingKey);
            L.X_2 optionPriority2 = L.X_2.ALWAYS_OVERRIDE;
            previewBuilder.b.m(antibandingOption, optionPriority2, antibandingMode);
            // eisMode already reflects the plan here: null leaves the key off, 0 asks for off, and
            // 1 or 2 ask for on.
            if (eisMode != null) {
                CaptureRequest.Key<Integer> previewStabKey = CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE;
                L.g_2 stabOption = F.e_2.C(previewStabKey);
                L.X_2 optionPriority3 = L.X_2.ALWAYS_OVERRIDE;
                previewBuilder.b.m(stabOption, optionPriority3, eisMode);
            }
            // OIS is requested only when the camera lists mode 1. Otherwise the key is left
            // untouched rather than set to off.
            if (oisAvailable) {
                CaptureRequest.Key<Integer> previewOisKey = CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE;
                L.g_2 oisOption = F.e_2.C(previewOisKey);
                L.X_2 optionPriority4 = L.X_2.ALWAYS_OVERRIDE;
                previewBuilder.b.m(oisOption, optionPriority4, modeOn);
            }
            L.z0_2 previewConfig = new L.z0_2(L.y0_2.a(previewBuilder.b));
            L.m0_2.v(previewConfig);
            F.z0_2 preview = new F.z0_2(previewConfig);
            preview.t = F.z0_2.B;
            // The preview renders into previewView through its surface provider.
            preview.J(previewView.getSurfaceProvider());
            F.S_2 analysisBuilder = new F.S_2(0);
            L.g_2 backpressureOption = L.j0_2.U;
            // Analysis uses its own builder and a fixed 640x480 target through a separate
            // resolution selector, independent of the preview size chosen above.
            analysisBuilder.b.o(backpressureOption, modeOff);
            Y.a_2 analysisAspect = Y.a_2.b;
            Y.c_2 analysisResolution = new Y.c_2(1, new Size(640, 480));
            Y.b_2 analysisSelector = new Y.b_2(analysisAspect, analysisResolution);
            analysisBuilder.b.o(resolutionOption, analysisSelector);
            L.j0_2 imageAnalysisConfig = new L.j0_2(L.y0_2.a(analysisBuilder.b));
            L.m0_2.v(imageAnalysisConfig);
            F.V_2 imageAnalysis = new F.V_2(imageAnalysisConfig);
            // The analyzer and executor are stored under the imageAnalysis.s lock. The inner
            // analyzer, when present, is updated under its own lock m0. e = 1 and u() run only
            // while v is still null, that is, before v is assigned at the end of this block.
            synchronized (imageAnalysis.s) {
                F.Y_2 analyzer = imageAnalysis.t;
                if (analyzer != null) {
                    F.C_2 analyzerWrapper = new F.C_2(1, frameAnalyzer);
                    synchronized (analyzer.m0) {
                        analyzer.T = analyzerWrapper;
                        analyzer.Z = analysisExecutor;
                    }
                }
                if (imageAnalysis.v == null) {
                    imageAnalysis.e = 1;
                    imageAnalysis.u();
                }
                imageAnalysis.u = analysisExecutor;
                imageAnalysis.v = frameAnalyzer;
            }
            cameraProvider.a.r();
            // The group starts with preview and analysis. Exactly one of videoCapture or
            // imageCapture is added later; the other stays null and is passed as null into
            // CameraBinding.
            F.U0_2 useCaseGroup = new F.U0_2();
            useCaseGroup.b.add(preview);
            useCaseGroup.b.add(imageAnalysis);
            useCaseGroup.a = viewPort;
            F.j0_2 imageCapture;
            app.camera2.S_2 videoCapture;
            if (viewModel.getVideoMode()) {
                int videoQuality = viewModel.getVideoQuality();
                int videoBitrate = viewModel.getVideoBitrate();
                c0.g_2 quality;
                // Quality setting 1 picks c0.g_2.f and any other value picks c0.g_2.g. The
                // fallback built from c0.g_2.f is attached to the selector in both cases.
                if (videoQuality == 1) {
                    quality = c0.g_2.f;
                } else {
                    quality = c0.g_2.g;
                }
                c0.g_2 fallbackQuality = c0.g_2.f;
                c0.c_2 defaultFallback = c0.c_2.c;
                c0.c_2 fallback = new c0.c_2(fallbackQuality, 3);
                c0.w_2 defaultQualitySelector = c0.w_2.c;
                a3.y_2.h(quality, "quality cannot be null");
                a3.y_2.f(c0.g_2.l.contains(quality), "Invalid quality: " + quality);
                // The quality selector holds just the chosen quality plus the fallback, and is
                // handed to the media spec through a TaskErrorHandler.
                c0.w_2 qualitySelector = new c0.w_2(Collections.singletonList(quality), fallback);
                A1.c1_2 encoderFactory = app.camera2.H_2.r0;
                A1.c1_2 audioSourceFactory = app.camera2.H_2.t0;
                A1.c1_2 muxerFactory = app.camera2.H_2.u0;
                c0.p_2 defaultMediaSpec = app.camera2.H_2.q0;
                A.e_2 mediaSpecBuilder = new A.e_2(6);
                mediaSpecBuilder.U = c0.a_2.a;
                mediaSpecBuilder.W = c0.e0_2.f;
                mediaSpecBuilder.V = -1;
                mediaSpecBuilder.W = defaultMediaSpec.a;
                mediaSpecBuilder.U = defaultMediaSpec.b;
                mediaSpecBuilder.V = defaultMediaSpec.c;
                mediaSpecBuilder.e(new TaskErrorHandler(3, qualitySelector));
                int targetBitrate;
                // Bitrate setting 1 gives 20,000,000, 2 gives 12,000,000 and 3 gives 6,000,000.
                // Any other value gives 0, and then no bitrate entry is added to the spec.
                if (videoBitrate != 1) {
                    if (videoBitrate != 2) {
                        if (videoBitrate != 3) {
                            targetBitrate = 0;
                        } else {
                            targetBitrate = 6000000;
                        }
                    } else {
                        targetBitrate = 12000000;
                    }
                } else {
                    targetBitrate = 20000000;
                }
                if (targetBitrate > 0) {
                    if (targetBitrate <= 0) {
                        throw new IllegalArgumentException(q.h_2.j(targetBitrate, "The requested target bitrate ",
                                " is not supported. Target bitrate must be greater than 0."));
                    }
                    mediaSpecBuilder.e(new app.camera2.C_2(targetBitrate));
                }
                F.S_2 videoBuilder = new F.S_2(new app.camera2.H_2(new c0.p_2((c0.e0_2) mediaSpecBuilder.W, (c0.a_2) mediaSpecBuilder.U, mediaSpecBuilder.V), encoderFactory, encoderFactory, audioSourceFactory, muxerFactory));
                L.X_2 optionPriority5 = L.X_2.ALWAYS_OVERRIDE;
                // The video request gets the same fps range, EIS mode and OIS setting as the
                // preview, all with ALWAYS_OVERRIDE, so preview and recording ask the camera for
                // matching settings.
                if (range != null) {
                    CaptureRequest.Key<Range<Integer>> videoFpsKey = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE;
                    L.g_2 videoFpsOption = F.e_2.C(videoFpsKey);
                    videoBuilder.b.m(videoFpsOption, optionPriority5, range);
                }
                CaptureRequest.Key<Integer> videoStabKey = CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE;
                // As on the preview and still paths, a null eisMode leaves the key off, so the
                // camera is never asked for a mode that it does not list.
                if (eisMode != null) {
                    L.g_2 videoStabOption = F.e_2.C(videoStabKey);
                    videoBuilder.b.m(videoStabOption, optionPriority5, eisMode);
                }
                if (oisAvailable) {
                    CaptureRequest.Key<Integer> videoOisKey = CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE;
                    L.g_2 videoOisOption = F.e_2.C(videoOisKey);
                    videoBuilder.b.m(videoOisOption, optionPriority5, modeOn);
                }
                // videoCapture is added to the group before stabilisation is handled, so it is
                // bound whether or not RCam stabilisation starts.
                videoCapture = new app.camera2.S_2(new d0.a_2(L.y0_2.a(videoBuilder.b)));
                useCaseGroup.b.add(videoCapture);
                // The labelled block has only one successful exit: the break after the sensors are
                // handled. Falling through to the lines after the inner if means either the plan
                // has no RCam stabilisation or the renderer could not be prepared. In both cases
                // stabActiveState ends up false.
                stabSetup: {
                    if (plan.rcamActive) {
                        boolean rendererReady;
                        // An already initialized renderer is reused as is. The EGL setup below
                        // runs only while initialized is false, which includes after an earlier
                        // failed attempt.
                        if (renderer.initialized) {
                            rendererReady = true;
                        } else {
                            Object result;
                            try {
                                // The default display is stored in renderer.eglDisplay before the
                                // check, so the failure path further down can terminate it.
                                if (Objects.equals(renderer.eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), EGL14.EGL_NO_DISPLAY)) {
                                    throw new IllegalStateException("display EGL tidak tersedia");
                                }
                                int[] version = new int[2];
                                // eglInitialize writes the major version into version[0] and the
                                // minor version into version[1].
                                if (!EGL14.eglInitialize(renderer.eglDisplay, version, 0, version, 1)) {
                                    throw new IllegalStateException("inisialisasi EGL gagal");
                                }
                                // Requests 8 bits per RGBA channel, ES2 rendering, window surfaces
                                // and EGL_RECORDABLE_ANDROID, which marks the config as usable for
                                // surfaces that feed a video encoder.
                                int[] configAttribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                                        EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                                        EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT, EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
                                EGLConfig[] configs = new EGLConfig[1];
                                int[] configCount = new int[1];
                                // At most one config is asked for. A successful call that still
                                // reports zero matching configs counts as failure too.
                                if (!EGL14.eglChooseConfig(renderer.eglDisplay, configAttribs, 0, configs, 0, 1, configCount, 0) || configCount[0] <= 0) {
                                    throw new IllegalStateException("konfigurasi EGL tidak cocok");
                                }
                                EGLConfig config = renderer.eglConfig = configs[0];
                                // OpenGL ES 2 context
                                if (Objects.equals(renderer.eglContext = EGL14.eglCreateContext(renderer.eglDisplay, config, EGL14.EGL_NO_CONTEXT,
                                        new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0), EGL14.EGL_NO_CONTEXT)) {
                                    throw new IllegalStateException("konteks EGL gagal dibuat");
                                }
                                // 1x1 pbuffer, only needed to make the context current during setup
                                EGLSurface surface = EGL14.eglCreatePbufferSurface(renderer.eglDisplay, renderer.eglConfig,
                                        new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
                                if (surface == null || surface.equals(EGL14.EGL_NO_SURFACE)) {
                                    throw new IllegalStateException("permukaan sementara gagal dibuat");
                                }
                                if (!EGL14.eglMakeCurrent(renderer.eglDisplay, surface, surface, renderer.eglContext)) {
                                    throw new IllegalStateException("konteks EGL gagal diaktifkan");
                                }
                                // The finally block unbinds the context and destroys the pbuffer
                                // whether program and texture creation succeed or not, so setup
                                // leaves no context current on this thread.
                                try {
                                    renderer.program = renderer.createProgram();
                                    int[] textures = new int[1];
                                    // One texture is generated and bound as
                                    // GL_TEXTURE_EXTERNAL_OES, the target that a SurfaceTexture
                                    // fills with camera frames. It gets linear filtering and edge
                                    // clamping on both axes.
                                    GLES20.glGenTextures(1, textures, 0);
                                    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, renderer.textureId = textures[0]);
                                    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                                    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                                    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                                    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                                    SurfaceTexture texture = new SurfaceTexture(renderer.textureId);
                                    // Frame-available callbacks for this texture arrive on
                                    // handler, through a FrameAvailableListener built with the
                                    // renderer.
                                    texture.setOnFrameAvailableListener(new FrameAvailableListener(renderer), handler);
                                    renderer.surfaceTexture = texture;
                                } finally {
                                    EGLDisplay eglDisplay = renderer.eglDisplay;
                                    EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
                                    EGL14.eglMakeCurrent(eglDisplay, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
                                    EGL14.eglDestroySurface(renderer.eglDisplay, surface);
                                }
                                // initialized is set only after every step succeeded and the
                                // finally block has run, so a partial setup never counts as ready.
                                renderer.initialized = true;
                                result = Boolean.TRUE;
                            } catch (Throwable throwable) {
                                result = r1.c_2.z(throwable);
                            }
                            Throwable failure = ResultExtractor.exceptionOrNull(result);
                            if (failure != null) {
                                // The error goes to the renderer's errorHandler first, before the
                                // EGL objects are released.
                                renderer.errorHandler.onError(failure);
                                // What the failed attempt made is given back (terminating the display frees
                                // its surfaces too), so each retry starts from nothing.
                                EGL14.eglDestroyContext(renderer.eglDisplay, renderer.eglContext);
                                EGL14.eglTerminate(renderer.eglDisplay);
                                renderer.eglContext = EGL14.EGL_NO_CONTEXT;
                                renderer.initialized = false;
                                result = Boolean.FALSE;
                            }
                            // Success leaves TRUE, and the failure branch resets result to FALSE,
                            // so the cast holds on both paths.
                            rendererReady = (Boolean) result;
                        }
                        if (rendererReady) {
                            int targets = ProcessorTask.TARGETS;
                            // One TaskErrorHandler built with stabErrorState serves both the
                            // ProcessorTask and, through MethodRefAdapter, the FrameHandler, so
                            // errors from either report to the same state.
                            TaskErrorHandler taskErrorHandler = new TaskErrorHandler(1, stabErrorState);
                            ProcessorTask processorTask = new ProcessorTask(processorExecutor,
                                    new FrameHandler(renderer,
                                    new MethodRefAdapter(1, taskErrorHandler, l2.a_2.class, "accept", "accept(Ljava/lang/Object;)V", 0, 4)),
                                    taskErrorHandler);
                            // The processor task goes into useCaseGroup.c, a different collection
                            // from b, which holds the use cases.
                            useCaseGroup.c.add(processorTask);
                            // The instanceof test also covers a null service. In that case sensors
                            // stay off and stabActiveState becomes false.
                            Object systemService = sensors.context.getSystemService(Context.SENSOR_SERVICE);
                            SensorManager sensorManager;
                            if (systemService instanceof SensorManager) {
                                sensorManager = (SensorManager) systemService;
                            } else {
                                sensorManager = null;
                            }
                            boolean sensorsStarted;
                            if (sensorManager != null) {
                                // Both sensor fields are looked up again on every run, so a
                                // gyroscope that is missing now leaves sensorsStarted false even
                                // if an earlier run found one.
                                sensors.gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                                sensors.accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                                Sensor gyroSensor = sensors.gyroSensor;
                                if (gyroSensor != null) {
                                    // reset runs before strength and scale are assigned and before
                                    // any listener is registered, so the values set next are not
                                    // followed by a reset.
                                    sensors.reset();
                                    // The settings' strength scales the correction; their crop factor is the zoom whose margin bounds the shift.
                                    sensors.strength = (Integer) new CameraActions(viewModel, 1).invoke();
                                    sensors.transform.scale = (Float) new CameraActions(viewModel, 2).invoke();
                                    // A new HandlerThread is started on each run and kept in
                                    // sensors.sensorThread. Gyroscope and accelerometer events are
                                    // delivered on its looper at the SENSOR_DELAY_GAME rate, off
                                    // the thread that runs this setup.
                                    HandlerThread thread = new HandlerThread("rcam-stab");
                                    thread.start();
                                    sensors.sensorThread = thread;
                                    Handler sensorHandler = new Handler(thread.getLooper());
                                    sensorManager.registerListener(sensors, gyroSensor, SensorManager.SENSOR_DELAY_GAME, sensorHandler);
                                    Sensor accelSensor = sensors.accelSensor;
                                    // The accelerometer is optional: without it only the gyroscope
                                    // listener is registered, and sensorsStarted is still true.
                                    if (accelSensor != null) {
                                        sensorManager.registerListener(sensors, accelSensor, SensorManager.SENSOR_DELAY_GAME, sensorHandler);
                                    }
                                    // markRunning is called only after the listeners are
                                    // registered.
                                    sensors.markRunning();
                                    sensorsStarted = true;
                                } else {
                                    sensorsStarted = false;
                                }
                            } else {
                                sensorsStarted = false;
                            }
                            stabActiveState.setValue(sensorsStarted);
                            // The break skips the failure message and the false value written
                            // below.
                            break stabSetup;
                        }
                    }
                    // Reaching here with rcamActive true means rendererReady was false; with
                    // rcamActive false, no message is written.
                    if (plan.rcamActive) {
                        stabErrorState.setValue("Renderer stabilisasi gagal disiapkan di perangkat ini");
                    }
                    stabActiveState.setValue(Boolean.FALSE);
                }
                // This reads stabActiveState only after one of the paths above has set it, so the
                // value reported is the one from this run.
                viewModel.reportRealtimeStabActive((Boolean) stabActiveState.getValue());
                imageCapture = null;
            } else {
                // RAW capture needs both the user setting and device support.
                boolean rawCapture = viewModel.getRawEnabled() && viewModel.getRawSupported();
                Size[] jpegSizes;
                List captureSizes;
                if (streamConfigurationMap != null && (jpegSizes = streamConfigurationMap.getOutputSizes(ImageFormat.JPEG)) != null) {
                    ArrayList sizes = new ArrayList<>(jpegSizes.length);
                    captureSizes = sizes;
                    for (Size size : jpegSizes) {
                        sizes.add(new Z2.h_2(size.getWidth(), size.getHeight()));
                    }
                } else {
                    captureSizes = null;
                }
                // An absent JPEG size list is passed on as the empty list, never as null.
                viewModel.setAvailableSizes(captureSizes == null ? kotlin.collections.EmptyList.INSTANCE : captureSizes);
                // captureSize() is called only after the JPEG size list has been handed to the
                // view model.
                Z2.h_2 captureSize = viewModel.captureSize();
                F.S_2 captureBuilder = new F.S_2(1);
                int jpegQuality = viewModel.getJpegQuality();
                a3.y_2.g(jpegQuality, 1, 100, "jpegQuality");
                L.g_2 jpegQualityOption = L.k0_2.c0;
                Integer boxedJpegQuality = jpegQuality;
                captureBuilder.b.o(jpegQualityOption, boxedJpegQuality);
                // Capture mode is 0 only when RAW and every special mode (night, HDR, trail,
                // timelapse, panorama, focus stack) are off; any one of them gives 1.
                int captureMode = !rawCapture && !viewModel.getNightMode() && !viewModel.getHdrMode() && !viewModel.getTrailMode()
                        && !viewModel.getTimelapseMode() && !viewModel.getPanoMode() && !viewModel.getFocusStackMode() ? 0 : 1;
                L.g_2 captureModeOption = L.k0_2.U;
                Integer boxedCaptureMode = captureMode;
                captureBuilder.b.o(captureModeOption, boxedCaptureMode);
                // With RAW on, no fixed size is passed, only the aspect; otherwise the view
                // model's capture size is used.
                Y.b_2 captureResolution = rawCapture ? CameraCaptureKt.resolutionSelectorFor(null, viewModel.getAspect())
                        : CameraCaptureKt.resolutionSelectorFor(captureSize, viewModel.getAspect());
                L.g_2 captureResolutionOption = L.m0_2.s;
                captureBuilder.b.o(captureResolutionOption, captureResolution);
                // This is the same test as the capture mode but without HDR, so HDR shots still
                // get the high-quality processing, while RAW and the other special modes do not.
                if (!rawCapture && !viewModel.getNightMode() && !viewModel.getTrailMode() && !viewModel.getTimelapseMode()
                        && !viewModel.getPanoMode() && !viewModel.getFocusStackMode()) {
                    // High quality noise reduction, edge enhancement and aberration correction
                    CaptureRequest.Key<Integer> noiseReductionKey = CaptureRequest.NOISE_REDUCTION_MODE;
                    Integer noiseReductionMode = CameraMetadata.NOISE_REDUCTION_MODE_HIGH_QUALITY;
                    L.g_2 noiseReductionOption = F.e_2.C(noiseReductionKey);
                    L.u0_2 collector = captureBuilder.a();
                    L.X_2 optionPriority8 = L.X_2.ALWAYS_OVERRIDE;
                    collector.m(noiseReductionOption, optionPriority8, noiseReductionMode);
                    CaptureRequest.Key<Integer> edgeKey = CaptureRequest.EDGE_MODE;
                    Integer edgeMode = CameraMetadata.EDGE_MODE_HIGH_QUALITY;
                    L.g_2 edgeOption = F.e_2.C(edgeKey);
                    captureBuilder.a().m(edgeOption, optionPriority8, edgeMode);
                    CaptureRequest.Key<Integer> aberrationKey = CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE;
                    Integer aberrationMode = CameraMetadata.COLOR_CORRECTION_ABERRATION_MODE_HIGH_QUALITY;
                    L.g_2 aberrationOption = F.e_2.C(aberrationKey);
                    captureBuilder.a().m(aberrationOption, optionPriority8, aberrationMode);
                }
                if (rawCapture) {
                    L.g_2 rawOption = L.k0_2.Y;
                    // RAW stores the value 3 under rawOption on the capture builder.
                    Integer rawValue = 3;
                    captureBuilder.b.o(rawOption, rawValue);
                }
                // Still capture takes the same eisMode and OIS choice as the preview, so the
                // plan's stabilisation also reaches photos.
                if (eisMode != null) {
                    CaptureRequest.Key<Integer> captureStabKey = CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE;
                    L.g_2 captureStabOption = F.e_2.C(captureStabKey);
                    captureBuilder.a().m(captureStabOption, L.X_2.ALWAYS_OVERRIDE, eisMode);
                }
                if (oisAvailable) {
                    CaptureRequest.Key<Integer> captureOisKey = CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE;
                    L.g_2 captureOisOption = F.e_2.C(captureOisKey);
                    captureBuilder.a().m(captureOisOption, L.X_2.ALWAYS_OVERRIDE, modeOn);
                }
                imageCapture = captureBuilder.c();
                useCaseGroup.b.add(imageCapture);
                videoCapture = null;
            }
            // cameraProvider.b() is read again here. Entries whose e() is 1 are counted into
            // backCameras, and the count goes to the view model before the selector is chosen.
            ArrayList cameraInfos = cameraProvider.b();
            ArrayList backCameras = new ArrayList<>();
            for (Object info : cameraInfos) {
                if (((F.v_2) info).e() == 1) {
                    backCameras.add(info);
                }
            }
            viewModel.updateBackLensCount(backCameras.size());
            F.w_2 cameraSelector;
            // Lens setting 1 selects F.w_2.b. Otherwise, with more than one entry in backCameras,
            // a filter selector wrapping a BackLensSelector for the view model is used, and with
            // at most one, F.w_2.c.
            if (viewModel.getLensFacing() == 1) {
                cameraSelector = F.w_2.b;
            } else if (backCameras.size() > 1) {
                LinkedHashSet filters = new LinkedHashSet<>();
                filters.add(new BackLensSelector(viewModel));
                cameraSelector = new F.w_2(filters);
            } else {
                cameraSelector = F.w_2.c;
            }
            b0.b_2 boundCamera;
            try {
                // If binding with the chosen selector throws, it is retried once with F.w_2.c, the
                // same selector used when backCameras holds at most one entry. A second failure
                // reaches the outer catch.
                boundCamera = cameraProvider.a(lifecycleOwner, cameraSelector, useCaseGroup.a());
            } catch (Throwable unused) {
                F.w_2 fallbackSelector = F.w_2.c;
                boundCamera = cameraProvider.a(lifecycleOwner, fallbackSelector, useCaseGroup.a());
            }
            // The observed LiveData comes from the bound camera. ZoomStateObserver receives
            // zoomRatioState, the value 2 and maxZoomState, and the observation ends when
            // lifecycleOwner is destroyed.
            LiveData cameraState = ((L.c_2) boundCamera.a()).z();
            ZoomStateObserver zoomStateObserver = new ZoomStateObserver(zoomRatioState, 2, maxZoomState);
            cameraState.observe(lifecycleOwner, new ObserverDelegate(zoomStateObserver));
            // imageCapture is null in video mode and videoCapture is null in photo mode.
            CameraBinding cameraBinding = new CameraBinding(boundCamera, preview, imageCapture, previewView, videoCapture);
            // The binding is stored in bindingState before the view model is told, so state
            // readers see it no later than onCameraReady.
            bindingState.setValue(cameraBinding);
            viewModel.onCameraReady(cameraBinding);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword here only tells the compiler that the
            // block ends, so checked exceptions from the provider future or binding propagate
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails, and the checked-exception rule is
        // bypassed without wrapping.
        throw (T) thrown;
    }
}
