package scene;

/** A settings preset the user saved: its name and the exported settings text. */
public final class Preset2 {
    public final String name;
    public final String body;

    public Preset2(String name, String body) {
        this.name = name;
        this.body = body;
    }
}
