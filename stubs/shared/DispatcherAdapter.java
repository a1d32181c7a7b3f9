// Stand-in for kotlinx.coroutines' executor dispatcher as camera-pipe builds it.
package shared;

import java.util.concurrent.Executor;

public class DispatcherAdapter {
    public final Executor executor;

    public DispatcherAdapter(Executor executor) {
        this.executor = executor;
    }
}
