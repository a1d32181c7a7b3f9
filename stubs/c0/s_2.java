// Stand-in for CameraX video's capabilities query: the MIME type (b) and the encoder profiles provider (c).
package c0;

public class s_2 {
    public final String b;
    public final L.D_2 c;

    public s_2(String mimeType, L.D_2 profiles) {
        this.b = mimeType;
        this.c = profiles;
    }
}
