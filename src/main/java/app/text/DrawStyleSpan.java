/*
 * updateDrawState receives the paint for the covered text. A style equal to g_2.a selects fill,
 * and an h_2 supplies the stroke width, miter, join and cap. Any other style leaves the paint
 * exactly as it was.
 */
package app.text;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import k1.e_2;
import k1.g_2;
import k1.h_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a draw style (fill or stroke) to the text paint.
 */
public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final e_2 style;

    public DrawStyleSpan(e_2 style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        if (tp == null) return;

        if (Intrinsics.areEqual(style, g_2.a)) {
            tp.setStyle(Paint.Style.FILL);
            return;
        }

        if (style instanceof h_2 stroke) {
            tp.setStyle(Paint.Style.STROKE);
            tp.setStrokeWidth(stroke.a);
            tp.setStrokeMiter(stroke.b);

            // join
            Paint.Join join = switch (stroke.d) {
                case 1 -> Paint.Join.ROUND;
                case 2 -> Paint.Join.BEVEL;
                default -> Paint.Join.MITER;
            };
            tp.setStrokeJoin(join);

            // cap
            Paint.Cap cap = switch (stroke.c) {
                case 1 -> Paint.Cap.ROUND;
                case 2 -> Paint.Cap.SQUARE;
                default -> Paint.Cap.BUTT;
            };
            tp.setStrokeCap(cap);

            // Clearing the path effect drops any effect set earlier on this paint.
            tp.setPathEffect(null);

            return;
        }
    }
}
