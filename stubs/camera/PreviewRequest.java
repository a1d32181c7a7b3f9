// Stand-in for CameraX's SurfaceRequest: a use case's request for a surface of a size; here it also carries the sensor frames as bitmaps.
package camera;

import android.graphics.Bitmap;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public class PreviewRequest {
    public final Size size;
    public final Size resolution;
    public final DynamicRange dynamicRange = DynamicRange.DEFAULT;
    public final Range<Integer> expectedFrameRateRange = new Range<>(30, 30);
    public final futures.Completer completer = new futures.Completer(new futures.AsyncResult());
    public final futures.Completer surfaceResult = new futures.Completer(new futures.AsyncResult());
    public final futures.Completer cancellationCompleter = new futures.Completer(new futures.AsyncResult());
    private volatile Surface surface;
    private volatile Executor resultExecutor;
    private volatile l2.a_2 resultListener;
    private volatile l2.a_2 frameSink;

    public PreviewRequest(Size size) {
        this.size = size;
        this.resolution = size;
    }

    // provideSurface: the surface serves this request until it ends; then the listener hears the result.
    public void attach(Surface surface, Executor executor, l2.a_2 listener) {
        if (!completer.set(surface)) {
            executor.execute(() -> listener.a(new F.k_2(3, surface)));
            return;
        }
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = listener;
    }

    // The consumer of the frames, as Bitmaps: how the PreviewView shows them.
    public void onFrames(l2.a_2 sink) {
        completer.set(null);
        frameSink = sink;
    }

    public boolean wantsFrames() {
        return frameSink != null && !surfaceResult.future.isDone();
    }

    public void deliver(Bitmap frame) {
        l2.a_2 sink = frameSink;
        if (sink != null) {
            sink.a(frame);
        }
    }

    // The sensor queued a frame into the attached surface, which the SurfaceTexture behind it hears.
    public void frameQueued() {
        Surface attached = surface;
        if (attached != null && !surfaceResult.future.isDone()) {
            phone.SurfaceShadow.frameQueued(attached);
        }
    }

    // The use case no longer wants the surface: an attached one is handed back as used, an unattached request is cancelled.
    public void willNotProvideSurface() {
        completer.setCancelled();
        frameSink = null;
        if (surfaceResult.set(null) && resultListener != null) {
            Surface used = surface;
            l2.a_2 listener = resultListener;
            resultExecutor.execute(() -> listener.a(new F.k_2(0, used)));
        }
    }

    public void cancel() {
        willNotProvideSurface();
        cancellationCompleter.set(null);
    }
}
