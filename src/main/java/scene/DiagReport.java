package scene;

import java.util.List;

/** The diagnostics text in sections; the settings screen shares it as plain text. */
public final class DiagReport {
    public final List sections;

    public DiagReport(List sections) {
        this.sections = sections;
    }
}
