// Stand-in for androidx.compose.runtime.DerivedState, under its minified name.
package P0;

public interface D_2 extends M0_2 {
}
