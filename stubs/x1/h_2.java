// Stand-in for androidx.compose.ui.layout.ContentScale.Companion (a = Crop), under its minified name.
package x1;

public final class h_2 {
    public static final H_2 a = layout.ContentScale.Crop;
}
