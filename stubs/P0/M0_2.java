// Stand-in for androidx.compose.runtime.State, under its minified name.
package P0;

public interface M0_2<T> {
    T getValue();
}
