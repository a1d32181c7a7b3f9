// Stand-in for Camera2CameraInfo.from (d), which unwraps a CameraX CameraInfo.
package w;

public final class b_2 {
    public static x.b_2 d(F.v_2 cameraInfo) {
        return (x.b_2) camerainfo.CameraInfoAdapter.unwrapAs(cameraInfo, x.b_2.class);
    }
}
