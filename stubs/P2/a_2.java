// Stand-in for com.google.common.util.concurrent.ListenableFuture.
package P2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2 extends Future {
    void addListener(Runnable listener, Executor executor);
}
