// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (K toPx, d size; S drawRoundRect, O drawCircle, g0 drawPath), under its minified name.
package k1;

import drawing.DrawScope;

public interface d_2 {
    float K(float dp);

    long d();

    static void S(d_2 scope, long color, long topLeft, long size, long corner, e_2 style, int mask) {
        ((DrawScope) scope).drawRoundRect(color, topLeft, size, corner, style);
    }

    static void O(d_2 scope, long color, float radius, long center, e_2 style, int mask) {
        DrawScope.drawCircle((DrawScope) scope, color, radius, center, style, mask);
    }

    static void g0(d_2 scope, graphics.PathBuilder path, long color, e_2 style, int mask) {
        ((DrawScope) scope).drawPath(path, color, style);
    }
}
