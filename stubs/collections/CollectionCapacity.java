// Stand-in for Kotlin's string template of a Double (String.valueOf).
package collections;

public final class CollectionCapacity {
    public static String formatDouble(double value) {
        return String.valueOf(value);
    }
}
