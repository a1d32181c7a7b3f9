package app.panorama;

/**
 * parameter transform stabilisasi realtime, dibaca render thread tiap frame.
 * thread-safe via {@code volatile}.
 */
public final class StabilizeTransform {
    /**
     * translateX and translateY are fractions of the target width and height. rotation is in
     * radians, as passed to Math.cos.
     */
    public volatile float translateX;
    public volatile float translateY;
    public volatile float rotation;

    /** skala zoom; dibatasi minimal 1 saat digambar. */
    public volatile float scale = 1.06f;
}
