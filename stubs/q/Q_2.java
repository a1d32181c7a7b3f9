// Stand-in for CameraX's ZoomState under its minified name (a = max, b = min, c = ratio).
package q;

public interface Q_2 {
    float getZoomRatio();

    float getMinZoomRatio();

    float getMaxZoomRatio();

    default float a() {
        return getMaxZoomRatio();
    }

    default float b() {
        return getMinZoomRatio();
    }

    default float c() {
        return getZoomRatio();
    }
}
