package scene;

/** The colour look held in the manual state; the view model turns it into a colour matrix. */
public enum ColorLook implements SceneSource, settings.SceneTheme {
    NONE("Asli"),
    VIVID("Cerah"),
    WARM("Hangat"),
    COOL("Sejuk"),
    MONO("Mono");

    public final String label;

    ColorLook(String label) {
        this.label = label;
    }
}
