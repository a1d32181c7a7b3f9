package app.panorama;

import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

/**
 * Feeds ARGB frames to a started H.264 encoder as YUV 4:2:0 and moves what it encodes into the
 * muxer. colorFormat is the encoder's input layout: planar, semi-planar, otherwise flexible
 * (written through the input Image, which knows its own strides).
 */
public final class ArgbFrameEncoder {
    public final MediaCodec codec;
    public final MediaMuxer muxer;
    public final int width;
    public final int height;
    public final int colorFormat;
    private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    private int track = -1;
    private boolean muxerStarted;

    public ArgbFrameEncoder(MediaCodec codec, MediaMuxer muxer, int width, int height, int colorFormat) {
        this.codec = codec;
        this.muxer = muxer;
        this.width = width;
        this.height = height;
        this.colorFormat = colorFormat;
    }

    /** Queues one frame at ptsUs, waiting for an input slot while draining what is ready. */
    public void encodeFrame(int[] argb, long ptsUs) {
        int index;
        while ((index = codec.dequeueInputBuffer(10000L)) < 0) {
            drainEncoder(false);
        }
        Image image = codec.getInputImage(index);
        if (image != null) {
            Image.Plane[] planes = image.getPlanes();
            writeYuv(argb, planes[0].getBuffer(), planes[0].getRowStride(), planes[0].getPixelStride(),
                    planes[1].getBuffer(), planes[2].getBuffer(), planes[1].getRowStride(), planes[1].getPixelStride());
        } else {
            ByteBuffer buffer = codec.getInputBuffer(index);
            int chroma = width * height;
            // Planar puts all of U then all of V; semi-planar interleaves U and V.
            if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
                writeYuv(argb, buffer, width, 1, slice(buffer, chroma), slice(buffer, chroma + chroma / 4), width / 2, 1);
            } else {
                writeYuv(argb, buffer, width, 1, slice(buffer, chroma), slice(buffer, chroma + 1), width, 2);
            }
        }
        codec.queueInputBuffer(index, 0, width * height * 3 / 2, ptsUs, 0);
        drainEncoder(false);
    }

    /** Moves every encoded buffer that is ready into the muxer; with endOfStream, until the encoder ends. */
    public void drainEncoder(boolean endOfStream) {
        while (true) {
            int index = codec.dequeueOutputBuffer(info, 10000L);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                track = muxer.addTrack(codec.getOutputFormat());
                muxer.start();
                muxerStarted = true;
            } else if (index >= 0) {
                ByteBuffer data = codec.getOutputBuffer(index);
                // Codec config data is already in the track format.
                boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                if (data != null && info.size > 0 && muxerStarted && !config) {
                    data.position(info.offset);
                    data.limit(info.offset + info.size);
                    muxer.writeSampleData(track, data, info);
                }
                codec.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    private static ByteBuffer slice(ByteBuffer buffer, int start) {
        ByteBuffer copy = buffer.duplicate();
        copy.position(start);
        return copy.slice();
    }

    /** BT.601 limited range, one chroma sample per 2x2 block. */
    private void writeYuv(int[] argb, ByteBuffer y, int yRowStride, int yPixelStride, ByteBuffer u, ByteBuffer v, int uvRowStride, int uvPixelStride) {
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int p = argb[row * width + col];
                int r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
                y.put(row * yRowStride + col * yPixelStride, (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16));
                if ((row & 1) == 0 && (col & 1) == 0) {
                    int at = (row / 2) * uvRowStride + (col / 2) * uvPixelStride;
                    u.put(at, (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128));
                    v.put(at, (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128));
                }
            }
        }
    }
}
