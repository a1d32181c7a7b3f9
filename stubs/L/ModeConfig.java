// Stand-in for camera-pipe's custom session operating mode.
package L;

public class ModeConfig {
    public final int mode;

    public ModeConfig(int mode) {
        this.mode = mode;
    }
}
