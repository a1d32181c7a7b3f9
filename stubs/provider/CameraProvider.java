// Stand-in for CameraX's ProcessCameraProvider: binds use cases to a lifecycle on one of the phone's cameras.
package provider;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class CameraProvider {
    public final Context context;
    public final Registry cameraRegistry;

    protected CameraProvider(Context context) {
        this.context = context;
        this.cameraRegistry = new Registry(context);
    }

    // The provider future; the provider is made (and the cameras registered) when first asked for in this application.
    public static synchronized future.CameraProviderFuture getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (b0.g_2.b == null || b0.g_2.b.context != app) {
            CameraDevices.register(app);
            b0.g_2.b = new b0.g_2(app);
        }
        return Q.g_2.d(b0.g_2.b);
    }

    public ArrayList getAvailableCameraInfos() {
        return new ArrayList(cameraRegistry.infos);
    }

    // The first camera the selector accepts gets the group's use cases and effects, tied to the owner's lifecycle.
    public b0.b_2 bindToLifecycle(LifecycleOwner owner, F.w_2 selector, F.U0_2 group) {
        List chosen = selector.filter(getAvailableCameraInfos());
        if (chosen.isEmpty()) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        L.c_2 info = chosen.get(0) instanceof camerainfo.CameraInfoWrapper ? ((camerainfo.CameraInfoWrapper) chosen.get(0)).delegate : (L.c_2) chosen.get(0);
        for (b0.b_2 camera : cameraRegistry.cameras) {
            if (camera.info != info) {
                for (Object useCase : group.b) {
                    if (camera.useCases.contains(useCase)) {
                        throw new IllegalStateException("Use case " + useCase + " already bound to a different camera.");
                    }
                }
            }
        }
        b0.b_2 camera = cameraRegistry.camera(owner, info);
        camera.bind(group.b, group.c);
        return camera;
    }

    // Stand-in for the provider's LifecycleCameraRepository: the cameras bound so far, per lifecycle owner.
    public static class Registry {
        public final List<L.c_2> infos = new ArrayList<>();
        public final List<b0.b_2> cameras = new ArrayList<>();

        Registry(Context context) {
            CameraManager manager = context.getSystemService(CameraManager.class);
            try {
                for (String id : manager.getCameraIdList()) {
                    infos.add(new L.c_2(id, manager.getCameraCharacteristics(id)));
                }
            } catch (android.hardware.camera2.CameraAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        synchronized b0.b_2 camera(LifecycleOwner owner, L.c_2 info) {
            for (b0.b_2 camera : cameras) {
                if (camera.owner == owner && camera.info == info) {
                    return camera;
                }
            }
            b0.b_2 camera = new b0.b_2(owner, info);
            cameras.add(camera);
            return camera;
        }

        // unbindAll: every use case leaves its camera, and the cameras close.
        public void release() {
            List<b0.b_2> all;
            synchronized (this) {
                all = new ArrayList<>(cameras);
            }
            for (b0.b_2 camera : all) {
                camera.unbindAll();
            }
        }

        public void r() {
            release();
        }
    }
}
