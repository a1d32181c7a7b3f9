package app.panorama;

import core.Pair;
import binding.BoundCamera;
import camera.CameraInfo;
import camerainfo.CameraInfoAdapter;
import camerainfo.CameraInfoWrapper;
import collections.ArrayOps;
import collections.CollectionCapacity;
import collections.CollectionSortUtils;
import collections.EmptyList;
import interop.Camera2CameraInfo;
import runtime.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import scene.DiagSection;
import support.ZoomInfo;
import text.StringUtils;
import util.MathUtils;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;
import android.util.SizeF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds a diagnostic section for one bound camera from its Camera2 characteristics. Labels are
 * the Indonesian UI text, and rows whose value comes out blank are dropped.
 */
public abstract class CameraInfoBuilder {
    /**
     * Maps INFO_SUPPORTED_HARDWARE_LEVEL values to names using the Camera2 constants (LIMITED=0,
     * FULL=1, LEGACY=2, LEVEL_3=3, EXTERNAL=4). Any value not listed here shows as "-".
     */
    public static final Object hardwareLevelNames = CollectionCapacity.mapOf(new Pair[]{new Pair(2, "LEGACY"), new Pair(0, "LIMITED"), new Pair(1, "FULL"), new Pair(3, "LEVEL_3"), new Pair(4, "EXTERNAL")});

