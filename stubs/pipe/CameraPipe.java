// Stand-in for camera-pipe's CameraPipe.
package pipe;

public class CameraPipe {
    public final PipeBuildParams params;

    public CameraPipe(PipeBuildParams params) {
        this.params = params;
    }
}
