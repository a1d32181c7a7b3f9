// Stand-in for CameraX's CameraControl under its minified name (d = setZoomRatio, i = setExposureCompensationIndex,
// n = enableTorch).
package L;

public interface b_2 extends C_2 {
    default P2.a_2 d(float ratio) {
        return setZoomRatio(ratio);
    }

    default P2.a_2 i(int index) {
        return setExposureCompensationIndex(index);
    }

    default P2.a_2 n(boolean torch) {
        return enableTorch(torch);
    }
}
