package scene;

import java.util.List;

/** A titled block of the diagnostics text: label and value pairs. */
public final class DiagSection {
    public final String title;
    public final List entries;

    public DiagSection(String title, List entries) {
        this.title = title;
        this.entries = entries;
    }
}
