/*
 * Turns gravity readings, or else accelerometer readings, into a roll angle in degrees from the x
 * and y axes, and passes each result to a float callback.
 */
package sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.camera.ui4.FloatSetterCallback
import kotlin.math.atan2
import kotlin.math.sign

class OrientationListener(context: Context, val callback: FloatSetterCallback) : SensorEventListener {
    @JvmField
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    @JvmField
    val orientationSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)
        ?: sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        var roll = Math.toDegrees(atan2(x.toDouble(), y.toDouble())).toFloat()

        // Fold the angle into [-45, 45) around the nearest multiple of 90 degrees
        roll = (roll + 45) % 90
        if (roll != 0f) {
            // Kotlin % keeps the dividend's sign, so negatives are shifted up: roll -100 gives
            // -55, then 35, then -10 after the subtraction.
            if (sign(roll) != sign(90f)) roll += 90
        }
        roll -= 45

        callback.onFloatChanged(roll)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
