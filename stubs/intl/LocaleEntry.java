// Stand-in for androidx.compose.ui.text.intl.Locale (locale = the platform Locale).
package intl;

public final class LocaleEntry {
    public final java.util.Locale locale;

    public LocaleEntry(java.util.Locale locale) {
        this.locale = locale;
    }
}
