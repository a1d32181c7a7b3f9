// Stand-in for androidx.compose.runtime.MutableState, under its minified name.
package P0;

public interface a0_2<T> extends M0_2<T> {
    void setValue(T value);
}
