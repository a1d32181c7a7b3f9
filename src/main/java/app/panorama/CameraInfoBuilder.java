/*
 * Builds a diagnostic section that describes one bound camera. describeCamera unwraps the camera's
 * info to Camera2CameraInfo and reads a fixed set of Camera2 characteristics from it. It turns
 * each value into a short text label and pairs the label with an Indonesian row name. It drops
 * rows whose label is blank and returns the rows in fixed order, under a title that carries the
 * camera id. A missing array characteristic becomes an empty array, so its row disappears or reads
 * "tidak" and the build does not fail.
 */
package app.panorama;

import core.Pair;
import binding.BoundCamera;
import camera.CameraInfo;
import camerainfo.CameraInfoAdapter;
import camerainfo.CameraInfoWrapper;
import collections.ArrayOps;
import collections.CollectionCapacity;
import collections.CollectionSortUtils;
import kotlin.collections.EmptyList;
import interop.Camera2CameraInfo;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import scene.DiagSection;
import support.ZoomInfo;
import text.StringUtils;
import util.MathUtils;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;
import android.util.SizeF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static members here: the lookup table and the builder method.
 */
public abstract class CameraInfoBuilder {
    /**
     * Maps INFO_SUPPORTED_HARDWARE_LEVEL values to their names. Any value not listed here shows as
     * "-".
     */
    public static final Object hardwareLevelNames = CollectionCapacity.mapOf(new Pair[]{new Pair(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY, "LEGACY"), new Pair(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED, "LIMITED"),
            new Pair(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL, "FULL"), new Pair(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3, "LEVEL_3"),
            new Pair(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_EXTERNAL, "EXTERNAL")});

