// Stand-in for CameraX's SurfaceConfig.create (l).
package B0;

public class z_2 {
    public static L.T0_2 l(L.S0_2 type, L.Q0_2 size, L.O0_2 streamUseCase) {
        return new L.T0_2(type, size, streamUseCase);
    }
}
