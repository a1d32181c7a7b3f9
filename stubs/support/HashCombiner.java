// Stand-in for a step of a Kotlin data class's generated hashCode under another name: combine is combineBoolean.
package support;

public final class HashCombiner {
    public static int combine(int acc, int multiplier, boolean value) {
        return util.HashCombiner.combineBoolean(acc, multiplier, value);
    }
}
