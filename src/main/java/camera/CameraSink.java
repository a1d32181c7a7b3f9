/*
 * Declares the contract for clearing a sink and submitting a long value with a surface-ready
 * callback.
 */
package camera;

public interface CameraSink {

    void clear();

    void submit(long value, SurfaceReadyCallback surfaceReadyCallback);
}
