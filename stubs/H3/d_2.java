// Stand-in for kotlinx.coroutines.sync.MutexImpl under its minified name: a real Mutex, c is lock without owner.
package H3;

import kotlin.coroutines.Continuation;

public class d_2 implements a_2 {
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    public Object c(Continuation continuation) {
        return mutex.lock(null, continuation);
    }
}
