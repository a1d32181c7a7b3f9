// Stand-in for CameraX's AudioSource: its silenced flag (q), its state (g: 2 started) and the read loop (a).
package f0;

public class c_2 {
    public boolean q;
    public int g;
    public int reads;

    public void a() {
        reads++;
    }
}
