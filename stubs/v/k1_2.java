// Stand-in for camera-pipe's UseCaseCameraRequestControl: the camera's repeating capture request, from the bound use cases, camera2 interop and focus metering.
package v;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.RggbChannelVector;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class k1_2 {
    // The request control of the camera bound last; the static readers of x.Camera2CameraControl use it.
    static volatile k1_2 latest;
    private Map<CaptureRequest.Key<?>, Object> useCaseOptions = Collections.emptyMap();
    private Map<CaptureRequest.Key<?>, Object> interopOptions = Collections.emptyMap();
    private Map<CaptureRequest.Key<?>, Object> meteringOptions = Collections.emptyMap();
    private Map<CaptureRequest.Key<?>, Object> lastStill = Collections.emptyMap();

    public static k1_2 latest() {
        return latest;
    }

    public void makeLatest() {
        latest = this;
    }

    public synchronized void setUseCaseOptions(Map<CaptureRequest.Key<?>, Object> options) {
        useCaseOptions = new LinkedHashMap<>(options);
    }

    public synchronized void setInteropOptions(Map<CaptureRequest.Key<?>, Object> options) {
        interopOptions = new LinkedHashMap<>(options);
    }

    public synchronized void setMeteringOptions(Map<CaptureRequest.Key<?>, Object> options) {
        meteringOptions = new LinkedHashMap<>(options);
    }

    public synchronized Map<CaptureRequest.Key<?>, Object> interopOptions() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(interopOptions));
    }

    // Use-case options first, then focus metering, then interop options, each overriding the one before.
    public synchronized Map<CaptureRequest.Key<?>, Object> repeatingRequest() {
        LinkedHashMap<CaptureRequest.Key<?>, Object> request = new LinkedHashMap<>(useCaseOptions);
        request.putAll(meteringOptions);
        request.putAll(interopOptions);
        return Collections.unmodifiableMap(request);
    }

    // A still request is the repeating one plus the capture's own options.
    public synchronized void captureStill(Map<CaptureRequest.Key<?>, Object> stillOptions) {
        LinkedHashMap<CaptureRequest.Key<?>, Object> request = new LinkedHashMap<>(stillOptions);
        request.putAll(meteringOptions);
        request.putAll(interopOptions);
        lastStill = Collections.unmodifiableMap(request);
    }

    public synchronized Map<CaptureRequest.Key<?>, Object> lastStillRequest() {
        return lastStill;
    }

    // Stops of exposure against the auto exposure: with AE off, ISO and exposure time against ISO 100 at 1/50 s; else the compensation.
    public synchronized float exposureEv(float compensationEv) {
        Map<CaptureRequest.Key<?>, Object> request = repeatingRequest();
        Object aeMode = request.get(CaptureRequest.CONTROL_AE_MODE);
        Object iso = request.get(CaptureRequest.SENSOR_SENSITIVITY);
        Object time = request.get(CaptureRequest.SENSOR_EXPOSURE_TIME);
        if (Integer.valueOf(CaptureRequest.CONTROL_AE_MODE_OFF).equals(aeMode) && iso instanceof Integer && time instanceof Long) {
            double exposure = ((Integer) iso / 100.0) * ((Long) time / 20_000_000.0);
            return (float) (Math.log(exposure) / Math.log(2));
        }
        return compensationEv;
    }

    // Per-channel gains when white balance is manual (AWB off with colour-correction gains), else null.
    public synchronized float[] whiteBalanceGains() {
        Map<CaptureRequest.Key<?>, Object> request = repeatingRequest();
        Object gains = request.get(CaptureRequest.COLOR_CORRECTION_GAINS);
        if (Integer.valueOf(CaptureRequest.CONTROL_AWB_MODE_OFF).equals(request.get(CaptureRequest.CONTROL_AWB_MODE)) && gains instanceof RggbChannelVector) {
            RggbChannelVector vector = (RggbChannelVector) gains;
            return new float[]{vector.getRed(), (vector.getGreenEven() + vector.getGreenOdd()) / 2f, vector.getBlue()};
        }
        return null;
    }
}
