// Stand-in for camera-pipe's PruningProcessingQueue: the queued items, the channel feeding them and the pruning callback.
package pruning;

public class PruneContext {
    public final kotlin.collections.ArrayDeque queue = new kotlin.collections.ArrayDeque();
    public Object channel;
    public Object onPruned;
}
