package scene;

/**
 * The four watermark layouts, in the order of the stored style number: a frame with a caption bar,
 * several lines over the picture, one line over the picture, and a polaroid border.
 */
public enum WatermarkStyle {
    FRAME("Bingkai"),
    LINES("Beberapa baris"),
    LINE("Satu baris"),
    POLAROID("Polaroid");

    public final String label;

    WatermarkStyle(String label) {
        this.label = label;
    }
}
