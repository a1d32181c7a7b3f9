package com.elvavex.rcam.stab;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import app.panorama.ProcessorTask;
import java.util.List;
import com.elvavex.rcam.CameraScreenTestBase;
import content.ContentHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSensor;

/**
 * Job 21: the RCam stabiliser for video, chosen in the settings, set up by the camera session on a phone with a
 * gyroscope: EGL and the GL program (on Robolectric's EGL14/GLES20 shadows), the processor as the camera's effect,
 * the gyro on its thread; its plan and state reach the view model.
 */
@RunWith(RobolectricTestRunner.class)
public class RealtimeStabiliserTest extends CameraScreenTestBase {
    /** The phone has a gyroscope and an accelerometer before the camera screen opens. */
    @Before
    @Override
    public void openCameraScreen() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Shadows.shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        Shadows.shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        super.openCameraScreen();
    }

    @Test
    public void videoSessionStartsTheStabiliser() throws Exception {
        ContentHost.click(activity, "Setelan");
        ContentHost.click(activity, "Stabilizer RCam");
        ContentHost.click(activity, "Metode stabilisasi");
        ContentHost.click(activity, "Metode stabilisasi");
        ContentHost.click(activity, "Selesai");
        ContentHost.click(activity, "Video");
        for (int i = 0; i < 30; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(vm().getRealtimeStabActive());
        List<Object> effects = ((b0.b_2) vm().getBinding().camera).effects;
        assertTrue(effects.toString(), effects.get(0) instanceof ProcessorTask);
        ContentHost.click(activity, "Setelan");
        ContentHost.click(activity, "Diagnostik kamera");
        assertTrue(screen().contains("Status: EIS diminta mati · OIS · Stabilisasi RCam aktif, EIS bawaan diminta mati"));
    }
}
