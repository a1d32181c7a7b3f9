// Stand-in for CameraX's CameraInfo under its minified name (e = getLensFacing).
package F;

public interface v_2 extends CameraInfo {
    default int e() {
        return getLensFacing();
    }
}
