// Stand-in for an ImageCapture session listener of the library fragment.
package listeners;

public class ImageCaptureListener {
}
