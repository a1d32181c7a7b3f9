// Stand-in for kotlinx.coroutines.channels.ChannelResult.Failed: the result of a failed tryReceive or trySend.
package channels;

public class ClosedToken {
    @Override
    public String toString() {
        return "Failed";
    }
}
