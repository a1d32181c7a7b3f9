// Stand-in for androidx.compose.ui.graphics.Shape (c = createOutline(size, layoutDirection, density)), under its minified name.
package i1;

public interface P_2 {
    I_2 c(long size, U1.k_2 direction, U1.b_2 density);
}
