// Stand-in for camera-pipe's PruningProcessingQueue: the queued items, the channel feeding them and the pruning callback.
package pruning;

import java.util.ArrayDeque;

public class PruneContext {
    public final ArrayDeque queue = new ArrayDeque();
    public Object channel;
    public Object onPruned;
}
