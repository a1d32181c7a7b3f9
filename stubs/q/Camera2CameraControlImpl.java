// Stand-in for CameraX's Camera2CameraControlImpl: zoom, exposure compensation, torch and focus metering, reported through the camera's info.
package q;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;

import java.util.LinkedHashMap;

public class Camera2CameraControlImpl implements L.b_2, L.CameraControlInternal {
    public final L.c_2 info;
    public final v.k1_2 requestControl;
    public final x.Camera2CameraControl j;

    public Camera2CameraControlImpl(L.c_2 info, v.k1_2 requestControl) {
        this.info = info;
        this.requestControl = requestControl;
        this.j = new x.Camera2CameraControl(requestControl);
        info.U = this;
    }

    // The zoom state data (z), which ZoomCombiner reads as d().
    public L.c_2.StateData z() {
        return info.zoomState;
    }

    @Override
    public L.CameraControlInternal getImplementation() {
        return this;
    }

    @Override
    public P2.a_2 setZoomRatio(float ratio) {
        support.ZoomInfo zoom = (support.ZoomInfo) info.zoomState.d();
        if (ratio < zoom.minZoomRatio || ratio > zoom.maxZoomRatio) {
            return new Q.i_2(1, new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range [" + zoom.minZoomRatio + " , " + zoom.maxZoomRatio + "]"));
        }
        // The zoom state changes at once and the returned future is already complete, unlike
        // CameraX, which completes it only once a capture result shows the new ratio.
        info.zoomState.update(new support.ZoomInfo(ratio, zoom.minZoomRatio, zoom.maxZoomRatio));
        return Q.g_2.d(null);
    }

    @Override
    public P2.a_2 setLinearZoom(float linearZoom) {
        if (linearZoom < 0f || linearZoom > 1f) {
            return new Q.i_2(1, new IllegalArgumentException("Requested linearZoom " + linearZoom + " is not within valid range [0..1]"));
        }
        support.ZoomInfo zoom = (support.ZoomInfo) info.zoomState.d();
        return setZoomRatio(zoom.minZoomRatio + linearZoom * (zoom.maxZoomRatio - zoom.minZoomRatio));
    }

    @Override
    public P2.a_2 setExposureCompensationIndex(int index) {
        L.c_2.ExposureState exposure = info.exposureState;
        if (!exposure.range.contains(index)) {
            return new Q.i_2(1, new IllegalArgumentException("Requested ExposureCompensation " + index + " is not within valid range [" + exposure.range.getLower() + ".." + exposure.range.getUpper() + "]"));
        }
        exposure.index = index;
        return Q.g_2.d(index);
    }

    @Override
    public P2.a_2 enableTorch(boolean torch) {
        if (!info.hasFlashUnit()) {
            return new Q.i_2(1, new IllegalStateException("No flash unit"));
        }
        info.torchState.update(torch ? 1 : 0);
        return Q.g_2.d(null);
    }

    // Focus and metering at a point given in 0..1 of the sensor frame: a region of a fifth of the shorter side, AF triggered.
    @Override
    public P2.a_2 startFocusAndMetering(float x, float y) {
        Rect active = info.camera2.getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (active == null || x < 0f || x > 1f || y < 0f || y > 1f) {
            return new Q.i_2(1, new IllegalArgumentException("Cannot meter at " + x + ", " + y));
        }
        // For the back camera's 2048x1536 array, half is 153, so a point at 0.5, 0.5 meters
        // 871..1177 by 615..921, and at x 0 the intersect call cuts the left edge from -153 to 0.
        int half = Math.max(1, Math.min(active.width(), active.height()) / 10);
        int cx = active.left + Math.round(x * active.width());
        int cy = active.top + Math.round(y * active.height());
        Rect region = new Rect(cx - half, cy - half, cx + half, cy + half);
        region.intersect(active);
        MeteringRectangle[] regions = {new MeteringRectangle(region, MeteringRectangle.METERING_WEIGHT_MAX)};
        LinkedHashMap<CaptureRequest.Key<?>, Object> metering = new LinkedHashMap<>();
        metering.put(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
        metering.put(CaptureRequest.CONTROL_AF_REGIONS, regions);
        metering.put(CaptureRequest.CONTROL_AE_REGIONS, regions);
        metering.put(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
        requestControl.setMeteringOptions(metering);
        // The future holds true at once, unlike CameraX, which completes it with a focus result
        // after the scan.
        return Q.g_2.d(Boolean.TRUE);
    }

    @Override
    public P2.a_2 cancelFocusAndMetering() {
        requestControl.setMeteringOptions(new LinkedHashMap<>());
        return Q.g_2.d(null);
    }

    // The exposure the sensor delivers, in stops: the request's manual exposure or the compensation.
    public float exposureEv() {
        return requestControl.exposureEv(info.exposureState.ev());
    }

    public float zoomRatio() {
        return ((support.ZoomInfo) info.zoomState.d()).zoomRatio;
    }
}
