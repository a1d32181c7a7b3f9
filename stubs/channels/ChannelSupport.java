// Stand-in for kotlinx.coroutines.channels.ChannelResult.getOrThrow on a received element.
package channels;

public final class ChannelSupport {
    public static Object getOrThrow(Object received) {
        // Always throws IllegalStateException; kotlinx rethrows a closed channel's cause instead.
        if (received instanceof ClosedToken) {
            throw new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result: " + received);
        }
        return received;
    }
}
