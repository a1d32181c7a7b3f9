// Stand-in for camera-pipe's Threads: the IO executor.
package threading;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ThreadPools {
    public final Executor ioExecutor = Executors.newCachedThreadPool();
}
