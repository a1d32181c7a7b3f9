// Stand-in for androidx.compose.ui.Modifier.Element, under its minified name.
package b1;

public interface m_2 extends ui.Modifier {
}
