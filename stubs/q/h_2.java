// Stand-in for a class that R8 merged from several libraries: Compose's Updater composite-key write (q), and outlines: j a prefix-value-suffix message, t and h surface-combination building, b to e data-class hashCode steps.
package q;

import java.util.List;

public class h_2 {
    public static void q(int key, runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        hash.HashCombiner.combine(key, composer, value, setter);
    }

    public static String j(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static void t(L.P0_2 combination, L.T0_2 config, L.S0_2 type, L.Q0_2 size, L.O0_2 streamUseCase) {
        combination.a(config);
        combination.a(B0.z_2.l(type, size, streamUseCase));
    }

    public static L.P0_2 h(List combinations, L.P0_2 combination) {
        combinations.add(combination);
        return new L.P0_2();
    }

    public static int b(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int c(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int d(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int e(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
