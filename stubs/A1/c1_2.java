// Stand-in for the Recorder's default factories (encoder, audio source, muxer); this Recorder makes its MP4 itself, so they only name the part.
package A1;

public final class c1_2 {
    public final String part;

    public c1_2(String part) {
        this.part = part;
    }
}
