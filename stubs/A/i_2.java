// Stand-in for CameraX's profile table filler: puts each MIME type's profiles into the table for its kind.
package A;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class i_2 {
    public final int kind;
    public final Map table;
    public final int level;

    public i_2(int kind, Map table, int level) {
        this.kind = kind;
        this.table = table;
        this.level = level;
    }

    public void f(List mimeTypes, List profiles) {
        for (Object mime : mimeTypes) {
            table.put(mime, new LinkedHashSet(profiles));
        }
    }
}
