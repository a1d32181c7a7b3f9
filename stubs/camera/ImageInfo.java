// Stand-in for CameraX's ImageInfo: the rotation and timestamp of an image.
package camera;

public final class ImageInfo {
    public final int rotationDegrees;
    public final long timestamp;

    public ImageInfo(int rotationDegrees, long timestamp) {
        this.rotationDegrees = rotationDegrees;
        this.timestamp = timestamp;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
