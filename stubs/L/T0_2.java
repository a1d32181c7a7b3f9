// Stand-in for CameraX's SurfaceConfig: type, size class and stream use case (c; e is the default).
package L;

public class T0_2 {
    public static final O0_2 e = new O0_2(0);
    public final S0_2 type;
    public final Q0_2 size;
    public final O0_2 c;

    public T0_2(S0_2 type, Q0_2 size, O0_2 streamUseCase) {
        this.type = type;
        this.size = size;
        this.c = streamUseCase;
    }
}
