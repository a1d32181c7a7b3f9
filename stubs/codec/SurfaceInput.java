// Stand-in for CameraX's encoder surface input.
package codec;

public class SurfaceInput {
    public android.view.Surface surface;
}
