// Stand-in for media3 Mp4Muxer's track: id and format.
package D2;

public class i_2 {
    public final int id;
    public final A2.c_2 format;

    public i_2(int id, A2.c_2 format) {
        this.id = id;
        this.format = format;
    }
}
