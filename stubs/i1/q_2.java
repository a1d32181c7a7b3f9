// Stand-in for androidx.compose.ui.graphics.Canvas (r = translate), under its minified name.
package i1;

public interface q_2 {
    void r(float dx, float dy);
}
