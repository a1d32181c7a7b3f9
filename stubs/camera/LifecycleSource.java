// Stand-in for CameraX's LifecycleCamera as a holder of its lifecycle.
package camera;

public interface LifecycleSource {
    androidx.lifecycle.A_2 getLifecycle();
}