    /**
     * Needs a camera whose info unwraps to Camera2CameraInfo and can be cast to both
     * CameraInfoAdapter and CameraInfoWrapper. Otherwise it throws IllegalArgumentException or
     * ClassCastException.
     */
    public static DiagSection describeCamera(BoundCamera boundCamera) throws IOException {
        CameraInfo cameraInfo = boundCamera.getCameraInfo();
        Intrinsics.checkNotNullExpressionValue(cameraInfo, "getCameraInfo(...)");
        Camera2CameraInfo camera2CameraInfo = (Camera2CameraInfo) MathUtils.unwrapAs(cameraInfo, Reflection.getOrCreateKotlinClass(Camera2CameraInfo.class));
        // A null result means the info is not backed by Camera2, and none of the reads below could
        // be made.
        if (camera2CameraInfo == null) {
            throw new IllegalArgumentException(("Could not unwrap " + cameraInfo + " as Camera2CameraInfo!").toString());
        }
        // May be null. The label then falls back to "-" further down.
        Number hardwareLevel = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        int[] capabilities = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        // Replacing null with an empty array lets the contains checks and loops below run
        // unchanged. An absent list then reads as "tidak" or as a blank row.
        if (capabilities == null) {
            capabilities = new int[0];
        }
        boolean supportsRaw = ArrayOps.contains(capabilities, CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_RAW);
        boolean supportsManualSensor = ArrayOps.contains(capabilities, CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR);
        Range isoRange = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
        Range exposureRange = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
        int[] afModes = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (afModes == null) {
            afModes = new int[0];
        }
        int[] videoStabilizationModes = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
        if (videoStabilizationModes == null) {
            videoStabilizationModes = new int[0];
        }
        int[] opticalStabilizationModes = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
        if (opticalStabilizationModes == null) {
            opticalStabilizationModes = new int[0];
        }
        float[] focalLengths = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        if (focalLengths == null) {
            focalLengths = new float[0];
        }
        StreamConfigurationMap streamConfigurationMap = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] outputSizes;
        List jpegSizes;
        // Each JPEG output size becomes "WxH". For example, a 4000 by 3000 size gives "4000x3000".
        if (streamConfigurationMap != null && (outputSizes = streamConfigurationMap.getOutputSizes(ImageFormat.JPEG)) != null) {
            ArrayList<String> sizeLabels = new ArrayList<>(outputSizes.length);
            for (Size size : outputSizes) {
                sizeLabels.add(size.getWidth() + "x" + size.getHeight());
            }
            // The labels are passed through take with 4 before display. With no stream map or no
            // JPEG sizes, the result stays null and becomes the empty list below.
            jpegSizes = CollectionSortUtils.take(4, sizeLabels);
        } else {
            jpegSizes = null;
        }
        // One shared empty list stands in for both the JPEG and the FPS lists when their source
        // data is absent.
        List emptyList = EmptyList.INSTANCE;
        List jpegSizeLabels = jpegSizes == null ? emptyList : jpegSizes;
        Range[] fpsRanges = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        List fpsLabels;
        if (fpsRanges != null) {
            ArrayList<String> rangeLabels = new ArrayList<>(fpsRanges.length);
            for (Range fpsRange : fpsRanges) {
                // Each range becomes "lower-upper", so a 15 to 30 range gives "15-30".
                rangeLabels.add(fpsRange.getLower() + "-" + fpsRange.getUpper());
            }
            // Passed through take with 6, which keeps this row shorter than the full range list.
            fpsLabels = CollectionSortUtils.take(6, rangeLabels);
        } else {
            fpsLabels = null;
        }
        List fpsRangeLabels = emptyList;
        if (fpsLabels != null) {
            fpsRangeLabels = fpsLabels;
        }
        SizeF sensorSize = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
        String title = "Kamera " + camera2CameraInfo.cameraId;
        // Only a lens-facing value of 0 gives "depan". Every other value, unknown ones included,
        // gives "belakang".
        String facing = ((CameraInfoAdapter) boundCamera.getCameraInfo()).delegate.getLensFacing() == 0 ? "depan" : "belakang";
        Pair pair = new Pair("Hadap", facing);
        String levelLabel = "-";
        if (hardwareLevel != null) {
            // A null level keeps "-". A level value missing from hardwareLevelNames also makes get
            // return null, so the label stays "-".
            String levelName = (String) ((Map) hardwareLevelNames).get(hardwareLevel.intValue());
            if (levelName != null) {
                levelLabel = levelName;
            }
        }
        Pair pair2 = new Pair("Level HAL", levelLabel);
        String manualSensorLabel = supportsManualSensor ? "ya" : "tidak";
        Pair pair3 = new Pair("Sensor manual", manualSensorLabel);
        String rawLabel = supportsRaw ? "ya" : "tidak";
        Pair pair4 = new Pair("RAW", rawLabel);
        String sensorSizeLabel = "";
        // A range of 50 to 3200 gives "50..3200". A missing range gives "", and the ISO row is
        // then dropped.
        String isoLabel = isoRange != null ? isoRange.getLower() + ".." + isoRange.getUpper() : "";
        Pair pair5 = new Pair("ISO", isoLabel);
        // Integer division by 1000 shows the range in microseconds and truncates toward zero. A
        // lower bound of 13,500 gives "13 us", and anything under 1000 shows as "0 us".
        String exposureLabel = exposureRange != null ? ((Number) exposureRange.getLower()).longValue() / 1000 + " us.." + ((Number) exposureRange.getUpper()).longValue() / 1000 + " us" : "";
        Pair pair6 = new Pair("Rana", exposureLabel);
        StringBuilder sb = new StringBuilder();
        int afCount = 0;
        // The raw mode integers are joined with a bare comma, so modes 0, 1 and 4 give "0,1,4". An
        // empty array gives "", which hides the row.
        for (int afMode : afModes) {
            afCount++;
            if (afCount > 1) {
                sb.append(",");
            }
            sb.append(String.valueOf(afMode));
        }
        String afLabel = sb.toString();
        Pair pair7 = new Pair("Mode AF", afLabel);
        // Only the ON mode counts. A camera that lists other stabilization modes but not ON still
        // reads "tidak".
        String videoStabilizationLabel = ArrayOps.contains(videoStabilizationModes, CameraCharacteristics.CONTROL_VIDEO_STABILIZATION_MODE_ON) ? "ya" : "tidak";
        Pair pair8 = new Pair("Stabilisasi video", videoStabilizationLabel);
        String oisLabel = ArrayOps.contains(opticalStabilizationModes, CameraCharacteristics.LENS_OPTICAL_STABILIZATION_MODE_ON) ? "ya" : "tidak";
        Pair pair9 = new Pair("OIS", oisLabel);
        StringBuilder sb2 = new StringBuilder();
        int focalCount = 0;
        for (float focalLength : focalLengths) {
            if (++focalCount > 1) {
                sb2.append(", ");
            }
            // Locale.US keeps the decimal point a dot whatever the device locale. A focal length
            // of 4.38 gives "4.4 mm", and several lengths are separated by ", ".
            sb2.append(String.format(Locale.US, "%.1f mm", focalLength));
        }
        String focalLabel = sb2.toString();
        Pair pair10 = new Pair("Fokal", focalLabel);
        if (sensorSize != null) {
            // Only set when the sensor size is known. Otherwise the empty default hides the row.
            sensorSizeLabel = String.format(Locale.US, "%.1f x %.1f mm", sensorSize.getWidth(), sensorSize.getHeight());
        }
        Pair pair11 = new Pair("Ukuran sensor", sensorSizeLabel);
        // Reads the current value of the zoom state, which may be null before a state is
        // published. A null gives 1.0, so this row always shows at least "1.0x".
        ZoomInfo zoomState = (ZoomInfo) ((CameraInfoWrapper) boundCamera.getCameraInfo()).delegate.getZoomState().getValue();
        float maxZoom = zoomState != null ? zoomState.getMaxZoomRatio() : 1.0f;
        Pair pair12 = new Pair("Zoom maks", String.format(Locale.US, "%.1fx", maxZoom));
        // Joins the labels with ", ". An empty list gives an empty string, so the row is dropped.
        String jpegLabel = CollectionSortUtils.joinToString(jpegSizeLabels, ", ", null, null, null, 62);
        Pair pair13 = new Pair("JPEG", jpegLabel);
        String fpsLabel = CollectionSortUtils.joinToString(fpsRangeLabels, ", ", null, null, null, 62);
        Pair pair14 = new Pair("FPS", fpsLabel);
        // Row order on screen follows this array. Facing, level, manual sensor, RAW, video
        // stabilization, OIS and max zoom always have a non-blank label, so they always appear.
        Pair[] pairs = {pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, pair11, pair12, pair13, pair14};
        Intrinsics.checkNotNullParameter(title, "title");
        ArrayList rows = new ArrayList();
        // The bound 14 equals the length of pairs. Adding or removing a pair means changing both.
        for (int i = 0; i < 14; i++) {
            Pair entry = pairs[i];
            // baris dengan nilai kosong tidak ditampilkan
            if (!StringUtils.isBlank((CharSequence) entry.second)) {
                rows.add(entry);
            }
        }
        return new DiagSection(title, rows);
    }
}
