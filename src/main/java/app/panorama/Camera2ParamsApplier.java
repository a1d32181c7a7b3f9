/*
 * Turns a ManualState and the camera's ManualCaps into Camera2 capture-request options and hands
 * them to the camera's Camera2 control. The constructor fixes the control and the sensor's active
 * array size once per instance. applyState builds a new options bundle on every call, in this
 * order: exposure, a tap-to-focus region, focus mode, then white balance, and hands it over after
 * all four steps. Several settings are written only when the caps report support for them.
 */
package app.panorama;

import L.CameraControlInternal;
import L.MutableOptionsBundle;
import L.OptionsBundle;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.RggbChannelVector;

import F.CameraInfo;
import a3.Preconditions;
import b0.Camera;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import q.Camera2CameraControlImpl;
import t3.IntRange;
import t3.LongRange;
import x.Camera2CameraControl;
import x.Camera2CameraInfo;

public final class Camera2ParamsApplier {

    public final Camera2CameraControl controller;
    public final Rect activeArraySize;

    public Camera2ParamsApplier(Camera camera) {
        super();

        CameraControlInternal cameraControl = camera.getCameraControl();
        Intrinsics.checkNotNullExpressionValue(cameraControl, "getCameraControl(...)");
        CameraControlInternal implementation = cameraControl.getImplementation();
        Intrinsics.checkNotNullExpressionValue(implementation, "getImplementation(...)");
        // The camera control must carry the Camera2 implementation; the cast on the next statement
        // is reached only after this check passes.
        Preconditions.checkArgument(implementation instanceof Camera2CameraControlImpl, "CameraControl doesn't contain Camera2 implementation.");

        this.controller = ((Camera2CameraControlImpl) implementation).j;

        CameraInfo cameraInfo = camera.getCameraInfo();
        Intrinsics.checkNotNullExpressionValue(cameraInfo, "getCameraInfo(...)");

        Camera2CameraInfo camera2Info = (Camera2CameraInfo) r1.c_2.l0(cameraInfo, Reflection.getOrCreateKotlinClass(Camera2CameraInfo.class));
        // Without a Camera2 view of the camera info no sensor characteristic can be read, so
        // construction fails here rather than in applyState.
        if (camera2Info == null) {
            throw new IllegalArgumentException("Could not unwrap " + cameraInfo + " as Camera2CameraInfo!");
        }

        CameraCharacteristics.Key<Rect> activeArrayKey = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        Intrinsics.checkNotNullExpressionValue(activeArrayKey, "SENSOR_INFO_ACTIVE_ARRAY_SIZE");

        // May be null, in which case applyState builds no metering region, so tap focus and AE
        // regions are skipped.
        this.activeArraySize = camera2Info.getCameraCharacteristic(activeArrayKey);
    }

