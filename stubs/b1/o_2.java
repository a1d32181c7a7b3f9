// Stand-in for androidx.compose.ui.Modifier, under its minified name; every modifier made here has this type.
package b1;

public interface o_2 extends app.compose.ui.ClickHandler {
}
