// Stand-in for ImageCapture.OnImageCapturedCallback: the image (to be closed by the receiver) or the error of one capture.
package callback;

public abstract class OnImageCapturedCallback {
    public void onImage(F.q0_2 image) throws Exception {
    }

    public void onError(F.k0_2 error) {
    }
}
