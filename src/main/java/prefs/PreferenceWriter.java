package prefs;

import android.content.SharedPreferences;

/**
 * Writes single preference values, and joins strings the way Kotlin string templates did.
 */
public final class PreferenceWriter {
    private PreferenceWriter() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void write(SharedPreferences prefs, String key, boolean value) {
        putBoolean(prefs, key, value);
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String buildName(String a, String b, String c) {
        return concat(a, b, c);
    }

    public static String joinPath(String a, String b) {
        return a + b;
    }

    /** Joins a folder path and a relative path with one "/" between them. */
    public static String joinPaths(String folder, String path) {
        return folder.endsWith("/") ? folder + path : folder + "/" + path;
    }

    public static String appendSeparator(String text, String separator) {
        return text + separator;
    }
}
