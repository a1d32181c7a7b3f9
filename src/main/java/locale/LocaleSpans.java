/*
 * Turns a set of locale entries into an Android LocaleList in iteration order, then either wraps
 * it in a LocaleSpan or sets it as a paint's text locales. Both methods run the same collection
 * step on their own; INSTANCE is a shared instance with no state.
 */
package locale;

import intl.LocaleEntries;
import intl.LocaleEntry;

import app.text.TextStylePaint;

import kotlin.collections.CollectionsKt;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleSpans {
  public static final LocaleSpans INSTANCE = new LocaleSpans();

  public final Object createLocaleSpan(LocaleEntries entries) {
    // Collect the platform locale of every entry into an Android LocaleList.
    Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
    Iterator iterator = entries.iterator();
    while (iterator.hasNext()) {
      collection.add(((LocaleEntry) iterator.next()).locale);
    }
    // Passing a zero-length array makes toArray allocate one of the exact size.
    Locale[] locales = (Locale[]) collection.toArray(new Locale[0]);
    return new LocaleSpan(new LocaleList(locales));
  }

  public final void applyTextLocales(TextStylePaint paint, LocaleEntries entries) {
    Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
    Iterator iterator = entries.iterator();
    while (iterator.hasNext()) {
      collection.add(((LocaleEntry) iterator.next()).locale);
    }
    Locale[] locales = (Locale[]) collection.toArray(new Locale[0]);
    paint.setTextLocales(new LocaleList(locales));
  }
}
