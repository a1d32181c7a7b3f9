/*
 * Static text drawing helpers and a shared constant false state. paintParagraphs gives each
 * paragraph, in list order, the same brush, alpha, shadow, decoration and draw style, calling
 * canvas.r with that paragraph's b() after each one. applyAlpha turns a fractional alpha into a
 * paint alpha.
 */
package app.text;

import I1.n_2;
import I1.p_2;

import android.text.TextPaint;

import i1.O_2;
import i1.o_2;
import i1.q_2;

import java.util.ArrayList;

public abstract class TextPaintUtils {
    public static final ConstantBooleanState falseValue;

    static {
        falseValue = new ConstantBooleanState(false);
    }

    public static final void paintParagraphs(n_2 paragraphs, q_2 canvas, o_2 brush, float alpha, O_2 shadow, T1.j_2 decoration, k1.e_2 drawStyle) {
        ArrayList list = paragraphs.h;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            p_2 paragraph = (p_2) list.get(i);
            paragraph.a.g(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.r(0.0f, paragraph.a.b());
        }
    }

    public static final void applyAlpha(TextPaint textPaint, float alpha) {
        if (Float.isNaN(alpha)) {
            return;
        }
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        // Clamps to the range 0 to 1, then scales to 255 and rounds: 0.5 gives 128, 1.7 gives 255
        // and -0.2 gives 0; NaN returns early and leaves the paint's alpha unchanged.
        textPaint.setAlpha(Math.round((alpha <= 1.0f ? alpha : 1.0f) * 255));
    }
}