    /**
     * Throws IllegalArgumentException when the camera info cannot be unwrapped as
     * Camera2CameraInfo. Any characteristic may be null. Missing arrays are treated as empty and
     * missing ranges give blank rows.
     */
    public static DiagSection describeCamera(BoundCamera boundCamera) throws IOException {
        CameraInfo cameraInfo = boundCamera.getCameraInfo();
        Intrinsics.checkNotNullExpressionValue(cameraInfo, "getCameraInfo(...)");
        Camera2CameraInfo camera2CameraInfo = (Camera2CameraInfo) MathUtils.unwrapAs(cameraInfo, ClassReference.forClass(Camera2CameraInfo.class));
        if (camera2CameraInfo == null) {
            throw new IllegalArgumentException(("Could not unwrap " + cameraInfo + " as Camera2CameraInfo!").toString());
        }
        Number hardwareLevel = (Integer) camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        int[] capabilities = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        // A missing capability list reads as supporting neither RAW nor manual sensor.
        if (capabilities == null) {
            capabilities = new int[0];
        }
        // 3 = RAW, 1 = MANUAL_SENSOR
        boolean supportsRaw = ArrayOps.contains(capabilities, 3);
        boolean supportsManualSensor = ArrayOps.contains(capabilities, 1);
        Range isoRange = (Range) camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
        Range exposureRange = (Range) camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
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
        float[] focalLengths = (float[]) camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        if (focalLengths == null) {
            focalLengths = new float[0];
        }
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] outputSizes;
        List jpegSizes;
        // 256 = ImageFormat.JPEG
        if (streamConfigurationMap != null && (outputSizes = streamConfigurationMap.getOutputSizes(256)) != null) {
            ArrayList<String> sizeLabels = new ArrayList<>(outputSizes.length);
            for (Size size : outputSizes) {
                sizeLabels.add(size.getWidth() + "x" + size.getHeight());
            }
            jpegSizes = CollectionSortUtils.take(4, sizeLabels);
        } else {
            jpegSizes = null;
        }
        List emptyList = EmptyList.INSTANCE;
        List list = jpegSizes == null ? emptyList : jpegSizes;
        Range[] fpsRanges = (Range[]) camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        List fpsLabels;
        if (fpsRanges != null) {
            ArrayList<String> rangeLabels = new ArrayList<>(fpsRanges.length);
            for (Range fpsRange : fpsRanges) {
                // Labels look like "15-30" and pass through take(6, ...).
                rangeLabels.add(fpsRange.getLower() + "-" + fpsRange.getUpper());
            }
            fpsLabels = CollectionSortUtils.take(6, rangeLabels);
        } else {
            fpsLabels = null;
        }
        List list2 = emptyList;
        if (fpsLabels != null) {
            list2 = fpsLabels;
        }
        SizeF sensorSize = (SizeF) camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
        String title = "Kamera " + camera2CameraInfo.cameraId;
        // Only lens facing 0 is shown as "depan". Every other value is shown as "belakang".
        String facing = ((CameraInfoAdapter) boundCamera.getCameraInfo()).delegate.getLensFacing() == 0 ? "depan" : "belakang";
        Pair pair = new Pair("Hadap", facing);
        String levelLabel = "-";
        if (hardwareLevel != null) {
            // An unknown or missing level keeps the "-" placeholder.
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
        // With no ISO range the label stays empty and the row is dropped.
        String isoLabel = isoRange != null ? isoRange.getLower() + ".." + isoRange.getUpper() : "";
        Pair pair5 = new Pair("ISO", isoLabel);
        // Camera2 reports exposure in nanoseconds. Integer division truncates to microseconds,
        // e.g. 100000 ns -> "100 us" and 999 ns -> "0 us".
        String exposureLabel = exposureRange != null ? ((Number) exposureRange.getLower()).longValue() / 1000 + " us.." + ((Number) exposureRange.getUpper()).longValue() / 1000 + " us" : "";
        Pair pair6 = new Pair("Rana", exposureLabel);
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int afCount = 0;
        // Raw AF mode integers are joined without spaces, e.g. "0,1,4". An empty array gives an
        // empty label, so the row is dropped.
        for (int afMode : afModes) {
            afCount++;
            if (afCount > 1) {
                sb.append(",");
            }
            sb.append(String.valueOf(afMode));
        }
        sb.append("");
        String afLabel = sb.toString();
        Pair pair7 = new Pair("Mode AF", afLabel);
        // Mode value 1 means ON for both video stabilization and OIS.
        String videoStabilizationLabel = ArrayOps.contains(videoStabilizationModes, 1) ? "ya" : "tidak";
        Pair pair8 = new Pair("Stabilisasi video", videoStabilizationLabel);
        String oisLabel = ArrayOps.contains(opticalStabilizationModes, 1) ? "ya" : "tidak";
        Pair pair9 = new Pair("OIS", oisLabel);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("");
        int focalCount = 0;
        for (float focalLength : focalLengths) {
            if (++focalCount > 1) {
                sb2.append(", ");
            }
            // Locale.US keeps '.' as the decimal separator whatever the device locale, e.g. 4.38f
            // -> "4.4 mm".
            Locale locale = Locale.US;
            sb2.append(String.format(locale, "%.1f mm", Arrays.copyOf(new Object[]{Float.valueOf(focalLength)}, 1)));
        }
        sb2.append("");
        String focalLabel = sb2.toString();
        Pair pair10 = new Pair("Fokal", focalLabel);
        if (sensorSize != null) {
            Locale locale2 = Locale.US;
            sensorSizeLabel = String.format(locale2, "%.1f x %.1f mm", Arrays.copyOf(new Object[]{Float.valueOf(sensorSize.getWidth()), Float.valueOf(sensorSize.getHeight())}, 2));
        }
        Pair pair11 = new Pair("Ukuran sensor", sensorSizeLabel);
        Locale locale3 = Locale.US;
        ZoomInfo zoomState = (ZoomInfo) ((CameraInfoWrapper) boundCamera.getCameraInfo()).delegate.getZoomState().getValue();
        // The zoom state may have no value yet. It then falls back to 1.0 and shows "1.0x".
        float maxZoom = zoomState != null ? zoomState.getMaxZoomRatio() : 1.0f;
        Pair pair12 = new Pair("Zoom maks", String.format(locale3, "%.1fx", Arrays.copyOf(new Object[]{Float.valueOf(maxZoom)}, 1)));
        String jpegLabel = CollectionSortUtils.joinToString(list, ", ", null, null, null, 62);
        Pair pair13 = new Pair("JPEG", jpegLabel);
        String fpsLabel = CollectionSortUtils.joinToString(list2, ", ", null, null, null, 62);
        Pair pair14 = new Pair("FPS", fpsLabel);
        Pair[] pairs = {pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, pair11, pair12, pair13, pair14};
        Intrinsics.checkNotNullParameter(title, "title");
        ArrayList arrayList = new ArrayList();
        // 14 must match the length of pairs. Adding a row means updating both.
        for (int i = 0; i < 14; i++) {
            Pair entry = pairs[i];
            // baris dengan nilai kosong tidak ditampilkan
            if (!StringUtils.isBlank((CharSequence) entry.second)) {
                arrayList.add(entry);
            }
        }
        return new DiagSection(title, arrayList);
    }
}
