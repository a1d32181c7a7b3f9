// Stand-in for CameraX's ForwardingImageProxy: the image an analyzer receives, with its size and info.
package camera;

public class ImageProxy {
    public final ImageData data;
    public final int width;
    public final int height;
    public final ImageInfo imageInfo;

    public ImageProxy(ImageData data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.imageInfo = data.getImageInfo();
    }

    public void close() {
        data.close();
    }
}
