// Stand-in for androidx.compose.ui.text.intl.LocaleList.
package intl;

public final class LocaleEntries extends java.util.ArrayList<LocaleEntry> {
}
