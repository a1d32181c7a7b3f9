// Stand-in for androidx.compose.ui.text.MultiParagraph (h = its paragraph infos), under its minified name.
package I1;

public final class n_2 {
    public final java.util.ArrayList<p_2> h = new java.util.ArrayList<>();
}
