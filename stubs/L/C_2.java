// Stand-in for CameraX's CameraControl: zoom, exposure compensation, torch and focus metering.
package L;

public interface C_2 {
    P2.a_2 setZoomRatio(float ratio);

    P2.a_2 setLinearZoom(float linearZoom);

    P2.a_2 setExposureCompensationIndex(int index);

    P2.a_2 enableTorch(boolean torch);

    P2.a_2 startFocusAndMetering(float x, float y);

    P2.a_2 cancelFocusAndMetering();
}
