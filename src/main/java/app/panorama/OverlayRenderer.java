package app.panorama;

/** The watermark drawing of MediaUtils under the name the focus stacker calls it by. */
public final class OverlayRenderer {
    public static final MediaUtils instance = MediaUtils.INSTANCE;

    private OverlayRenderer() {
    }
}
