// Stand-in for androidx.compose.ui.text.LinkAnnotation, under its minified name.
package I1;

public abstract class l_2 {
}
