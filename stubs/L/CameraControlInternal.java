// Stand-in for CameraX's CameraControlInternal.
package L;

public interface CameraControlInternal extends C_2 {
    CameraControlInternal getImplementation();
}
