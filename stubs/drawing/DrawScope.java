// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: records each draw call with its numbers.
package drawing;

import static colors.ColorUtils.text;

import geometry.Offset;
import java.util.List;

/** Nothing is rasterised: each call adds one line to the canvas node's list, which the screen print shows. */
public class DrawScope implements k1.d_2, app.draw.CanvasScope, app.transform.CanvasTransform {
    private final List<String> calls;
    private final float density;
    private long size;

    public DrawScope(List<String> calls, float width, float height, float density) {
        this.calls = calls;
        this.density = density;
        this.size = Offset.pack(width, height);
    }

    public void record(String call) {
        calls.add(call);
    }

    private static String style(Object style) {
        return style == null ? "fill" : style.toString();
    }

    public long getSize() {
        return size;
    }

    @Override
    public long size() {
        return size;
    }

    @Override
    public long d() {
        return size;
    }

    public long getCenter() {
        return Offset.pack(Offset.x(size) / 2, Offset.y(size) / 2);
    }

    @Override
    public long center() {
        return getCenter();
    }

    @Override
    public float toPx(float dp) {
        return dp * density;
    }

    @Override
    public float K(float dp) {
        return toPx(dp);
    }

    @Override
    public app.canvas.CanvasContext drawContext() {
        return new app.canvas.CanvasContext(this);
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void save() {
        record("save");
    }

    public void restore() {
        record("restore");
    }

    @Override
    public void rotate(float degrees, long pivot) {
        record("rotate " + degrees + " about " + Offset.text(pivot));
    }

    @Override
    public void drawLine(long color, long start, long end, float width) {
        record("line " + text(color) + " " + Offset.text(start) + "-" + Offset.text(end) + " width=" + width);
    }

    public void drawRect(long color, long topLeft, long size, Object style) {
        record("rect " + text(color) + " at " + Offset.text(topLeft) + " size " + Offset.text(size) + " " + style(style));
    }

    public void drawRoundRect(long color, long topLeft, long size, long corner, Object style) {
        record("roundRect " + text(color) + " at " + Offset.text(topLeft) + " size " + Offset.text(size) + " corner "
                + Offset.text(corner) + " " + style(style));
    }

    public void drawCircle(long color, float radius, long center, Object style) {
        record("circle " + text(color) + " r=" + radius + " at " + Offset.text(center) + " " + style(style));
    }

    public void drawPath(graphics.PathBuilder path, long color, Object style) {
        record("path " + text(color) + " " + path.text() + " " + style(style));
    }

    public void drawImage(Object image, String where) {
        record("image " + image + " " + where);
    }

    /** drawCircle with its default mask; bit 4 leaves the centre out (the middle of the canvas). */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, k1.e_2 style, int mask) {
        // Only bit 4 is read, so the radius is always used as passed; in Compose bit 2 would also
        // set the radius to half the smaller side.
        scope.drawCircle(color, radius, (mask & 4) != 0 ? scope.getCenter() : center, style);
    }

    public static void drawCircle$default(DrawScope scope, long color, float radius, long center, k1.e_2 style, int mask) {
        drawCircle(scope, color, radius, center, style, mask);
    }

    public static void drawCircleDefault(DrawScope scope, long color, float radius, long center, k1.e_2 style, int mask) {
        drawCircle(scope, color, radius, center, style, mask);
    }

    public static void drawRect(DrawScope scope, long color, long topLeft, long size, k1.e_2 style, int mask) {
        // The mask is ignored, so topLeft and size are drawn as passed, where Compose would use
        // Offset.Zero and the size left over from topLeft for their default bits.
        scope.drawRect(color, topLeft, size, style);
    }

    public static void drawRectDefault(DrawScope scope, long color, long topLeft, long size, k1.e_2 style, int mask) {
        scope.drawRect(color, topLeft, size, style);
    }

    public static void drawPathDefault(DrawScope scope, graphics.PathBuilder path, long color, k1.e_2 style, int mask) {
        scope.drawPath(path, color, style);
    }
}
