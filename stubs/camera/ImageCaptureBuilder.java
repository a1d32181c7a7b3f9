// Stand-in for CameraX's ImageCapture.Builder (kind 1) as the defaults build it: its mutable config.
package camera;

public class ImageCaptureBuilder {
    public final int kind;
    public final core.MutableConfig mutableConfig = new core.MutableConfig();

    public ImageCaptureBuilder(int kind) {
        this.kind = kind;
    }
}
