// Stand-in for CameraX's Preview: asks the surface provider for a surface and feeds it the sensor frames.
package F;

import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import java.util.concurrent.Executor;

/**
 * Frames reach the preview as bitmaps drawn by this use case, unlike CameraX's Preview, where the
 * camera streams straight into the Surface that the provider supplies.
 */
public class z0_2 extends UseCase {
    public static final Executor B = command -> new Handler(Looper.getMainLooper()).post(command);
    public Executor t = B;
    private volatile SurfaceProvider provider;
    private volatile camera.PreviewRequest request;

    public z0_2(L.z0_2 config) {
        super(config);
    }

    // setSurfaceProvider
    public void J(SurfaceProvider surfaceProvider) {
        provider = surfaceProvider;
        if (camera != null) {
            requestSurface();
        }
    }

    @Override
    protected void onAttached() {
        requestSurface();
    }

    @Override
    protected void onDetached() {
        camera.PreviewRequest old = request;
        request = null;
        if (old != null) {
            old.willNotProvideSurface();
        }
    }

    private void requestSurface() {
        SurfaceProvider target = provider;
        if (target == null) {
            return;
        }
        Size size = resolution(ImageFormat.PRIVATE, new Size(1280, 960));
        // Frames are rendered at most 640 wide; the preview only has to show the scene.
        int width = Math.min(640, size.getWidth());
        camera.PreviewRequest fresh = new camera.PreviewRequest(new Size(width, Math.max(1, width * size.getHeight() / size.getWidth())));
        camera.PreviewRequest old = request;
        request = fresh;
        if (old != null) {
            old.willNotProvideSurface();
        }
        t.execute(() -> target.onSurfaceRequested(fresh));
    }

    @Override
    public void onFrame() {
        camera.PreviewRequest current = request;
        b0.b_2 cam = camera;
        if (current != null && cam != null && current.wantsFrames()) {
            current.deliver(cam.render(current.size.getWidth(), current.size.getHeight()));
        }
    }

    // Stand-in for Preview.SurfaceProvider.
    public interface SurfaceProvider {
        void onSurfaceRequested(camera.PreviewRequest request);
    }
}
