package scene;

import app.scene.FrameRatio;

/**
 * The photo aspect the user cycles through. numerator and denominator are the long and the short
 * side as the sensor sees them (width and height in landscape), so 4:3 gives 4 and 3.
 */
public enum AspectRatio implements FrameRatio {
    R4_3(4, 3),
    R16_9(16, 9),
    R1_1(1, 1);

    public final int numerator;
    public final int denominator;
    public final int width;
    public final int height;

    AspectRatio(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
        this.width = numerator;
        this.height = denominator;
    }

    /** The label on the aspect button, e.g. "4:3". */
    public String label() {
        return numerator + ":" + denominator;
    }
}
