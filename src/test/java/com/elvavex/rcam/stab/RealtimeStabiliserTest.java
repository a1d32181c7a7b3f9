package com.elvavex.rcam.stab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import app.panorama.GlRenderer;
import app.panorama.ProcessorTask;
import com.elvavex.rcam.CameraScreenTestBase;
import content.ContentHost;
import frames.FrameHandler;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import scene.DiagSection;

/**
 * The RCam stabiliser for video, chosen in the settings, set up by the camera session on a phone with a
 * gyroscope: EGL and the GL program (on Robolectric's EGL14/GLES20 shadows), the processor as the camera's effect,
 * the gyro on its thread; the camera's frames reach the renderer's input; its plan, state and frame rate reach the
 * view model.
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
        // Strength "Tinggi" (from "Rendah") and crop 1,12x (from 1,06x).
        ContentHost.click(activity, "Kekuatan stabilizer");
        ContentHost.click(activity, "Kekuatan stabilizer");
        ContentHost.click(activity, "Potongan stabilizer");
        ContentHost.click(activity, "Selesai");
        ContentHost.click(activity, "Video");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vm().getRealtimeStabActive());
        List<Object> effects = ((b0.b_2) vm().getBinding().camera).effects;
        GlRenderer renderer = ((FrameHandler) ((ProcessorTask) effects.get(0)).processor).renderer;
        // The camera's frames reach the renderer's input for 4 s, 10 a second.
        for (int i = 0; i < 40; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        // About 10 fps, under 80 % of the 30 asked for two windows running: the renderer smooths ("stabil").
        String perf = ((DiagSection) vm().diagReport().sections.get(1)).entries.subList(1, 3).toString();
        assertTrue(perf, perf.matches("\\[\\(Realtime, aktif\\), \\(Kinerja, ([5-9]|10|11) fps, stabil\\)]"));
        // A shake, as the gyroscope reports it: 0.5 rad/s yaw and 1 rad/s roll for 0.1 s. "Tinggi" takes all of it back,
        // and the 1.12x crop leaves a margin of 0.06, so the shift is not cut.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor gyro = sensors.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        for (long ns : new long[] {1_000_000_000L, 1_100_000_000L}) {
            Shadows.shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(gyro).setValues(new float[] {0f, 0.5f, 1f}).setTimestamp(ns).build(), gyro);
        }
        assertEquals(1.12f, renderer.transform.scale, 0f);
        assertEquals(-0.1f, renderer.transform.rotation, 1e-4f);
        assertEquals(-0.05f, renderer.transform.translateX, 1e-4f);
        // The camera's next frames are drawn with it (blended in while "stabil").
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertEquals(-0.1f, renderer.smoothedRotation, 1e-3f);
        assertEquals(1.12f, renderer.smoothedScale, 1e-3f);
        ContentHost.click(activity, "Setelan");
        ContentHost.click(activity, "Diagnostik kamera");
        assertTrue(screen().contains("Status: EIS diminta mati · OIS · Stabilisasi RCam aktif, EIS bawaan diminta mati"));
    }
}
