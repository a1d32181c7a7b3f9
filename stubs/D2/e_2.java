// Stand-in for media3 Mp4Muxer's session (a = released, d = the muxer settings).
package D2;

public class e_2 {
    public boolean a;
    public Object d;
}
