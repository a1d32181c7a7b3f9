// Stand-in for Compose's Locale: a java.util.Locale.
package intl;

import java.util.Locale;

public class LocaleEntry {
    public final Locale locale;

    public LocaleEntry(Locale locale) {
        this.locale = locale;
    }
}
