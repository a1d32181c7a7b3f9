// Stand-in for androidx.compose.runtime.CompositionLocalMap, under its minified name.
package P0;

public interface k0_2 {
}
