// Stand-in for androidx.compose.ui.Modifier, under an invented name.
package app.compose.ui;

public interface ClickHandler extends ui.Modifier {
}
