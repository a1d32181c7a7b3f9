// Stand-in for kotlinx.coroutines.Deferred under its minified name: j is getCompleted.
package y3;

public interface E_2 {
    Object j();
}
