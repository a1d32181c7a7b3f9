// Stand-in for androidx.compose.runtime.MutableIntState, the name that the other names of an int state extend.
package androidx.compose.runtime;

public interface MutableIntState extends P0.a0_2<Integer> {
    int getIntValue();

    void setIntValue(int value);
}
