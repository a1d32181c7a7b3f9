// Stand-in for CameraX's Observable (j = addObserver, a = removeObserver, h = fetchData).
package L;

import java.util.concurrent.Executor;

public interface x0_2 {
    void j(Executor executor, w0_2 observer);

    void a(w0_2 observer);

    P2.a_2 h();
}
