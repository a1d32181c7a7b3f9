// Stand-in for CameraX's SurfaceOutput: an output surface that an effect's processor draws into, with its size.
package camera;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public interface SurfaceOutput {
    /** The surface to draw into; the listener hears when CameraX wants it back. */
    Surface getSurface(Executor executor, l2.a_2 listener);

    Size getSize();
}
