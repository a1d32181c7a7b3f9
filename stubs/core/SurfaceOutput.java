// Stand-in for CameraX's Timebase of a surface output.
package core;

public class SurfaceOutput {
    public static final SurfaceOutput UPTIME = new SurfaceOutput(0);
    public static final SurfaceOutput REALTIME = new SurfaceOutput(1);
    public final int timebase;

    public SurfaceOutput(int timebase) {
        this.timebase = timebase;
    }
}
