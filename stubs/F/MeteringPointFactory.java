// Stand-in for CameraX's MeteringPointFactory.
package F;

public abstract class MeteringPointFactory {
}
