// Stand-in for a CameraX lambda factory (kind 1: the encoder config observer's action).
package F;

public class H0_2 {
    public final int kind;

    public H0_2(int kind) {
        this.kind = kind;
    }
}
