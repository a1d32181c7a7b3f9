// Stand-in for a class that R8 merged from several libraries; here only its Compose member (q = Updater's composite-key write).
package q;

public class h_2 {
    public static void q(int key, runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        hash.HashCombiner.combine(key, composer, value, setter);
    }
}
