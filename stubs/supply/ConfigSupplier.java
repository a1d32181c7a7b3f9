// Stand-in for CameraX's video encoder config supplier.
package supply;

public interface ConfigSupplier {
    Object get();
}
