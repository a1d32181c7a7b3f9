// Stand-in for CameraX's CameraXConfig.
package F;

public class E_2 {
}
