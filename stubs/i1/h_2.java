// Stand-in for androidx.compose.ui.graphics.AndroidPath (a = the android Path, d = lineTo), under its minified name.
package i1;

public final class h_2 extends graphics.PathBuilder {
    public final android.graphics.Path a = path;

    public void d(float x, float y) {
        lineTo(x, y);
    }
}
