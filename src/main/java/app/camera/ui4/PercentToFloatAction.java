/*
 * Returns the stored percent as a boxed float fraction with no clamping, so 75 gives 0.75 and 150
 * gives 1.5.
 */
package app.camera.ui4;

public final class PercentToFloatAction implements n3.a_2 {
    public final int $percent;

    public PercentToFloatAction(int percent) {
        this.$percent = percent;
    }

    @Override
    public final Object a() {
        return Float.valueOf(this.$percent / 100.0f);
    }
}
