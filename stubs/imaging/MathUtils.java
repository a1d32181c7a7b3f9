// Stand-in for a merged helper class: here only its Kotlin members (coerceIn), held by util.MathUtils.
package imaging;

public class MathUtils extends util.MathUtils {
}
