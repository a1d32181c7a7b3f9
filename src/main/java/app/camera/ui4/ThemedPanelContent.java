package app.camera.ui4;

import app.camera.ui2.CameraUi;

/**
 * Composes one SettingRow from the captured title, subtitle, enabled state and click action.
 */
public final class ThemedPanelContent implements n3.e_2 {
    public final boolean $enabled;
    public final int $flags;
    public final int $flags1;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final String $subtitle;
    public final String $title;

    public ThemedPanelContent(String title, String subtitle, boolean enabled, kotlin.jvm.functions.Function0 onClick, int flags, int flags1) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$flags = flags;
        this.$flags1 = flags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        P0.p_2 composer = (P0.p_2) obj;
        ((Number) obj2).intValue();
        // $flags is passed on with bit 0 forced on; $flags1 is passed through unchanged.
        CameraUi.SettingRow(this.$title, this.$subtitle, this.$enabled, this.$onClick, composer, P0.d_2.X(this.$flags | 1), this.$flags1);
        return Z2.o_2.a;
    }
}
