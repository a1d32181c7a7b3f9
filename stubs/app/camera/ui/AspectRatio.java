// Stand-in for CameraX's AspectRatioUtil: the 4:3 (first) and 16:9 (second) ratios and the size match.
package app.camera.ui;

import android.util.Rational;
import android.util.Size;

public class AspectRatio {
    public static final Rational first = new Rational(4, 3);
    public static final Rational second = new Rational(16, 9);

    // Sizes at or above the threshold match exactly; smaller ones within a sixteenth of the ratio, as mod-16 sizes do.
    public static boolean matches(Size size, Rational ratio, Size threshold) {
        if (ratio == null) {
            return false;
        }
        double sizeRatio = size.getWidth() / (double) size.getHeight();
        if (size.getWidth() * size.getHeight() >= threshold.getWidth() * threshold.getHeight()) {
            return new Rational(size.getWidth(), size.getHeight()).equals(ratio) || Math.abs(sizeRatio - ratio.doubleValue()) < 1e-3;
        }
        return Math.abs(sizeRatio - ratio.doubleValue()) <= 16.0 / size.getHeight();
    }
}
