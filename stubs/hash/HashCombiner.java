// Stand-in for androidx.compose.runtime.Updater's composite-key write, which R8 outlined.
package hash;

public final class HashCombiner {
    public static void combine(int hash, runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
