/*
 * Runs one pruning pass for a `PruneContext`. It appends the item to the shared deque, moves every
 * value it can poll from the context's channel into the same deque, and then hands the whole deque
 * to `onPruned`. Each call runs on a fresh copy built by `create`, which carries the item.
 */
package app.camera;

import channels.BufferedChannel;
import channels.ChannelSupport;
import channels.ClosedToken;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pruning.PruneContext;
import util.MathUtils;

import android.util.Log;

public final class PruneQueueSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PruneContext pruneContext;
    public Object item;

    public PruneQueueSuspend(PruneContext pruneContext, Continuation continuation) {
        super(2, continuation);
        this.pruneContext = pruneContext;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PruneQueueSuspend copy = new PruneQueueSuspend(this.pruneContext, continuation);
        // The item is stored on the copy, so concurrent calls never share it.
        copy.item = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PruneQueueSuspend) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the step was resumed with a failure.
        MathUtils.throwOnFailure(result);
        PruneContext pruneContext = this.pruneContext;
        ArrayDeque itemDeque = (ArrayDeque) pruneContext.queue;
        itemDeque.addLast(this.item);
        BufferedChannel channel = (BufferedChannel) pruneContext.channel;
        // Drain everything already waiting in the channel before pruning.
        while (true) {
            // The loop ends at the first `ClosedToken`. Any other result passes through
            // `getOrThrow`, which may throw, before being appended after the earlier items.
            Object poll = channel.poll();
            if (!(poll instanceof ClosedToken)) {
                ChannelSupport.getOrThrow(poll);
                itemDeque.addLast(poll);
            } else {
                Log.d("CXCP", "PruningProcessingQueue: Pruning " + itemDeque);
                ((Function1) pruneContext.onPruned).invoke(itemDeque);
                return Unit.INSTANCE;
            }
        }
    }
}
