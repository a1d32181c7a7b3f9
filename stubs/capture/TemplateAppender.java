// Stand-in for an R8 outline of a Kotlin string template: appends a number and a suffix, then builds the string.
package capture;

public final class TemplateAppender {
    public static String appendTo(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
