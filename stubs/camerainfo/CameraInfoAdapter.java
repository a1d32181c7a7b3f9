// Stand-in for CameraX's AdapterCameraInfo, the CameraInfo that Camera.getCameraInfo returns, and its unwrapAs.
package camerainfo;

public class CameraInfoAdapter extends CameraInfoWrapper {
    public CameraInfoAdapter(L.c_2 delegate) {
        super(delegate);
    }

    // The Camera2CameraInfo behind a CameraX CameraInfo, or the info itself when it already is the wanted type; null otherwise.
    public static Object unwrapAs(Object cameraInfo, Class<?> type) {
        L.c_2 info = cameraInfo instanceof CameraInfoWrapper ? ((CameraInfoWrapper) cameraInfo).delegate
                : cameraInfo instanceof L.c_2 ? (L.c_2) cameraInfo : null;
        if (info != null && type.isInstance(info.camera2)) {
            return info.camera2;
        }
        return type.isInstance(cameraInfo) ? cameraInfo : null;
    }

    public static Object unwrapAs(Object cameraInfo, Object type) {
        return unwrapAs(cameraInfo, o3.d_2.javaClass(type));
    }

    @Override
    public String toString() {
        return "CameraInfoAdapter{" + delegate + "}";
    }
}
