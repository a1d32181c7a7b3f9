// Stand-in for camera-pipe's CameraPipe.Config.
package pipe;

import android.content.Context;

public class PipeBuildParams {
    public final Context context;
    public final PipeDispatcher dispatcher;
    public final PipeConfigBuilder config;

    public PipeBuildParams(Context context, PipeDispatcher dispatcher, PipeConfigBuilder config) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.config = config;
    }
}
