// Stand-in for Kotlin's string templates (StringBuilder concatenation).
package support;

public final class StringConcat {
    public static String concat(String a, String b) {
        return a + b;
    }
}
