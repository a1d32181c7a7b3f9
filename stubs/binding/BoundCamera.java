// Stand-in for CameraX's Camera under the name CameraInfoBuilder uses.
package binding;

public interface BoundCamera {
    camera.CameraInfo getCameraInfo();
}
