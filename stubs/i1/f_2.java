// Stand-in for androidx.compose.ui.graphics.ImageBitmap, under its minified name.
package i1;

public interface f_2 {
}
