// Stand-in for androidx.compose.runtime.MutableIntState, as the Kotlin files name it.
package androidx.compose.runtime;

public interface MutableIntState extends runtime.MutableIntState {
    int getIntValue();

    void setIntValue(int value);
}
