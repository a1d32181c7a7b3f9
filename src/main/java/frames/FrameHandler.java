package frames;

import android.util.Size;
import android.view.Surface;

import app.panorama.GlRenderer;
import app.panorama.RenderTarget;
import app.panorama.SurfaceReleaser;
import camera.PreviewRequest;
import kotlin.jvm.functions.Function1;

/**
 * The real-time stabiliser as a CameraX surface processor: the camera draws into the renderer's
 * input texture, and every output surface (preview, video) becomes a render target. A failure to
 * take the input goes to onError.
 */
public class FrameHandler implements camera.SurfaceProcessor {
    public final GlRenderer renderer;
    public final Function1 onError;

    public FrameHandler(GlRenderer renderer, Function1 onError) {
        this.renderer = renderer;
        this.onError = onError;
    }

    public void onInputSurface(PreviewRequest request) {
        try {
            renderer.attachPreview(request);
        } catch (Throwable error) {
            onError.invoke(error);
        }
    }

    /** The target's EGL surface is freed again when CameraX closes the output. */
    public void onOutputSurface(camera.SurfaceOutput output) {
        Surface surface = output.getSurface(renderer.executor, new SurfaceReleaser(renderer, 0));
        Size size = output.getSize();
        renderer.surfaces.put(surface, new RenderTarget(surface, size.getWidth(), size.getHeight()));
    }
}
