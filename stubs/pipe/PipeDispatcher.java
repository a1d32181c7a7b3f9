// Stand-in for camera-pipe's CoroutineDispatcher wrapper (flags).
package pipe;

public class PipeDispatcher {
    public final shared.DispatcherAdapter dispatcher;
    public final int flags;

    public PipeDispatcher(shared.DispatcherAdapter dispatcher, int flags) {
        this.dispatcher = dispatcher;
        this.flags = flags;
    }
}
