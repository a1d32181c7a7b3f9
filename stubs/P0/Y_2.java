// Stand-in for androidx.compose.runtime.FloatState, under its minified name.
package P0;

public interface Y_2 extends a0_2<Float> {
}
