// Stand-in for androidx.compose.ui.text.platform.extensions' setAlpha on a TextPaint (b), under its minified name.
package Q1;

public final class k_2 {
    /** Sets the paint's alpha from 0..1; NaN leaves it as it is. */
    public static void b(android.text.TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
    }
}
