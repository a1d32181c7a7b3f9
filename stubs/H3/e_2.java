// Stand-in for kotlinx.coroutines.sync.Mutex.unlock under its minified name: a unlocks without owner.
package H3;

public final class e_2 {
    public static void a(a_2 mutex) {
        ((d_2) mutex).mutex.unlock(null);
    }
}
