// Stand-in for a merged helper class: here only its Kotlin members (coerceIn, Result), held by util.MathUtils.
package r1;

public class MathUtils extends util.MathUtils {
}
