// Stand-in for androidx.core's SharedPreferences.edit { } extension, as a put and apply.
package prefs;

import android.content.SharedPreferences;

public final class PrefsWriter {
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
