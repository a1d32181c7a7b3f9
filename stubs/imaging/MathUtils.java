// SKELETON
package imaging;

public class MathUtils {
}
