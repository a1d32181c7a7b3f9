// Stand-in for camera-pipe's CameraPipe constructor function.
package pipe;

public class CameraPipeBuilder {
    public static CameraPipe build(PipeBuildParams params) {
        return new CameraPipe(params);
    }
}
