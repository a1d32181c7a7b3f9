/*
 * TextPaint subclass that caches the last brush, brush size, shader state, shadow, decoration,
 * draw style and blend mode, so setters given an equal value skip their work. The H_2 wrapper
 * around this paint is created on first use and then reused by every setter that needs it.
 * setBrush clears all shader state for null, turns an S_2 brush into a color via setColorValue,
 * and rebuilds a p_2 brush's shader state only when the brush or a specified size changes.
 */
package app.text;

import A1.g0;

import B3.H_2;

import P0.D_2;

import a3.y_2;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import i1.K_2;
import i1.O_2;
import i1.S_2;
import i1.o_2;
import i1.p_2;

public final class TextStylePaint extends TextPaint {
    public int blendMode;
    public h1.f_2 brushSize;
    public o_2 brush;
    public D_2 shaderState;
    public O_2 shadow;
    public T1.j_2 textDecoration;
    public H_2 androidPaint;
    public k1.e_2 drawStyle;

    public final H_2 getAndroidPaint() {
        H_2 paint = this.androidPaint;
        // Lazy creation: the first call builds the wrapper around this paint, and later calls
        // return the same instance.
        return paint == null ? (H_2) (this.androidPaint = new H_2(this)) : paint;
    }

    /**
     * The last mode is kept in the field blendMode; an equal mode skips the call into the wrapper.
     */
    public final void setBlendMode(int mode) {
        // The field starts at 0, so a first call with mode 0 returns here and the wrapper is never
        // updated.
        if (mode == this.blendMode) {
            return;
        }
        getAndroidPaint().h(mode);
        this.blendMode = mode;
    }

    public final void setBrush(o_2 newBrush, long size, float alpha) {
        if (newBrush == null) {
            this.shaderState = null;
            this.brush = null;
            this.brushSize = null;
            setShader(null);
            return;
        }
        // The color comes from the brush's a field with alpha folded in; setColorValue then clears
        // the shader fields unless the color is 16L.
        if (newBrush instanceof S_2) {
            setColorValue(y_2.L(alpha, ((S_2) newBrush).a));
            return;
        }
        if (newBrush instanceof p_2) {
            boolean sameBrush = kotlin.jvm.internal.Intrinsics.areEqual(this.brush, newBrush);
            h1.f_2 currentSize = this.brushSize;
            // 9205357640488583168L packs two NaN floats: the size is unspecified
            if (!(sameBrush && currentSize != null && h1.f_2.a(currentSize.a, size)) && size != 9205357640488583168L) {
                // Reached only when the brush or its size differs from the cached pair and the
                // size is specified; otherwise the cached shaderState, which may be null, is
                // reused.
                this.brush = newBrush;
                this.brushSize = new h1.f_2(size);
                this.shaderState = P0.d_2.E(new g0(newBrush, size));
            }
            H_2 paint = getAndroidPaint();
            D_2 state = this.shaderState;
            // A null shader state passes null to the wrapper.
            paint.l(state != null ? (Shader) state.getValue() : null);
            // Alpha is applied after the shader; a NaN alpha keeps the previous value.
            TextPaintUtils.applyAlpha(this, alpha);
        }
    }

    public final void setColorValue(long color) {
        // A color of 16L returns without touching the color or the cached shader state.
        if (color != 16L) {
            setColor(K_2.y(color));
            this.shaderState = null;
            this.brush = null;
            this.brushSize = null;
            setShader(null);
        }
    }

    public final void setDrawStyle(k1.e_2 style) {
        // A null or equal style is ignored, so passing null never resets the cached style.
        if (style == null || kotlin.jvm.internal.Intrinsics.areEqual(this.drawStyle, style)) {
            return;
        }
        this.drawStyle = style;
        // Switching to the fill constant changes only the paint style; stroke width, miter, join
        // and cap stay as they were.
        if (style.equals(k1.g_2.a)) {
            setStyle(Paint.Style.FILL);
            return;
        }
        // For an h_2 style, fields a, b, d and c are copied onto the wrapper and the underlying
        // Paint in V, and any path effect is cleared. A style that is neither the fill constant
        // nor h_2 is cached but changes nothing else.
        if (style instanceof k1.h_2) {
            getAndroidPaint().p(1);
            H_2 paint = getAndroidPaint();
            k1.h_2 stroke = (k1.h_2) style;
            paint.o(stroke.a);
            ((Paint) getAndroidPaint().V).setStrokeMiter(stroke.b);
            getAndroidPaint().n(stroke.d);
            getAndroidPaint().m(stroke.c);
            ((Paint) getAndroidPaint().V).setPathEffect(null);
        }
    }

    public final void setShadow(O_2 newShadow) {
        if (newShadow == null || kotlin.jvm.internal.Intrinsics.areEqual(this.shadow, newShadow)) {
            return;
        }
        this.shadow = newShadow;
        // A shadow equal to O_2.d clears the layer; any other shadow is applied with its c radius,
        // b offset and a color.
        if (newShadow.equals(O_2.d)) {
            clearShadowLayer();
        } else {
            // a zero radius would remove the shadow layer
            setShadowLayer(this.shadow.c == 0.0f ? Float.MIN_VALUE : this.shadow.c, h1.c_2.e(this.shadow.b), h1.c_2.f(this.shadow.b), K_2.y(this.shadow.a));
        }
    }

    public final void setTextDecoration(T1.j_2 decoration) {
        if (decoration == null || kotlin.jvm.internal.Intrinsics.areEqual(this.textDecoration, decoration)) {
            return;
        }
        this.textDecoration = decoration;
        int flags = decoration.a;
        // Bit 0 of the flags turns underlining on and bit 1 turns strike-through on: flags 3 set
        // both, and flags 2 set strike-through only.
        setUnderlineText((flags | 1) == flags);
        // This re-reads the field assigned just above, so current is the same object as
        // decoration.
        T1.j_2 current = this.textDecoration;
        current.getClass();
        int currentFlags = current.a;
        setStrikeThruText((currentFlags | 2) == currentFlags);
    }

    /**
     * The flags go straight to TextPaint; every cache field starts as null, and blendMode starts
     * at 0.
     */
    public TextStylePaint(int flags) {
        super(flags);
    }
}
