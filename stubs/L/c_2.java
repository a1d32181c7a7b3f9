// Stand-in for CameraX's Camera2CameraInfoImpl (CameraInfoInternal): one camera's facing, characteristics and observable state.
package L;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Looper;
import android.util.Range;
import android.util.Rational;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class c_2 implements F.v_2 {
    public final String cameraId;
    public final interop.Camera2CameraInfo camera2;
    // The camera's control; ZoomCombiner reads the zoom state through it (U.z()).
    public q.Camera2CameraControlImpl U;
    public final StateData zoomState = new StateData();
    public final StateData torchState = new StateData();
    public final StateData cameraState = new StateData();
    public final ExposureState exposureState;

    public c_2(String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.camera2 = new interop.Camera2CameraInfo(cameraId, characteristics);
        Range<Integer> evRange = camera2.getCameraCharacteristic(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        Rational evStep = camera2.getCameraCharacteristic(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
        this.exposureState = new ExposureState(evRange != null ? evRange : new Range<>(0, 0), evStep != null ? evStep : Rational.ZERO);
        Range<Float> zoomRange = camera2.getCameraCharacteristic(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
        zoomState.update(new support.ZoomInfo(1f, zoomRange != null ? zoomRange.getLower() : 1f, zoomRange != null ? zoomRange.getUpper() : 1f));
        torchState.update(0);
        cameraState.update(cameraState(5));
    }

    @Override
    public int getLensFacing() {
        Integer facing = camera2.getCameraCharacteristic(CameraCharacteristics.LENS_FACING);
        return facing != null ? facing : CameraCharacteristics.LENS_FACING_BACK;
    }

    @Override
    public LiveData getZoomState() {
        return zoomState;
    }

    @Override
    public LiveData getTorchState() {
        return torchState;
    }

    @Override
    public LiveData getCameraState() {
        return cameraState;
    }

    // The zoom state under its minified name (the session observes it for the zoom bar).
    public LiveData z() {
        return zoomState;
    }

    @Override
    public ExposureState getExposureState() {
        return exposureState;
    }

    @Override
    public boolean hasFlashUnit() {
        return Boolean.TRUE.equals(camera2.getCameraCharacteristic(CameraCharacteristics.FLASH_INFO_AVAILABLE));
    }

    // A camera.CameraState of this type (1 pending open, 2 opening, 3 open, 4 closing, 5 closed), without an error.
    public static Object cameraState(int type) {
        return new camera.CameraState(type, null);
    }

    @Override
    public String toString() {
        return "Camera2CameraInfoImpl{id=" + cameraId + "}";
    }

    // A LiveData that camera threads may update too; d() reads the current value.
    public static final class StateData extends MutableLiveData {
        private volatile Object current;

        public Object d() {
            return current;
        }

        public void update(Object value) {
            current = value;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                postValue(value);
            }
        }

        @Override
        public Object getValue() {
            // This gives the newest value at once, even while a postValue from another thread is
            // pending, unlike LiveData, whose getValue keeps the old value until the posted one is
            // set on the main thread.
            return current;
        }
    }

    // Stand-in for CameraX's ExposureState.
    public static final class ExposureState {
        public volatile int index;
        public final Range<Integer> range;
        public final Rational step;

        ExposureState(Range<Integer> range, Rational step) {
            this.range = range;
            this.step = step;
        }

        public int getExposureCompensationIndex() {
            return index;
        }

        public Range<Integer> getExposureCompensationRange() {
            return range;
        }

        public Rational getExposureCompensationStep() {
            return step;
        }

        public boolean isExposureCompensationSupported() {
            return range.getLower() != 0 || range.getUpper() != 0;
        }

        // The compensation in stops: index times step.
        public float ev() {
            return index * step.floatValue();
        }
    }
}
