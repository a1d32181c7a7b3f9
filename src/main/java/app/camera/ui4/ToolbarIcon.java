/*
 * Supplies the small color-tinted content for toolbar slots as composable lambdas that take a
 * color, a composer and change flags. One shared instance exists for each slot number from 0 to
 * 14, and invoke switches on the slot. Slots 0, 6, 7 and 8 draw a color dot in medium, large,
 * small or extra-large size. Every other slot draws a medium-weight text label from a string
 * resource, in the given color, at text size 7, 8 or 9. Each branch first settles whether the
 * color changed, then either emits its content or tells the composer to skip the group.
 */
package app.camera.ui4;

import colors.ColorUtils;
import runtime.Composer;
import font.FontWeight;
import text.TextKt;
import app.camera.ui2.CameraUi;
import camera.Logger2;
import functions.Function3;
import kotlin.Unit;

public final class ToolbarIcon implements Function3, CalloutSpec {
    /**
     * Prebuilt instances, one for each slot from 0 to 14, so callers can share them instead of
     * allocating. Declaration order does not matter, since each instance only stores its number.
     */
    public static final ToolbarIcon slot10 = new ToolbarIcon(10);
    public static final ToolbarIcon slot11 = new ToolbarIcon(11);
    public static final ToolbarIcon slot12 = new ToolbarIcon(12);
    public static final ToolbarIcon slot13 = new ToolbarIcon(13);
    public static final ToolbarIcon slot14 = new ToolbarIcon(14);
    public static final ToolbarIcon slot0 = new ToolbarIcon(0);
    public static final ToolbarIcon slot1 = new ToolbarIcon(1);
    public static final ToolbarIcon slot2 = new ToolbarIcon(2);
    public static final ToolbarIcon slot3 = new ToolbarIcon(3);
    public static final ToolbarIcon slot4 = new ToolbarIcon(4);
    public static final ToolbarIcon slot5 = new ToolbarIcon(5);
    public static final ToolbarIcon slot6 = new ToolbarIcon(6);
    public static final ToolbarIcon slot7 = new ToolbarIcon(7);
    public static final ToolbarIcon slot8 = new ToolbarIcon(8);
    public static final ToolbarIcon slot9 = new ToolbarIcon(9);
    /**
     * Chooses the branch in invoke: slot 14 and any value outside 0 to 13 take the default branch.
     */
    public final int slot;

