// Stand-in for CameraX's stream use case of a surface config (T).
package L;

public class O0_2 {
    public final long T;

    public O0_2(long value) {
        this.T = value;
    }
}
