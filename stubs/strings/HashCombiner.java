// Stand-in for Kotlin's string templates (StringBuilder concatenation).
package strings;

public final class HashCombiner {
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
