// Stand-in for camera-pipe's frame number helper (captureId).
package ids;

public class CameraIds {
    public static long captureId(device.CameraDeviceInfo request) {
        return request.frameNumber;
    }
}
