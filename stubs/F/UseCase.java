// Stand-in for CameraX's UseCase: a camera output that can be attached to one bound camera at a time.
package F;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.Map;

public abstract class UseCase {
    public final L.UseCaseConfig useCaseConfig;
    protected volatile b0.b_2 camera;

    protected UseCase(L.UseCaseConfig useCaseConfig) {
        this.useCaseConfig = useCaseConfig;
    }

    public b0.b_2 getCamera() {
        return camera;
    }

    public void attach(b0.b_2 camera) {
        this.camera = camera;
        onAttached();
    }

    public void detach() {
        onDetached();
        this.camera = null;
    }

    protected void onAttached() {
    }

    protected void onDetached() {
    }

    // Called on the camera thread for each sensor frame while the camera is open.
    public void onFrame() {
    }

    // The output size for this image format: the resolution selector's pick among the sizes the camera lists, else the fallback.
    public Size resolution(int format, Size fallback) {
        b0.b_2 cam = camera;
        Object selector = useCaseConfig.config.retrieveOption(L.m0_2.s);
        if (cam == null) {
            return fallback;
        }
        StreamConfigurationMap map = cam.a().camera2.getCameraCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] sizes = map != null ? map.getOutputSizes(format) : null;
        Size picked = selector instanceof selection.ResolutionSelector ? ((selection.ResolutionSelector) selector).select(sizes)
                : new selection.ResolutionSelector(null, new selection.ResolutionStrategy(1, fallback)).select(sizes);
        return picked != null ? picked : fallback;
    }

    // The Camera2 request options this use case adds to the camera's capture requests.
    public Map<CaptureRequest.Key<?>, Object> requestOptions() {
        return useCaseConfig.config.captureRequestOptions();
    }
}