    /**
     * Terapkan ManualState + ManualCaps ke CaptureRequest: exposure, AF/metering
     * region, dan white balance.
     */
    public final void applyState(ManualState state, ManualCaps caps) {
        Intrinsics.checkNotNullParameter(state, "state");
        // A new bundle per call, so only keys written during this call are handed over.
        MutableOptionsBundle mutableOptions = MutableOptionsBundle.create();

        // ------------------------------------------------------------------
        // 1. Exposure (AE): on → auto, off → manual iso+shutter
        // ------------------------------------------------------------------
        if (state.isManualExposure() && caps.manualSensor) {
            // Manual exposure needs both the state flag and the caps' manualSensor; AE is switched
            // off so the sensitivity and exposure time below are used.
            CaptureRequest.Key<Integer> CONTROL_AE_MODE = CaptureRequest.CONTROL_AE_MODE;
            Intrinsics.checkNotNullExpressionValue(CONTROL_AE_MODE, "CONTROL_AE_MODE");
            mutableOptions.insertOption(F.e_2.C(CONTROL_AE_MODE), CaptureRequest.CONTROL_AE_MODE_OFF);

            CaptureRequest.Key<Integer> SENSOR_SENSITIVITY = CaptureRequest.SENSOR_SENSITIVITY;
            Intrinsics.checkNotNullExpressionValue(SENSOR_SENSITIVITY, "SENSOR_SENSITIVITY");
            // ISO dijepit ke rentang sensor
            IntRange isoRange = caps.isoRange;
            int iso = state.getIso();
            // An empty ISO range throws rather than picking a value. Values outside the range snap
            // to its nearest end: with a range of 100 to 3200, an iso of 6400 becomes 3200 and 50
            // becomes 100.
            if (isoRange.isEmpty()) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: " + isoRange + ".");
            }
            if (iso < isoRange.first) {
                iso = isoRange.first;
            } else if (iso > isoRange.last) {
                iso = isoRange.last;
            }
            mutableOptions.insertOption(F.e_2.C(SENSOR_SENSITIVITY), iso);

            CaptureRequest.Key<Long> SENSOR_EXPOSURE_TIME = CaptureRequest.SENSOR_EXPOSURE_TIME;
            Intrinsics.checkNotNullExpressionValue(SENSOR_EXPOSURE_TIME, "SENSOR_EXPOSURE_TIME");
            // Shutter dijepit ke rentang exposure sensor
            LongRange exposureRange = caps.exposureRangeNs;
            long shutterNs = state.shutterNs;
            // Shutter follows the same rule in nanoseconds: with a range of 100000 to 1000000000,
            // a shutterNs of 2000000000 is sent as 1000000000.
            if (exposureRange.isEmpty()) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: " + exposureRange + ".");
            }
            if (shutterNs < exposureRange.first) {
                shutterNs = exposureRange.first;
            } else if (shutterNs > exposureRange.last) {
                shutterNs = exposureRange.last;
            }
            mutableOptions.insertOption(F.e_2.C(SENSOR_EXPOSURE_TIME), shutterNs);
        } else {
            // In auto exposure only the lock is written, and only when the caps report AE lock;
            // the AE mode itself is not written.
            if (caps.aeLockAvailable) {
                CaptureRequest.Key<Boolean> CONTROL_AE_LOCK = CaptureRequest.CONTROL_AE_LOCK;
                Intrinsics.checkNotNullExpressionValue(CONTROL_AE_LOCK, "CONTROL_AE_LOCK");
                mutableOptions.insertOption(F.e_2.C(CONTROL_AE_LOCK), state.isAeLock());
            }
        }

        // ------------------------------------------------------------------
        // 2. Metering / AF region dari tap-to-focus (af, af_phase)
        // ------------------------------------------------------------------
        Rect activeArraySize = this.activeArraySize;

        MeteringRectangle afRegion = null;

        // Requires a known, non-empty active array; otherwise afRegion stays null.
        if (activeArraySize != null && activeArraySize.width() > 0 && activeArraySize.height() > 0) {
            // The square's side is 20 percent of the shorter array side and at least 1, so a 4000
            // by 3000 array gives 600.
            int minDim = (int)(Math.min(activeArraySize.width(), activeArraySize.height()) * 0.20f);
            int regionW = (minDim < 1) ? 1 : minDim;

            // afX and afY are fractions of the array width and height, measured from its left and
            // top edges. At 0.5 and 0.5 on that array the center is 2000, 1500 and the square
            // spans 1700,1200 to 2300,1800.
            int centerX = activeArraySize.left + (int)(state.afX * (float) activeArraySize.width());
            int centerY = activeArraySize.top + (int)(state.afY * (float) activeArraySize.height());

            int half = regionW / 2;
            Rect region = new Rect(centerX - half, centerY - half, centerX + half, centerY + half);
            // A tap at afX 0 gives -300 to 300 horizontally, which intersect trims to 0 to 300
            // against an array starting at 0.
            region.intersect(activeArraySize);

            // An empty square yields no region, which turns off the AF trigger and AE region
            // branches below.
            if (!region.isEmpty()) {
                afRegion = new MeteringRectangle(region, MeteringRectangle.METERING_WEIGHT_MAX);
            }
        }

        // ------------------------------------------------------------------
        // 3. Focus: manual distance jika di-set, else AF region trigger
        // ------------------------------------------------------------------
        int afPhase = state.afPhase;
        // When the caps allow it, manual focus takes precedence over any tap phase: AF is turned
        // off and the lens is set to the diopter value.
        if (state.manualFocus && caps.hasManualFocus()) {
            CaptureRequest.Key<Integer> CONTROL_AF_MODE = CaptureRequest.CONTROL_AF_MODE;
            Intrinsics.checkNotNullExpressionValue(CONTROL_AF_MODE, "CONTROL_AF_MODE");
            mutableOptions.insertOption(F.e_2.C(CONTROL_AF_MODE), CaptureRequest.CONTROL_AF_MODE_OFF);

            CaptureRequest.Key<Float> LENS_FOCUS_DISTANCE = CaptureRequest.LENS_FOCUS_DISTANCE;
            Intrinsics.checkNotNullExpressionValue(LENS_FOCUS_DISTANCE, "LENS_FOCUS_DISTANCE");
            mutableOptions.insertOption(F.e_2.C(LENS_FOCUS_DISTANCE), state.getFocusDiopters());
        } else if (afPhase == 1 && afRegion != null) {
            // Phase 1 starts an auto-focus scan on the tapped region.
            CaptureRequest.Key<Integer> CONTROL_AF_MODE = CaptureRequest.CONTROL_AF_MODE;
            Intrinsics.checkNotNullExpressionValue(CONTROL_AF_MODE, "CONTROL_AF_MODE");
            mutableOptions.insertOption(F.e_2.C(CONTROL_AF_MODE), CaptureRequest.CONTROL_AF_MODE_AUTO);
            CaptureRequest.Key<MeteringRectangle[]> CONTROL_AF_REGIONS = CaptureRequest.CONTROL_AF_REGIONS;
            Intrinsics.checkNotNullExpressionValue(CONTROL_AF_REGIONS, "CONTROL_AF_REGIONS");
            mutableOptions.insertOption(F.e_2.C(CONTROL_AF_REGIONS), new MeteringRectangle[]{afRegion});
            CaptureRequest.Key<Integer> CONTROL_AF_TRIGGER = CaptureRequest.CONTROL_AF_TRIGGER;
            Intrinsics.checkNotNullExpressionValue(CONTROL_AF_TRIGGER, "CONTROL_AF_TRIGGER");
            mutableOptions.insertOption(F.e_2.C(CONTROL_AF_TRIGGER), CaptureRequest.CONTROL_AF_TRIGGER_START);
        } else if (afPhase >= 2 && afRegion != null) {
            // Phase 2 or higher keeps the same region with the trigger idle, so the area stays set
            // without a new scan. Phase 0 or below, or no region, writes no AF keys at all.
            CaptureRequest.Key<Integer> CONTROL_AF_MODE = CaptureRequest.CONTROL_AF_MODE;
            Intrinsics.checkNotNullExpressionValue(CONTROL_AF_MODE, "CONTROL_AF_MODE");
            mutableOptions.insertOption(F.e_2.C(CONTROL_AF_MODE), CaptureRequest.CONTROL_AF_MODE_AUTO);
            CaptureRequest.Key<MeteringRectangle[]> CONTROL_AF_REGIONS = CaptureRequest.CONTROL_AF_REGIONS;
            Intrinsics.checkNotNullExpressionValue(CONTROL_AF_REGIONS, "CONTROL_AF_REGIONS");
            mutableOptions.insertOption(F.e_2.C(CONTROL_AF_REGIONS), new MeteringRectangle[]{afRegion});
            CaptureRequest.Key<Integer> CONTROL_AF_TRIGGER = CaptureRequest.CONTROL_AF_TRIGGER;
            Intrinsics.checkNotNullExpressionValue(CONTROL_AF_TRIGGER, "CONTROL_AF_TRIGGER");
            mutableOptions.insertOption(F.e_2.C(CONTROL_AF_TRIGGER), CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        }

        // AE region juga mengikuti afRegion (AE measure from region)
        if (afRegion != null && afPhase > 0) {
            // AE metering follows the tapped region whenever a region exists and the phase is
            // positive, including under manual focus.
            CaptureRequest.Key<MeteringRectangle[]> CONTROL_AE_REGIONS = CaptureRequest.CONTROL_AE_REGIONS;
            Intrinsics.checkNotNullExpressionValue(CONTROL_AE_REGIONS, "CONTROL_AE_REGIONS");
            mutableOptions.insertOption(F.e_2.C(CONTROL_AE_REGIONS), new MeteringRectangle[]{afRegion});
        }

        // ------------------------------------------------------------------
        // 4. White balance: kelvin override lewat manual AWB off +
        //    COLOR_CORRECTION_GAINS. Preset pakai AWB mode API.
        // ------------------------------------------------------------------
        Integer kelvin = state.getKelvin();
        // A non-null kelvin takes over white balance and the preset is ignored.
        if (kelvin != null) {
            int clampedKelvin = r1.c_2.t(kelvin, 1000, 40000);
            // For a value of 5000 from r1.c_2.t, temp is 50. Red is 255, green is about 99.47 * ln
            // 50 - 161.12 = 228.0, and blue is about 138.52 * ln 40 - 305.04 = 205.9. Above 66,
            // red and green follow power curves and blue is 255; at 19 or below, blue starts from
            // 0.
            double temp = clampedKelvin / 100.0;

            double green;
            double red = (temp <= 66.0) ? 255.0 : 329.698727446 * Math.pow(temp - 60.0, -0.1332047592);
            green = (temp <= 66.0) ? 99.4708025861 * Math.log(temp) - 161.1195681661 : 288.1221695283 * Math.pow(temp - 60.0, -0.0755148492);
            double blue = (temp >= 66.0) ? 255.0 : ((temp <= 19.0) ? 0.0 : 138.5177312231 * Math.log(temp - 10.0) - 305.0447927307);

            float[] rgb = new float[]{
                    (float) r1.c_2.r(red, 0.0, 255.0),
                    (float) r1.c_2.r(green, 0.0, 255.0),
                    (float) r1.c_2.r(blue, 0.0, 255.0)
            };

            // Konversi RGB (0-255) ke channel gain R/GR/GB/B sederhana
            float rMul = rgb[0] < 1f ? 1f : rgb[0];
            // Each divisor is at least 1, so the ratios stay finite even when a channel comes out
            // below 1.
            float gMul = rgb[1] < 1f ? 1f : rgb[1];
            float bMul = rgb[2] < 1f ? 1f : rgb[2];
            // Red and blue gains are green divided by that channel, with green fixed at 1. The
            // 5000 example gives about 228.0 / 255 = 0.89 for red and 228.0 / 205.9 = 1.11 for
            // blue before r1.c_2.s.
            float[] gains = new float[]{
                    r1.c_2.s(gMul / rMul, 0.3f, 3.0f),
                    1f,
                    r1.c_2.s(gMul / bMul, 0.3f, 3.0f)
            };

            CaptureRequest.Key<Integer> CONTROL_AWB_MODE = CaptureRequest.CONTROL_AWB_MODE;
            Intrinsics.checkNotNullExpressionValue(CONTROL_AWB_MODE, "CONTROL_AWB_MODE");
            // AWB is turned off and the transform-matrix correction mode is set so the gains below
            // drive the color. The same green gain fills both green channels.
            mutableOptions.insertOption(F.e_2.C(CONTROL_AWB_MODE), CaptureRequest.CONTROL_AWB_MODE_OFF);

            CaptureRequest.Key<Integer> COLOR_CORRECTION_MODE = CaptureRequest.COLOR_CORRECTION_MODE;
            Intrinsics.checkNotNullExpressionValue(COLOR_CORRECTION_MODE, "COLOR_CORRECTION_MODE");
            mutableOptions.insertOption(F.e_2.C(COLOR_CORRECTION_MODE), CaptureRequest.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX);

            CaptureRequest.Key<RggbChannelVector> COLOR_CORRECTION_GAINS = CaptureRequest.COLOR_CORRECTION_GAINS;
            Intrinsics.checkNotNullExpressionValue(COLOR_CORRECTION_GAINS, "COLOR_CORRECTION_GAINS");
            mutableOptions.insertOption(F.e_2.C(COLOR_CORRECTION_GAINS), new RggbChannelVector(gains[0], gains[1], gains[1], gains[2]));
        } else {
            WhiteBalancePreset preset = state.wbPreset;
            // A preset the caps do not list writes no white balance keys at all.
            if (caps.awbModes.contains(preset.awbMode)) {
                CaptureRequest.Key<Integer> CONTROL_AWB_MODE = CaptureRequest.CONTROL_AWB_MODE;
                Intrinsics.checkNotNullExpressionValue(CONTROL_AWB_MODE, "CONTROL_AWB_MODE");
                mutableOptions.insertOption(F.e_2.C(CONTROL_AWB_MODE), preset.awbMode);
                // The AWB lock is written only for the AUTO preset.
                if (preset == WhiteBalancePreset.AUTO) {
                    CaptureRequest.Key<Boolean> CONTROL_AWB_LOCK = CaptureRequest.CONTROL_AWB_LOCK;
                    Intrinsics.checkNotNullExpressionValue(CONTROL_AWB_LOCK, "CONTROL_AWB_LOCK");
                    mutableOptions.insertOption(F.e_2.C(CONTROL_AWB_LOCK), state.isAwbLock());
                }
            }
        }

        // Every key from the four steps sits in this one bundle, which is handed to the stored
        // controller once, below.
        OptionsBundle options = OptionsBundle.from(mutableOptions);
        n0.g_2 controlOptions = new n0.g_2(options);

        // Terapkan opsi CaptureRequest lewat Camera2CameraControl
        Camera2CameraControl control = controller;
        r.a_2 session = control.a;
        synchronized (session.T) {
            session.V = new F.F_2(2);
        }
        session.a(controlOptions);
        v.k1_2 target = control.d;
        kotlinx.coroutines.CompletableDeferred pending = control.a.b(target, true);
        Q.g_2.e(O.r_2.G(new F.B_2(pending, 10, "setCaptureRequestOptions")));
    }
}
