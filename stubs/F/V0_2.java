// Stand-in for CameraX's ViewPort: scale type (a), aspect ratio (b), rotation (c) and layout direction (d).
package F;

import android.util.Rational;

public class V0_2 {
    public int a;
    public Rational b;
    public int c;
    public int d;
}
