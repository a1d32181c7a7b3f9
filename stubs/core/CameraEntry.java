// Stand-in for CameraX's LifecycleCamera entry of the camera repository: an id and the lifecycle it follows.
package core;

public class CameraEntry implements camera.LifecycleSource {
    public final String id;
    public final androidx.lifecycle.A_2 lifecycle;

    public CameraEntry(String id, androidx.lifecycle.A_2 lifecycle) {
        this.id = id;
        this.lifecycle = lifecycle;
    }

    public String getId() {
        return id;
    }

    @Override
    public androidx.lifecycle.A_2 getLifecycle() {
        return lifecycle;
    }
}
