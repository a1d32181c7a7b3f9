// Stand-in for CameraX's Camera.
package b0;

public interface Camera {
    L.CameraControlInternal getCameraControl();

    F.CameraInfo getCameraInfo();
}
