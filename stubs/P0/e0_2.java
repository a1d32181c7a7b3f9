// Stand-in for androidx.compose.runtime.MutableIntState (g = getIntValue, h = setIntValue), under its minified name.
package P0;

public interface e0_2 extends a0_2<Integer> {
    int g();

    void h(int value);
}
