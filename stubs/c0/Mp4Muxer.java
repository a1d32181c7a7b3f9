// Stand-in for the Recorder's MediaMuxer (MediaCodec and MediaMuxer do not run under Robolectric): an MP4 file with one Motion-JPEG ('jpeg') video track.
package c0;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class Mp4Muxer {
    private Mp4Muxer() {
    }

    // ftyp, then mdat with the frames one after another, then moov describing them as one chunk at fps frames a second
    // (the track's time scale is the frame rate, each frame one tick; the movie's is milliseconds).
    public static byte[] write(List<byte[]> frames, int width, int height, int fps) throws IOException {
        // Builds the whole file in memory and returns it as bytes, unlike MediaMuxer, which writes
        // samples to a path or file descriptor as they are added.
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(file);
        byte[] ftyp = box("ftyp", concat(ascii("isom"), int32(0x200), ascii("isom"), ascii("iso2"), ascii("mp41")));
        out.write(ftyp);
        long mdatSize = 8;
        for (byte[] frame : frames) {
            mdatSize += frame.length;
        }
        out.writeInt((int) mdatSize);
        out.write(ascii("mdat"));
        for (byte[] frame : frames) {
            out.write(frame);
        }
        int duration = frames.size() * 1000 / fps;
        byte[] matrix = concat(int32(0x10000), int32(0), int32(0), int32(0), int32(0x10000), int32(0), int32(0), int32(0), int32(0x40000000));
        byte[] mvhd = fullBox("mvhd", 0, 0, concat(int32(0), int32(0), int32(1000), int32(duration), int32(0x10000), int16(0x100),
                new byte[10], matrix, new byte[24], int32(2)));
        byte[] tkhd = fullBox("tkhd", 0, 3, concat(int32(0), int32(0), int32(1), int32(0), int32(duration), new byte[8], int16(0), int16(0),
                int16(0), int16(0), matrix, int32(width << 16), int32(height << 16)));
        byte[] mdhd = fullBox("mdhd", 0, 0, concat(int32(0), int32(0), int32(fps), int32(frames.size()), int16(0x55C4), int16(0)));
        byte[] hdlr = fullBox("hdlr", 0, 0, concat(int32(0), ascii("vide"), new byte[12], ascii("VideoHandler"), new byte[1]));
        byte[] vmhd = fullBox("vmhd", 0, 1, new byte[8]);
        byte[] dinf = box("dinf", fullBox("dref", 0, 0, concat(int32(1), fullBox("url ", 0, 1, new byte[0]))));
        byte[] compressor = new byte[32];
        byte[] name = ascii("Photo - JPEG");
        compressor[0] = (byte) name.length;
        System.arraycopy(name, 0, compressor, 1, name.length);
        byte[] jpegEntry = box("jpeg", concat(new byte[6], int16(1), new byte[16], int16(width), int16(height), int32(0x480000), int32(0x480000),
                int32(0), int16(1), compressor, int16(0x18), int16(-1)));
        byte[] stsd = fullBox("stsd", 0, 0, concat(int32(1), jpegEntry));
        byte[] stts = fullBox("stts", 0, 0, concat(int32(1), int32(frames.size()), int32(1)));
        byte[] stsc = fullBox("stsc", 0, 0, concat(int32(1), int32(1), int32(frames.size()), int32(1)));
        ByteArrayOutputStream sizes = new ByteArrayOutputStream();
        for (byte[] frame : frames) {
            sizes.write(int32(frame.length));
        }
        byte[] stsz = fullBox("stsz", 0, 0, concat(int32(0), int32(frames.size()), sizes.toByteArray()));
        byte[] stco = fullBox("stco", 0, 0, concat(int32(1), int32(ftyp.length + 8)));
        byte[] stbl = box("stbl", concat(stsd, stts, stsc, stsz, stco));
        byte[] minf = box("minf", concat(vmhd, dinf, stbl));
        byte[] mdia = box("mdia", concat(mdhd, hdlr, minf));
        byte[] trak = box("trak", concat(tkhd, mdia));
        out.write(box("moov", concat(mvhd, trak)));
        out.flush();
        return file.toByteArray();
    }

    private static byte[] box(String type, byte[] body) {
        return concat(int32(body.length + 8), ascii(type), body);
    }

    private static byte[] fullBox(String type, int version, int flags, byte[] body) {
        return box(type, concat(int32((version << 24) | flags), body));
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] int32(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    private static byte[] int16(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            all.write(part, 0, part.length);
        }
        return all.toByteArray();
    }
}
