// Stand-in for CameraX's CameraInternal (a = getCameraInfoInternal).
package F;

public interface m_2 {
    v_2 a();
}
