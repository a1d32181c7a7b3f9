// Stand-in for kotlinx.coroutines.JobSupport under its minified name: the launched Job, handed on.
package y3;

import java.util.concurrent.CancellationException;

public final class v0_2 implements n0_2 {
    public final kotlinx.coroutines.Job job;

    public v0_2(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    @Override
    public void c(CancellationException cause) {
        job.cancel(cause);
    }
}
