/*
 * Draws one of four small line icons onto a canvas draw scope, chosen by the kind set at
 * construction and drawn in a single packed color. Kind 0 is a ring with eight rays, kind 1 a
 * three-by-three grid, and kind 2 a horizontal line with a short tick at its centre. Any other
 * kind gives three filled bars standing on the bottom edge. Positions and lengths scale with the
 * canvas size, while stroke widths are converted from dp to pixels through the scope.
 */
package app.camera.ui4;

import drawing.DrawScope;
import drawing.Stroke;
import geometry.SizeUtils;
import geometry.Offset;
import app.math.MathUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.camera.ui.CameraScreens;

public final class IconPainter implements Function1 {
    public final int kind;
    /**
     * Packed color value, passed unchanged to every draw call.
     */
    public final long color;

    public IconPainter(long color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                DrawScope drawScope = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The ring radius is 32% of the smaller canvas side; for a 100 by 80 canvas that
                // is 0.32 × 80 = 25.6 px.
                float radius = 0.32f * SizeUtils.minDimension(drawScope.getSize());
                float strokeWidth = drawScope.toPx((float) 1.6);
                Stroke stroke = new Stroke(strokeWidth, 0.0f, 0, 0, 30);
                DrawScope.drawCircle(drawScope, this.color, radius, 0L, stroke, 108);
                // eight rays around the circle, 45 degrees apart
                for (int i = 0; i < 8; i++) {
                    // Angle 0 points along +x, and eight steps of 45 cover the full turn, so no
                    // ray repeats.
                    double angle = Math.toRadians(i * 45);
                    float cos = (float) Math.cos(angle);
                    float sin = (float) Math.sin(angle);
                    // Each ray starts exactly on the ring, at the radius along this angle from the
                    // centre.
                    long start = MathUtils.offset((cos * radius) + Offset.x(drawScope.getCenter()), (sin * radius) + Offset.y(drawScope.getCenter()));
                    // The ray ends at the radius plus 14% of the smaller side. On an 80 px side
                    // that is 25.6 + 11.2 = 36.8 px from the centre, so every ray is 11.2 px long
                    // whatever its angle.
                    long end = MathUtils.offset((((SizeUtils.minDimension(drawScope.getSize()) * 0.14f) + radius) * cos) + Offset.x(drawScope.getCenter()), (((SizeUtils.minDimension(drawScope.getSize()) * 0.14f) + radius) * sin) + Offset.y(drawScope.getCenter()));
                    drawScope.drawLine(this.color, start, end, strokeWidth);
                }
                return Unit.INSTANCE;
            case 1:
                DrawScope drawScope2 = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$Canvas");
                float lineWidthDp = (float) 1.5d;
                float strokeWidth2 = drawScope2.toPx(lineWidthDp);
                // Two vertical lines at one third and two thirds of the width, then two horizontal
                // lines at the same fractions of the height, split the canvas into nine equal
                // cells. A 90 px wide canvas gets its verticals at x = 30 and x = 60.
                drawScope2.drawLine(this.color, MathUtils.offset(SizeUtils.width(drawScope2.getSize()) / 3.0f, 0.0f), MathUtils.offset(SizeUtils.width(drawScope2.getSize()) / 3.0f, SizeUtils.height(drawScope2.getSize())), strokeWidth2);
                drawScope2.drawLine(this.color, MathUtils.offset((SizeUtils.width(drawScope2.getSize()) * 2.0f) / 3.0f, 0.0f), MathUtils.offset((SizeUtils.width(drawScope2.getSize()) * 2.0f) / 3.0f, SizeUtils.height(drawScope2.getSize())), strokeWidth2);
                drawScope2.drawLine(this.color, MathUtils.offset(0.0f, SizeUtils.height(drawScope2.getSize()) / 3.0f), MathUtils.offset(SizeUtils.width(drawScope2.getSize()), SizeUtils.height(drawScope2.getSize()) / 3.0f), strokeWidth2);
                drawScope2.drawLine(this.color, MathUtils.offset(0.0f, (SizeUtils.height(drawScope2.getSize()) * 2.0f) / 3.0f), MathUtils.offset(SizeUtils.width(drawScope2.getSize()), (SizeUtils.height(drawScope2.getSize()) * 2.0f) / 3.0f), strokeWidth2);
                return Unit.INSTANCE;
            case 2:
                DrawScope drawScope3 = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(drawScope3, "$this$Canvas");
                float strokeWidth3 = drawScope3.toPx((float) 1.5d);
                // A single line runs across the full width at half the height.
                drawScope3.drawLine(this.color, MathUtils.offset(0.0f, SizeUtils.height(drawScope3.getSize()) / 2.0f), MathUtils.offset(SizeUtils.width(drawScope3.getSize()), SizeUtils.height(drawScope3.getSize()) / 2.0f), strokeWidth3);
                // The tick is centred on the line and reaches toPx(3) above and below it, so its
                // length is fixed in density units and does not scale with the canvas.
                drawScope3.drawLine(this.color, MathUtils.offset(SizeUtils.width(drawScope3.getSize()) / 2.0f, (SizeUtils.height(drawScope3.getSize()) / 2.0f) - drawScope3.toPx(3)), MathUtils.offset(SizeUtils.width(drawScope3.getSize()) / 2.0f, (SizeUtils.height(drawScope3.getSize()) / 2.0f) + drawScope3.toPx(3)), strokeWidth3);
                return Unit.INSTANCE;
            default:
                DrawScope drawScope4 = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(drawScope4, "$this$Canvas");
                // Width and height are read once here, unlike the other kinds, which query the
                // size for each coordinate.
                float width = SizeUtils.width(drawScope4.getSize());
                float height = SizeUtils.height(drawScope4.getSize());
                // Each bar's top plus its height equals the full height (0.55 + 0.45, 0.15 + 0.85,
                // 0.6 + 0.4), so all three rest on the bottom edge. The bars are 0.2 wide and
                // start at x = 0.05, 0.4 and 0.75, which leaves 0.05 margins and 0.15 gaps.
                DrawScope.drawRect(drawScope4, this.color, MathUtils.offset(0.05f * width, 0.55f * height), CameraScreens.size(0.2f * width, 0.45f * height), null, 120);
                DrawScope.drawRect(drawScope4, this.color, MathUtils.offset(0.4f * width, 0.15f * height), CameraScreens.size(0.2f * width, 0.85f * height), null, 120);
                DrawScope.drawRect(drawScope4, this.color, MathUtils.offset(0.75f * width, 0.6f * height), CameraScreens.size(0.2f * width, 0.4f * height), null, 120);
                return Unit.INSTANCE;
        }
    }
}
