// Stand-in for the same merged Kotlin helper as util.MathUtils, under another name.
package numeric;

public final class MathUtils extends util.MathUtils {
}
