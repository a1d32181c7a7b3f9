// Stand-in for CameraX's EncoderCallback.
package codec;

public interface EncoderCallback {
    void onError(EncodeException error);

    default void onEncodeStart() {
    }
}
