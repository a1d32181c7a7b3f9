// Stand-in for CameraX's SizeUtil constants: the VGA size below which aspect ratios match loosely, and the zero size.
package sizing;

public class SizeUtils {
    public static final android.util.Size tolerance = new android.util.Size(640, 480);
    public static final android.util.Size defaultSize = new android.util.Size(0, 0);
}
