// Stand-in for ListenableFuture under the name the Recorder fragment uses.
package results;

public interface CameraProviderFuture extends P2.a_2 {
}
