// Stand-in for CameraX's ImageAnalysis: sends YUV_420_888 frames of the scene to the analyzer, one at a time.
package F;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.util.Size;

import java.util.concurrent.Executor;

public class V_2 extends UseCase {
    public final Object s = new Object();
    public final Y_2 t = new Y_2();
    public int e;
    public Executor u;
    public camera.ImageAnalyzer v;
    private volatile boolean inFlight;

    public V_2(L.j0_2 config) {
        super(config);
    }

    // notifyActive: frames flow whenever an analyzer is set and the camera is open, so nothing more is needed.
    public void u() {
        e = 1;
    }

    @Override
    public void onFrame() {
        camera.ImageAnalyzer analyzer;
        Executor executor;
        synchronized (t.m0) {
            analyzer = t.T;
            executor = t.Z;
        }
        b0.b_2 cam = camera;
        // Keep-only-latest: no new frame while the analyzer still holds the last one.
        if (analyzer == null || executor == null || cam == null || inFlight) {
            return;
        }
        Size size = resolution(ImageFormat.YUV_420_888, new Size(640, 480));
        Bitmap frame = cam.render(size.getWidth(), size.getHeight());
        ImageProxy image = ImageProxy.yuv(frame, () -> inFlight = false);
        inFlight = true;
        executor.execute(() -> analyzer.analyze(new camera.ImageProxy(image, image.width, image.height)));
    }
}
