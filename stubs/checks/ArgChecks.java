// Stand-in for the failing branch of Kotlin's require(): it throws IllegalArgumentException.
package checks;

public final class ArgChecks {
    public static void checkArg(Object message) {
        throw new IllegalArgumentException(message.toString());
    }
}
