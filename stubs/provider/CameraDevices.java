// Stand-in for the phone's camera hardware: a back and a front camera, put into Robolectric's CameraManager with plausible characteristics.
package provider;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.util.SizeF;

import java.lang.reflect.Method;

public final class CameraDevices {
    private CameraDevices() {
    }

    // Adds the two cameras when the CameraManager has none. The shadows exist only on the test class path, so they are reached by reflection; cameras a test added itself are kept as they are.
    public static void register(Context context) {
        CameraManager manager = context.getSystemService(CameraManager.class);
        try {
            if (manager.getCameraIdList().length > 0) {
                return;
            }
            Method extract = Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class);
            Object shadowManager = extract.invoke(null, manager);
            Method add = shadowManager.getClass().getMethod("addCamera", String.class, CameraCharacteristics.class);
            add.invoke(shadowManager, "0", characteristics(extract, true));
            add.invoke(shadowManager, "1", characteristics(extract, false));
        } catch (ReflectiveOperationException | android.hardware.camera2.CameraAccessException e) {
            throw new IllegalStateException("Cannot register the cameras with the CameraManager", e);
        }
    }

    private static CameraCharacteristics characteristics(Method extract, boolean back) throws ReflectiveOperationException {
        Class<?> shadowClass = Class.forName("org.robolectric.shadows.ShadowCameraCharacteristics");
        CameraCharacteristics characteristics = (CameraCharacteristics) shadowClass.getMethod("newCameraCharacteristics").invoke(null);
        Object shadow = extract.invoke(null, characteristics);
        Method set = shadowClass.getMethod("set", CameraCharacteristics.Key.class, Object.class);
        // Only the keys set below exist on these characteristics, and both cameras are fixed; a
        // real phone reports many more keys and its own values.
        Size max = back ? new Size(2048, 1536) : new Size(1600, 1200);
        set.invoke(shadow, CameraCharacteristics.LENS_FACING, back ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT);
        set.invoke(shadow, CameraCharacteristics.SENSOR_ORIENTATION, back ? 90 : 270);
        set.invoke(shadow, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                back ? CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL : CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        set.invoke(shadow, CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, back ? new int[]{0, 1, 2, 3, 5} : new int[]{0});
        set.invoke(shadow, CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, back ? new Range<>(50, 3200) : new Range<>(100, 1600));
        set.invoke(shadow, CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, back ? new Range<>(100_000L, 250_000_000L) : new Range<>(100_000L, 100_000_000L));
        set.invoke(shadow, CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, max.getWidth(), max.getHeight()));
        set.invoke(shadow, CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, max);
        set.invoke(shadow, CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, back ? new SizeF(6.4f, 4.8f) : new SizeF(3.6f, 2.7f));
        set.invoke(shadow, CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, back ? new float[]{5.4f} : new float[]{2.7f});
        set.invoke(shadow, CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, back ? 10f : 0f);
        set.invoke(shadow, CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION, back ? new int[]{0, 1} : new int[]{0});
        set.invoke(shadow, CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES, back ? new int[]{0, 1, 2} : new int[]{0, 1});
        set.invoke(shadow, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, back ? new int[]{0, 1, 2, 3, 4} : new int[]{0});
        set.invoke(shadow, CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, new int[]{0, 1, 2, 3, 5, 6});
        set.invoke(shadow, CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES, new int[]{0, 1, 2, 3});
        set.invoke(shadow, CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE, true);
        set.invoke(shadow, CameraCharacteristics.CONTROL_AWB_LOCK_AVAILABLE, true);
        set.invoke(shadow, CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-12, 12));
        set.invoke(shadow, CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, new Rational(1, 3));
        set.invoke(shadow, CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES,
                new Range[]{new Range<>(15, 30), new Range<>(24, 24), new Range<>(30, 30)});
        set.invoke(shadow, CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, back ? new Range<>(1f, 8f) : new Range<>(1f, 4f));
        set.invoke(shadow, CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, back ? 8f : 4f);
        set.invoke(shadow, CameraCharacteristics.FLASH_INFO_AVAILABLE, back);
        set.invoke(shadow, CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streamMap(back, max));
        return characteristics;
    }

    private static Object streamMap(boolean back, Size max) throws ReflectiveOperationException {
        Class<?> builderClass = Class.forName("org.robolectric.shadows.StreamConfigurationMapBuilder");
        Object builder = builderClass.getMethod("newBuilder").invoke(null);
        Method add = builderClass.getMethod("addOutputSize", int.class, Size.class);
        // The second still is the full width at 16:9, so 2048x1152 on the back camera and 1600x900
        // on the front.
        Size[] stills = {max, new Size(max.getWidth(), max.getWidth() * 9 / 16), new Size(1920, 1080), new Size(1280, 960), new Size(1280, 720), new Size(640, 480)};
        // JPEG is listed under its HAL format (BLOB, 33), which StreamConfigurationMap reads for ImageFormat.JPEG.
        for (Size size : stills) {
            add.invoke(builder, 33, size);
        }
        Size[] streams = {new Size(1920, 1080), new Size(1440, 1080), new Size(1280, 960), new Size(1280, 720), new Size(640, 480)};
        for (Size size : streams) {
            add.invoke(builder, ImageFormat.PRIVATE, size);
            add.invoke(builder, ImageFormat.YUV_420_888, size);
        }
        if (back) {
            add.invoke(builder, ImageFormat.RAW_SENSOR, max);
        }
        return builderClass.getMethod("build").invoke(builder);
    }
}
