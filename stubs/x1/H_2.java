// Stand-in for androidx.compose.ui.layout.ContentScale, under its minified name.
package x1;

public interface H_2 {
}
