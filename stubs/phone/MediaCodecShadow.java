// Stand-in for the phone's video codecs: Robolectric's pass-through MediaCodec, its buffers handed out as YUV Images.
package phone;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaFormat;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * Robolectric's codec passes each buffer on but gives no Image. Here a codec configured with a frame size hands out
 * buffers of one YUV 4:2:0 frame of that size, and YUV_420_888 Images over them: semi-planar (NV12) when the format
 * asks for colour format 21, otherwise planar (I420). robolectric.properties registers it for the start and every
 * test.
 */
@Implements(MediaCodec.class)
public class MediaCodecShadow extends ShadowMediaCodec {
    @Implementation
    @Override
    protected ByteBuffer getBuffer(boolean input, int index) {
        ByteBuffer buffer = super.getBuffer(input, index);
        int frameBytes = frameBytes();
        if (buffer == null || frameBytes == 0 || frameBytes > buffer.capacity()) {
            return buffer;
        }
        // An input comes empty; an output keeps the bytes that the codec put in it.
        ByteBuffer frame = slice(buffer, 0, frameBytes).order(buffer.order());
        if (!input) {
            frame.limit(Math.min(buffer.limit(), frameBytes)).position(Math.min(buffer.position(), frameBytes));
        }
        return frame;
    }

    @Implementation
    protected Image getImage(boolean input, int index) {
        ByteBuffer buffer = getBuffer(input, index);
        if (buffer == null || frameBytes() == 0 || buffer.capacity() < frameBytes()) {
            return null;
        }
        MediaFormat format = getInputFormat();
        int width = format.getInteger(MediaFormat.KEY_WIDTH);
        int luma = width * format.getInteger(MediaFormat.KEY_HEIGHT);
        boolean semiPlanar = format.containsKey(MediaFormat.KEY_COLOR_FORMAT)
                && format.getInteger(MediaFormat.KEY_COLOR_FORMAT) == CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
        // All of Y, then U and V apart (planar) or interleaved (semi-planar), where an interleaved plane ends on its
        // last sample, one byte short of the pairs it spans.
        int chromaStride = semiPlanar ? width : width / 2;
        int pixelStride = semiPlanar ? 2 : 1;
        int chromaBytes = semiPlanar ? luma / 2 - 1 : luma / 4;
        int vStart = semiPlanar ? luma + 1 : luma + luma / 4;
        ByteBuffer[] planes = {slice(buffer, 0, luma), slice(buffer, luma, chromaBytes),
                slice(buffer, vStart, chromaBytes)};
        // The framework's own image over plane buffers, as the codec's native side makes it; an output is read-only.
        return new MediaCodec.MediaImage(planes, new int[] {width, chromaStride, chromaStride},
                new int[] {1, pixelStride, pixelStride}, width, luma / width, ImageFormat.YUV_420_888, !input, 0, 0, 0,
                null, 0);
    }

    private static ByteBuffer slice(ByteBuffer buffer, int start, int length) {
        return buffer.duplicate().clear().position(start).limit(start + length).slice();
    }

    /** The bytes of one configured frame, or 0 for a codec configured without a size (audio). */
    private int frameBytes() {
        MediaFormat format = getInputFormat();
        if (!format.containsKey(MediaFormat.KEY_WIDTH) || !format.containsKey(MediaFormat.KEY_HEIGHT)) {
            return 0;
        }
        return format.getInteger(MediaFormat.KEY_WIDTH) * format.getInteger(MediaFormat.KEY_HEIGHT) * 3 / 2;
    }
}
