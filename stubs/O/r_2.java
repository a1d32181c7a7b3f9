// Stand-in for CallbackToFutureAdapter under its minified name (G = getFuture).
package O;

public class r_2 {
    public static futures.AsyncResult G(futures.Resolver resolver) {
        return app.camera.ui.CameraScreens.getFuture(resolver);
    }
}
