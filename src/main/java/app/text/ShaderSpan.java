package app.text;

import A1.g0;

import P0.D_2;
import P0.T_2;
import P0.d_2;
import P0.h0_2;

import Q1.k_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import h1.f_2;

import i1.p_2;

/**
 * Applies a brush's shader and alpha to the text paint.
 */
public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {

    public final p_2 brush;
    public final float alpha;

    // Observable size state; starts with a NaN-packed (unspecified) size
    public final h0_2 sizeState;

    public final D_2 shaderLazy;

    public ShaderSpan(p_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        sizeState = d_2.M(new f_2(9205357640488583168L), T_2.Y);
        // The shader is built on first access and the same value is reused on later draws.
        shaderLazy = d_2.E(new g0(20, this));
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // The alpha is applied to the paint on every draw, before the cached shader is set.
        k_2.b(tp, alpha);
        tp.setShader((Shader) shaderLazy.getValue());
    }
}
