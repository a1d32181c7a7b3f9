// Stand-in for CameraX's encoder wrapper holding its codec session.
package codec;

public class EncoderHolder {
    public MediaCodecSession codecSession;
}
