package app.camera;

import kotlin.collections.ArrayDeque;

/**
 * The processing side of camera-pipe's pruning queue: items wait in queue until a prune step
 * takes them all at once.
 */
public final class PruneController {
    public final ArrayDeque queue = new ArrayDeque();
    public int pruned;

    // One prune step: everything queued so far is dropped and counted.
    public static Object runPrune(PruneController controller, PruneStepContinuation continuation) {
        synchronized (controller.queue) {
            controller.pruned += controller.queue.size();
            controller.queue.clear();
        }
        return kotlin.Unit.INSTANCE;
    }
}
