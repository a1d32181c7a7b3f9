// Stand-in for androidx.compose.runtime.MutableFloatState (g = getFloatValue, h = setFloatValue), under its minified name.
package P0;

public interface d0_2 extends Y_2 {
    float g();

    void h(float value);
}
