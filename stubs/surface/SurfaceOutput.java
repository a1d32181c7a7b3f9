// Stand-in for CameraX's Timebase under the name RecorderStartTask uses.
package surface;

public class SurfaceOutput extends core.SurfaceOutput {
    public SurfaceOutput(int timebase) {
        super(timebase);
    }
}