    public ToolbarIcon(int slot) {
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object colorArg, Object composerArg, Object changedArg) {
        switch (this.slot) {
            case 0:
                // colorArg arrives as a boxed color wrapper, and the packed long inside is what
                // gets drawn.
                long color = ((ColorUtils) colorArg).value;
                Composer composer = (Composer) composerArg;
                // The flags arrive boxed, and unboxing through Number accepts any numeric wrapper.
                int changed = ((Number) changedArg).intValue();
                // Bits 1 and 2 (mask 6) hold what the caller already knows about the color. When
                // both are zero the composer is asked: 4 is added if the color changed since the
                // last composition, and 2 if it is the same.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(color) ? 4 : 2;
                }
                // skip recomposition when nothing changed and the composer allows skipping
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    // changed & 14 passes on only bits 1 to 3, the color's flags, because the
                    // color is the dot's first argument.
                    ComponentsKt.ColorDotMedium(color, null, composer, changed & 14);
                } else {
                    // Leaves the output of the previous composition in place instead of emitting
                    // the dot again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                long color2 = ((ColorUtils) colorArg).value;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(color2) ? 4 : 2;
                }
                if ((changed2 & 19) != 18 || !composer2.getSkipping()) {
                    // The shift by 6 and mask 896 move the color's flags from bits 1 to 3 into
                    // bits 7 to 9, the position of Text's third argument, which is where the color
                    // is passed. The other constants are combined unchanged; the label uses text
                    // size 7.
                    TextKt.Text(CameraUi.stringResource(2131493179, composer2), null, color2, Logger2.textSize(7), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, ((changed2 << 6) & 896) | 199680, 0, 131026);
                } else {
                    // Skipping keeps the previously composed label, so the string resource is not
                    // read again on this pass.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                long color3 = ((ColorUtils) colorArg).value;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.changed(color3) ? 4 : 2;
                }
                if ((changed3 & 19) != 18 || !composer3.getSkipping()) {
                    // Same layout as slot 1 at text size 7; only the string resource differs.
                    TextKt.Text(CameraUi.stringResource(2131493050, composer3), null, color3, Logger2.textSize(7), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, ((changed3 << 6) & 896) | 199680, 0, 131026);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                long color4 = ((ColorUtils) colorArg).value;
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                if ((changed4 & 6) == 0) {
                    changed4 |= composer4.changed(color4) ? 4 : 2;
                }
                if ((changed4 & 19) != 18 || !composer4.getSkipping()) {
                    // Another size 7 label, using the same flag forwarding as slot 1.
                    TextKt.Text(CameraUi.stringResource(2131492942, composer4), null, color4, Logger2.textSize(7), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, ((changed4 << 6) & 896) | 199680, 0, 131026);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                long color5 = ((ColorUtils) colorArg).value;
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                if ((changed5 & 6) == 0) {
                    changed5 |= composer5.changed(color5) ? 4 : 2;
                }
                if ((changed5 & 19) != 18 || !composer5.getSkipping()) {
                    // Size 7 label; only the resource id distinguishes it from slots 1 to 3.
                    TextKt.Text(CameraUi.stringResource(2131493166, composer5), null, color5, Logger2.textSize(7), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, ((changed5 << 6) & 896) | 199680, 0, 131026);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                long color6 = ((ColorUtils) colorArg).value;
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                if ((changed6 & 6) == 0) {
                    changed6 |= composer6.changed(color6) ? 4 : 2;
                }
                if ((changed6 & 19) != 18 || !composer6.getSkipping()) {
                    // Size 7 label, the last of the first run of text slots.
                    TextKt.Text(CameraUi.stringResource(2131492977, composer6), null, color6, Logger2.textSize(7), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, ((changed6 << 6) & 896) | 199680, 0, 131026);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                long color7 = ((ColorUtils) colorArg).value;
                Composer composer7 = (Composer) composerArg;
                int changed7 = ((Number) changedArg).intValue();
                if ((changed7 & 6) == 0) {
                    changed7 |= composer7.changed(color7) ? 4 : 2;
                }
                if ((changed7 & 19) != 18 || !composer7.getSkipping()) {
                    // Large dot; the color's flags are forwarded with mask 14, as for the medium
                    // dot in slot 0.
                    ComponentsKt.ColorDotLarge(color7, null, composer7, changed7 & 14);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                long color8 = ((ColorUtils) colorArg).value;
                Composer composer8 = (Composer) composerArg;
                int changed8 = ((Number) changedArg).intValue();
                if ((changed8 & 6) == 0) {
                    changed8 |= composer8.changed(color8) ? 4 : 2;
                }
                if ((changed8 & 19) != 18 || !composer8.getSkipping()) {
                    // Small dot, with the same change check and skip handling as the other dots.
                    ComponentsKt.ColorDotSmall(color8, null, composer8, changed8 & 14);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                long color9 = ((ColorUtils) colorArg).value;
                Composer composer9 = (Composer) composerArg;
                int changed9 = ((Number) changedArg).intValue();
                if ((changed9 & 6) == 0) {
                    changed9 |= composer9.changed(color9) ? 4 : 2;
                }
                if ((changed9 & 19) != 18 || !composer9.getSkipping()) {
                    // Extra-large dot, the last of the four dot sizes.
                    ComponentsKt.ColorDotXLarge(color9, null, composer9, changed9 & 14);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                long color10 = ((ColorUtils) colorArg).value;
                Composer composer10 = (Composer) composerArg;
                int changed10 = ((Number) changedArg).intValue();
                if ((changed10 & 6) == 0) {
                    changed10 |= composer10.changed(color10) ? 4 : 2;
                }
                if ((changed10 & 19) != 18 || !composer10.getSkipping()) {
                    // First of the larger labels, drawn at text size 9.
                    TextKt.Text(CameraUi.stringResource(2131493168, composer10), null, color10, Logger2.textSize(9), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, ((changed10 << 6) & 896) | 199680, 0, 131026);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                long color11 = ((ColorUtils) colorArg).value;
                Composer composer11 = (Composer) composerArg;
                int changed11 = ((Number) changedArg).intValue();
                if ((changed11 & 6) == 0) {
                    changed11 |= composer11.changed(color11) ? 4 : 2;
                }
                if ((changed11 & 19) != 18 || !composer11.getSkipping()) {
                    // Size 9 label, with the same flag layout as the smaller text slots.
                    TextKt.Text(CameraUi.stringResource(2131493170, composer11), null, color11, Logger2.textSize(9), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, ((changed11 << 6) & 896) | 199680, 0, 131026);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                long color12 = ((ColorUtils) colorArg).value;
                Composer composer12 = (Composer) composerArg;
                int changed12 = ((Number) changedArg).intValue();
                if ((changed12 & 6) == 0) {
                    changed12 |= composer12.changed(color12) ? 4 : 2;
                }
                if ((changed12 & 19) != 18 || !composer12.getSkipping()) {
                    // Drops to text size 8 for this label.
                    TextKt.Text(CameraUi.stringResource(2131492976, composer12), null, color12, Logger2.textSize(8), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, ((changed12 << 6) & 896) | 199680, 0, 131026);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                long color13 = ((ColorUtils) colorArg).value;
                Composer composer13 = (Composer) composerArg;
                int changed13 = ((Number) changedArg).intValue();
                if ((changed13 & 6) == 0) {
                    changed13 |= composer13.changed(color13) ? 4 : 2;
                }
                if ((changed13 & 19) != 18 || !composer13.getSkipping()) {
                    // Back to text size 9.
                    TextKt.Text(CameraUi.stringResource(2131492982, composer13), null, color13, Logger2.textSize(9), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, ((changed13 << 6) & 896) | 199680, 0, 131026);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                long color14 = ((ColorUtils) colorArg).value;
                Composer composer14 = (Composer) composerArg;
                int changed14 = ((Number) changedArg).intValue();
                if ((changed14 & 6) == 0) {
                    changed14 |= composer14.changed(color14) ? 4 : 2;
                }
                if ((changed14 & 19) != 18 || !composer14.getSkipping()) {
                    // Returns to text size 7, matching slots 1 to 5.
                    TextKt.Text(CameraUi.stringResource(2131493045, composer14), null, color14, Logger2.textSize(7), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, ((changed14 << 6) & 896) | 199680, 0, 131026);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                long color15 = ((ColorUtils) colorArg).value;
                Composer composer15 = (Composer) composerArg;
                int changed15 = ((Number) changedArg).intValue();
                if ((changed15 & 6) == 0) {
                    changed15 |= composer15.changed(color15) ? 4 : 2;
                }
                if ((changed15 & 19) != 18 || !composer15.getSkipping()) {
                    // Also serves slot 14 and any other unlisted value, drawing a size 8 label.
                    TextKt.Text(CameraUi.stringResource(2131492966, composer15), null, color15, Logger2.textSize(8), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, ((changed15 << 6) & 896) | 199680, 0, 131026);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
