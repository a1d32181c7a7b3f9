/*
 * Coroutine body that keeps the orientation listener's sensor registration in step with the view
 * model's level setting. When level is on, the listener is registered for its orientation sensor
 * at UI rate; when level is off, the listener is unregistered. create builds a fresh instance
 * holding the same view model and listener, and invoke runs invokeSuspend on that new instance.
 */
package app.camera.ui4;

import kotlin.coroutines.Continuation;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.elvavex.rcam.vm.CameraViewModel;

public final class LevelSensorRegistrar extends f3.i_2 implements n3.e_2 {
    public final CameraViewModel $viewModel;
    public final sensor.OrientationListener $sensorListener;

    public LevelSensorRegistrar(CameraViewModel viewModel, sensor.OrientationListener sensorListener, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$sensorListener = sensorListener;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LevelSensorRegistrar(this.$viewModel, this.$sensorListener, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LevelSensorRegistrar) create(scope, (Continuation) continuation)).invokeSuspend(Z2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r1.c_2.i0(result);
        if (this.$viewModel.getLevelEnabled()) {
            sensor.OrientationListener orientationListener = this.$sensorListener;
            Sensor orientationSensor = orientationListener.orientationSensor;
            // If level is on but there is no orientation sensor, nothing is registered and nothing
            // is unregistered.
            if (orientationSensor != null) {
                orientationListener.sensorManager.registerListener(orientationListener, orientationSensor, SensorManager.SENSOR_DELAY_UI);
            }
        } else {
            this.$sensorListener.sensorManager.unregisterListener(this.$sensorListener);
        }
        return Z2.o_2.a;
    }
}
