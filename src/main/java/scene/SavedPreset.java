package scene;

/** A settings preset the user saved: its name and the exported settings text. */
public final class SavedPreset {
    public final String name;
    public final String body;

    public SavedPreset(String name, String body) {
        this.name = name;
        this.body = body;
    }
}
