// Stand-in for ImageCapture under its minified name (N = takePicture, v = flash mode under lock t, P = apply it, e = the camera, x = screen flash).
package F;

import java.util.concurrent.Executor;

public class j0_2 extends ImageCapture {
    public final ScreenFlash x = new ScreenFlash();
    public final Object t = new Object();
    public int v = 2;

    public j0_2(L.k0_2 config) {
        super(config);
    }

    public void N(Executor executor, callback.OnImageCapturedCallback callback) {
        takePicture(executor, callback);
    }

    public m_2 e() {
        return camera;
    }

    // The flash mode is read at each capture, so there is nothing more to push to the camera.
    public void P() {
    }

    @Override
    protected int flashMode() {
        synchronized (t) {
            return v;
        }
    }

    // Stand-in for the ScreenFlash holder (a = the ScreenFlash, null when none is set).
    public static final class ScreenFlash {
        public Object a;
    }
}
