// Stand-in for camera-pipe's stream use case option (a).
package w;

public class g_2 {
    public static final L.g_2 a = L.g_2.create("camera2.streamSpec.streamUseCase", Long.class);
}
