// Stand-in for CameraX's ZoomState: a zoom ratio and the limits it lives in.
package support;

public final class ZoomInfo implements q.Q_2 {
    public final float zoomRatio;
    public final float minZoomRatio;
    public final float maxZoomRatio;

    public ZoomInfo(float zoomRatio, float minZoomRatio, float maxZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    public float getMinZoomRatio() {
        return minZoomRatio;
    }

    public float getMaxZoomRatio() {
        return maxZoomRatio;
    }

    // Linear zoom is 0 at the minimum ratio and 1 at the maximum.
    public float getLinearZoom() {
        return maxZoomRatio == minZoomRatio ? 0f : (zoomRatio - minZoomRatio) / (maxZoomRatio - minZoomRatio);
    }

    @Override
    public String toString() {
        return "ZoomState{ratio=" + zoomRatio + ", min=" + minZoomRatio + ", max=" + maxZoomRatio + "}";
    }
}
