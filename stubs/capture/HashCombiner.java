// Stand-in for an R8 string outline of StateError.toString (appendTo).
package capture;

public class HashCombiner {
    public static String appendTo(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
