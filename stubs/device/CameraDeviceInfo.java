// Stand-in for camera-pipe's request metadata of a frame number.
package device;

public class CameraDeviceInfo {
    public long frameNumber;
}
