// Stand-in for CameraX's ImageProxy under its minified name (g = getPlanes).
package F;

public interface q0_2 {
    camera.ImagePlane[] g();

    void close();
}
