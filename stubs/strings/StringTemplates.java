// Stand-in for Kotlin's string templates (StringBuilder concatenation).
package strings;

public final class StringTemplates {
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
