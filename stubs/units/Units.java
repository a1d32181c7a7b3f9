// Stand-in for androidx.compose.ui.unit's sp and em (TextUnit packed in a long) and Modifier.scale.
package units;

public final class Units {
    /** TextUnit(value, Sp): the unit type in the upper half, the float bits in the lower. */
    public static long sp(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    public static long em(double value) {
        return 0x200000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    /** Modifier.scale(scale): nothing is drawn, so it changes nothing. */
    public static b1.o_2 scale(ui.Modifier modifier, float scale) {
        return ui.ModifierCompanion.same(modifier);
    }
}
