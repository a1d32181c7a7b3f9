// Stand-in for androidx.compose.ui.graphics.AndroidPaint (V = the android Paint), under its minified name.
package B3;

import android.graphics.Paint;

public final class H_2 {
    public final Object V;

    public H_2(Paint paint) {
        this.V = paint;
    }

    private Paint paint() {
        return (Paint) V;
    }

    /** blendMode: the Compose blend-mode ordinal, of which only the Porter-Duff ones map. */
    public void h(int mode) {
        android.graphics.BlendMode[] modes = android.graphics.BlendMode.values();
        paint().setBlendMode(mode >= 0 && mode < modes.length ? modes[mode] : null);
    }

    public void l(android.graphics.Shader shader) {
        paint().setShader(shader);
    }

    /** style: 0 fill, 1 stroke. */
    public void p(int style) {
        paint().setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void o(float width) {
        paint().setStrokeWidth(width);
    }

    /** strokeJoin: 0 miter, 1 round, 2 bevel. */
    public void n(int join) {
        paint().setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    /** strokeCap: 0 butt, 1 round, 2 square. */
    public void m(int cap) {
        paint().setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }
}
