// Stand-in for androidx.compose.ui.unit.LayoutDirection, under its minified name.
package U1;

public enum k_2 {
    Ltr, Rtl
}
