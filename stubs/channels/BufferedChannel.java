// Stand-in for kotlinx.coroutines.channels.BufferedChannel: a real unlimited Channel, with tryReceive (poll) and
// trySend giving a ClosedToken when they fail.
package channels;

public class BufferedChannel {
    public final kotlinx.coroutines.channels.Channel<Object> channel = kotlinx.coroutines.channels.ChannelKt.Channel(
            Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);

    public Object poll() {
        Object element = channel.poll();
        return element != null ? element : new ClosedToken();
    }

    public Object trySend(Object element) {
        return channel.offer(element) ? kotlin.Unit.INSTANCE : new ClosedToken();
    }
}
