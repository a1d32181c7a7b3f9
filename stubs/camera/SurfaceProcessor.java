// Stand-in for CameraX's SurfaceProcessor: an effect's processor gets the camera's input surface request.
package camera;

public interface SurfaceProcessor {
    void onInputSurface(PreviewRequest request);

    void onOutputSurface(SurfaceOutput output);
}
