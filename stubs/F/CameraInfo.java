// Stand-in for CameraX's CameraInfo under the name Camera2ParamsApplier uses.
package F;

public interface CameraInfo extends camera.CameraInfo {
}
