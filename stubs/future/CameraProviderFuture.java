// Stand-in for the ListenableFuture<ProcessCameraProvider> that ProcessCameraProvider.getInstance returns.
package future;

public interface CameraProviderFuture extends P2.a_2 {
}
