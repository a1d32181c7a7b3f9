// Stand-in for CameraX's EncoderImpl under its minified name: tag (a), input frames (k), internal state (F_3); c() takes the next input.
package j0;

public class B_2 {
    public final String a;
    public final java.util.ArrayDeque<Integer> k = new java.util.ArrayDeque<>();
    public int F_3 = 1;
    public int taken;

    public B_2(String tag) {
        this.a = tag;
    }

    public void c() {
        if (k.poll() != null) {
            taken++;
        }
    }
}
