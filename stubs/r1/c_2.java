// Stand-in for ImageCapture.OnImageCapturedCallback under its minified name (X = onCaptureSuccess, Y = onError), and Camera2CameraInfo's unwrap (l0).
package r1;

public class c_2 extends callback.MathUtils {
    public static Object l0(Object cameraInfo, kotlin.reflect.KClass<?> type) {
        return camerainfo.CameraInfoAdapter.unwrapAs(cameraInfo, type);
    }

    @Override
    public void onImage(F.q0_2 image) throws Exception {
        X(image);
    }

    @Override
    public void onError(F.k0_2 error) {
        Y(error);
    }

    public void X(F.q0_2 image) throws Exception {
        onCaptureSuccess((F.ImageProxy) image);
    }

    public void Y(F.k0_2 error) {
        onError((F.ImageCaptureException) error);
    }

    public void onCaptureSuccess(F.ImageProxy image) throws Exception {
    }

    public void onError(F.ImageCaptureException error) {
    }
}
