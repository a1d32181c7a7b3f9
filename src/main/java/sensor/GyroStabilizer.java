package sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.HandlerThread;

import app.panorama.StabilizeTransform;

/**
 * The gyro side of the real-time stabiliser. The session registers it for the gyroscope (and the
 * accelerometer when there is one) on its own "rcam-stab" thread. Each gyro sample is integrated
 * into a leaky angle, so slow pans pass and only shake is corrected; the correction goes into the
 * renderer's transform. The accelerometer only tells whether the phone is held still: then the
 * angles settle faster. dispose stops the sensors and the thread and centres the picture.
 */
public final class GyroStabilizer implements SensorEventListener {
    /** How much of the angle is kept per second; the rest drifts back to centre. */
    private static final float KEEP_PER_SECOND = 0.05f;

    public final Context context;
    public final StabilizeTransform transform;
    public Sensor gyroSensor;
    public Sensor accelSensor;
    public HandlerThread sensorThread;
    public volatile boolean running;
    /** The settings' strength, 0 (Rendah) to 2 (Tinggi): half, three quarters or all of the shake is taken back. */
    public volatile int strength;

    private float pitch;
    private float yaw;
    private float roll;
    private long lastGyroNs;
    private boolean still;

    public GyroStabilizer(Context context, StabilizeTransform transform) {
        this.context = context;
        this.transform = transform;
        // The session plans the stabiliser by whether the phone has a gyroscope, before it starts the sensors.
        Object service = context.getSystemService(Context.SENSOR_SERVICE);
        if (service instanceof SensorManager) {
            gyroSensor = ((SensorManager) service).getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        }
    }

    /** Forgets earlier angles and stops a thread left from an earlier session. */
    public void reset() {
        pitch = 0f;
        yaw = 0f;
        roll = 0f;
        lastGyroNs = 0L;
        transform.translateX = 0f;
        transform.translateY = 0f;
        transform.rotation = 0f;
        if (sensorThread != null) {
            sensorThread.quitSafely();
            sensorThread = null;
        }
    }

    public void markRunning() {
        running = true;
    }

    public void dispose() {
        running = false;
        Object service = context.getSystemService(Context.SENSOR_SERVICE);
        if (service instanceof SensorManager) {
            ((SensorManager) service).unregisterListener(this);
        }
        reset();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!running) {
            return;
        }
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0], y = event.values[1], z = event.values[2];
            float g = (float) Math.sqrt(x * x + y * y + z * z);
            still = Math.abs(g - SensorManager.GRAVITY_EARTH) < 0.3f;
            return;
        }
        if (event.sensor.getType() != Sensor.TYPE_GYROSCOPE) {
            return;
        }
        long now = event.timestamp;
        if (lastGyroNs != 0L) {
            float dt = Math.min((now - lastGyroNs) / 1e9f, 0.1f);
            float keep = (float) Math.pow(still ? KEEP_PER_SECOND / 4f : KEEP_PER_SECOND, dt);
            pitch = pitch * keep + event.values[0] * dt;
            yaw = yaw * keep + event.values[1] * dt;
            roll = roll * keep + event.values[2] * dt;
            // The zoom margin on each side bounds the shift, so no edge comes into view.
            float margin = Math.max(0f, (transform.scale - 1f) / 2f);
            float gain = 0.5f + 0.25f * strength;
            transform.translateX = clamp(-yaw * gain, margin);
            transform.translateY = clamp(pitch * gain, margin);
            transform.rotation = -roll * gain;
        }
        lastGyroNs = now;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private static float clamp(float value, float limit) {
        return Math.max(-limit, Math.min(limit, value));
    }
}
