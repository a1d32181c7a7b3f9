// Stand-in for CameraX's EncoderImpl: the MediaCodec, its input and the stop/flush state.
package codec;

import android.media.MediaCodec;

/**
 * Keeps a codec, tag and flags; close releases the codec, then records state 8.
 */
public class MediaCodecSession {
    public final String tag;
    public final MediaCodec codec;
    public Object input;
    public boolean isRemoved;
    public boolean flushOnStop;
    public boolean stopped;
    public int state;

    public MediaCodecSession(String tag, MediaCodec codec) {
        this.tag = tag;
        this.codec = codec;
    }

    public void updateState(int state) {
        this.state = state;
    }

    public void releaseBuffers() {
        stopped = false;
    }

    public void finish() {
        updateState(1);
    }

    public void notifyDone() {
        camera.Logger2.debug(tag, "Encoder stopped");
    }

    public void close() {
        codec.release();
        updateState(8);
    }
}
