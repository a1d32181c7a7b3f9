// Stand-in for kotlinx.coroutines.Job under its minified name: c is cancel.
package y3;

import java.util.concurrent.CancellationException;

public interface n0_2 {
    void c(CancellationException cause);
}
