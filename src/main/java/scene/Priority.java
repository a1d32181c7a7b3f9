package scene;

/**
 * Semi-automatic exposure. With ISO_PRIORITY the user's ISO stays and the shutter follows the
 * light; with SHUTTER_PRIORITY the shutter stays and the ISO follows. The ordinals are the saved
 * and compared values.
 */
public enum Priority {
    OFF("Mati"),
    ISO_PRIORITY("Prioritas ISO"),
    SHUTTER_PRIORITY("Prioritas rana");

    public final String label;

    Priority(String label) {
        this.label = label;
    }
}
