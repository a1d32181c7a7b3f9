// Stand-in for CameraX video's capabilities query: the MIME type (b) and the encoder profiles provider (c).
package c0;

public class s_2 {
    public final String b;
    public final L.D_2 c;

    public s_2(String b, L.D_2 c) {
        this.b = b;
        this.c = c;
    }
}
