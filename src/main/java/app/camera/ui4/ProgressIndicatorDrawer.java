/*
 * Draws a progress ring with a centre dot on a canvas, sizing and fading both from the current
 * progress value.
 */
package app.camera.ui4;

import animation.ProgressState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import drawing.DrawScope;
import drawing.Stroke;
import kotlin.jvm.functions.Function1;
import geometry.Offset;
import graphics.ColorUtils;

public final class ProgressIndicatorDrawer implements Function1 {
    public final ProgressState progress;
    public final boolean compact;
    public final Offset center;

    public ProgressIndicatorDrawer(ProgressState progress, boolean compact, Offset center) {
        this.progress = progress;
        this.compact = compact;
        this.center = center;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float value = ((Number) this.progress.getValue()).floatValue();
        // Values of 0.01 or less draw nothing.
        if (value <= 0.01f) {
            return Unit.INSTANCE;
        }
        // Compact mode uses a fixed radius. Otherwise the base radius grows with progress: scaled
        // by 1.3 at value 1, 1.15 at 0.5 and about 1.0 near 0.
        float radius = compact ? drawScope.toPx(34) : drawScope.toPx(40) * (1.3f - ((1.0f - value) * 0.3f));
        long baseColor = compact ? ComponentsKt.colorMuted : ColorUtils.defaultColor;
        // Both shapes share this alpha, so full progress draws them at 0.9 opacity.
        float alpha = value * 0.9f;
        long ringColor = ColorUtils.withAlpha(alpha, baseColor);
        // The ring is stroked around the stored centre, 2 wide in compact mode and 1.5 otherwise.
        DrawScope.drawCircle$default(drawScope, ringColor, radius, center.packedValue, new Stroke(drawScope.toPx(compact ? (float) 2 : (float) 1.5), 0.0f, 0, 0, 30), 104);
        // A dot of radius 3.5 is drawn at the same centre in the surface colour, without a Stroke.
        DrawScope.drawCircle$default(drawScope, ColorUtils.withAlpha(alpha, ComponentsKt.colorSurface), drawScope.toPx((float) 3.5), center.packedValue, null, 120);
        return Unit.INSTANCE;
    }
}
