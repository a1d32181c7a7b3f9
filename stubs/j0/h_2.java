// Stand-in for CameraX's EncodedData: one encoded buffer with its presentation time.
package j0;

public class h_2 {
    public final java.nio.ByteBuffer buffer;
    public final long presentationTimeUs;

    public h_2(java.nio.ByteBuffer buffer, long presentationTimeUs) {
        this.buffer = buffer;
        this.presentationTimeUs = presentationTimeUs;
    }
}
