// Stand-in for a class that R8 merged from several libraries: Compose's Size(width, height) (h) and CallbackToFutureAdapter.getFuture (G).
package O;

public class r_2 {
    public static long h(float width, float height) {
        return geometry.Offset.pack(width, height);
    }

    public static futures.AsyncResult G(futures.Resolver resolver) {
        return app.camera.ui.CameraScreens.getFuture(resolver);
    }
}
