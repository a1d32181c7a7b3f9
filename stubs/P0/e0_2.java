// Stand-in for androidx.compose.runtime.MutableIntState (g = getIntValue, h = setIntValue), under its minified name.
package P0;

public interface e0_2 extends androidx.compose.runtime.MutableIntState {
    int g();

    void h(int value);
}
