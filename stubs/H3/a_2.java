// Stand-in for kotlinx.coroutines.sync.Mutex under its minified name; H3.d_2 implements it.
package H3;

public interface a_2 {
}
