// Stand-in for CameraX's ImageProxy, as the image-captured callback and the analyzer read it.
package camera;

public interface ImageData {
    int getFormat();

    ImagePlane[] getPlanes();

    ImageInfo getImageInfo();

    void close();
}
