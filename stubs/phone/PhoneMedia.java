// Stand-in for the phone's media parts: installs its media provider and its video/avc codecs on Robolectric's phone.
package phone;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaCodec;

/** What a phone has and Robolectric lacks: the start and the tests' bases install it before the app runs. */
public final class PhoneMedia {
    /** A raw YUV 4:2:0 frame of the largest size that the app encodes: the timelapse's long side is 1920. */
    static final int MAX_FRAME_BYTES = 1920 * 1920 * 3 / 2;

    private PhoneMedia() {
    }

    public static void install() {
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        // Robolectric's pass-through codec; its default buffers (512 bytes) hold no frame.
        ShadowMediaCodec.CodecConfig passThrough = new ShadowMediaCodec.CodecConfig(MAX_FRAME_BYTES, MAX_FRAME_BYTES,
                (in, out) -> out.put(in));
        ShadowMediaCodec.addEncoder("video/avc", passThrough);
        ShadowMediaCodec.addDecoder("video/avc", passThrough);
    }
}
