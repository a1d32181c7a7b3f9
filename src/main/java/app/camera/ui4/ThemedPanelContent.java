/*
 * Passes its stored title, subtitle, enabled flag, click callback and defaults to
 * CameraUi.SettingRow along with the incoming composer. The second argument is unboxed but not
 * otherwise used.
 */
package app.camera.ui4;

import app.camera.ui2.CameraUi;

public final class ThemedPanelContent implements n3.e_2 {
    public final boolean $enabled;
    public final int $changed;
    public final int $defaults;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final String $subtitle;
    public final String $title;

    public ThemedPanelContent(String title, String subtitle, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a P0.p_2 and the second a non-null Number; otherwise the cast
        // or the unboxing throws.
        P0.p_2 composer = (P0.p_2) composerArg;
        ((Number) changedArg).intValue();
        // $changed is passed on with bit 0 forced on; $defaults is passed through unchanged.
        CameraUi.SettingRow(this.$title, this.$subtitle, this.$enabled, this.$onClick, composer, P0.d_2.X(this.$changed | 1), this.$defaults);
        return Z2.o_2.a;
    }
}
