// Stand-in for Compose's LocaleList: locales in order.
package intl;

import java.util.Iterator;
import java.util.List;

public class LocaleEntries implements Iterable<LocaleEntry> {
    public final List<LocaleEntry> entries;

    public LocaleEntries(List<LocaleEntry> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<LocaleEntry> iterator() {
        return entries.iterator();
    }
}
