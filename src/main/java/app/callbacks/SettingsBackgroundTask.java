/*
 * Exports the app's settings to a file or imports them back, with toasts and the screen refresh
 * posted to the main thread. c() chooses the direction by kind; importFrom parses the lines into
 * one SharedPreferences editor applied at the end, and typeOf guesses a type for keys not yet
 * stored. An exception in either direction shows an error toast in place of the result message.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.SettingsActivity;
import extensions.AppUtils;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

/**
 * Background part of the settings export and import with the chosen file. Kind 0 writes the
 * settings to the file path ("key=value" lines). Kind 1 reads such a file back from the picked
 * document's URI: each line whose key is a stored preference is saved with that preference's type;
 * then the screen shows the new values.
 * The outcome is shown as a toast.
 */
public final class SettingsBackgroundTask extends d8.h_2 implements c8.a_2 {
    public final SettingsActivity activity;
    public final String path;
    public final int kind;

    public SettingsBackgroundTask(SettingsActivity activity, String path, int kind) {
        super(0);
        this.activity = activity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                // try-with-resources closes the stream even when exportSettings throws; the
                // success toast follows only a finished write.
                try (OutputStream stream = new FileOutputStream(new File(path))) {
                    activity.exportSettings(stream);
                    toast(activity.getString(R.string.exporting_successful));
                } catch (Exception e) {
                    AppUtils.showErrorToast(activity, e);
                }
                break;
            default:
                try {
                    // Here path is parsed as a content URI. A bad number throws before
                    // editor.apply, so nothing from that file is saved.
                    int count = importFrom(activity.getContentResolver().openInputStream(Uri.parse(path)));
                    // A file with no usable line gives count 0 and the "no entries" message.
                    toast(activity.getString(count > 0 ? R.string.importing_successful : R.string.no_entries_for_importing));
                    activity.runOnUiThread(activity::refreshSettings);
                } catch (Exception e) {
                    AppUtils.showErrorToast(activity, e);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    private int importFrom(InputStream stream) throws Exception {
        SharedPreferences prefs = AppUtils.getConfig(activity).prefs;
        // Types come from this snapshot taken before editing, not from lines applied earlier in
        // the same file.
        Map<String, ?> stored = prefs.getAll();
        SharedPreferences.Editor editor = prefs.edit();
        int count = 0;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int split = line.indexOf('=');
                // split is -1 without '=' and 0 when the line starts with it; both are skipped.
                // Only the first '=' splits, so values may contain '='.
                if (split <= 0) {
                    continue;
                }
                String key = line.substring(0, split).trim();
                String value = line.substring(split + 1).trim();
                // The value's class picks the put method: "grid=4" over a stored Integer calls
                // putInt(4). Unknown keys are saved with typeOf's guess; a stored null matches
                // nothing and is skipped uncounted.
                Object current = stored.containsKey(key) ? stored.get(key) : typeOf(value);
                if (current instanceof Boolean) {
                    editor.putBoolean(key, Boolean.parseBoolean(value));
                } else if (current instanceof Integer) {
                    editor.putInt(key, Integer.parseInt(value));
                } else if (current instanceof Long) {
                    editor.putLong(key, Long.parseLong(value));
                } else if (current instanceof Float) {
                    editor.putFloat(key, Float.parseFloat(value));
                } else if (current instanceof String) {
                    editor.putString(key, value);
                } else if (current instanceof java.util.Set) {
                    HashSet<String> set = new HashSet<>();
                    // "[a, b]" becomes {a, b}; "[]" gives an empty set.
                    for (String part : value.replace("[", "").replace("]", "").split(",")) {
                        if (!part.trim().isEmpty()) {
                            set.add(part.trim());
                        }
                    }
                    editor.putStringSet(key, set);
                } else {
                    continue;
                }
                count++;
            }
        }
        editor.apply();
        return count;
    }

    /** A key not stored yet takes its type from the text as the export wrote it. */
    private static Object typeOf(String value) {
        if (value.equals("true") || value.equals("false")) {
            return true;
        }
        if (value.matches("-?\\d{1,18}")) {
            long number = Long.parseLong(value);
            // Only the marker's type matters: "123" fits an int and gives an Integer, "5000000000"
            // gives a Long.
            return number == (int) number ? (Object) 0 : (Object) 0L;
        }
        // Anything else, "1.5" included, stays a String; no guess yields a Float.
        return value.startsWith("[") && value.endsWith("]") ? new HashSet<String>() : "";
    }

    private void toast(String message) {
        // runOnUiThread is used because c() may run off the main thread.
        activity.runOnUiThread(() -> AppUtils.showToast(activity, message, null, ContextCompat.getDrawable(activity, R.drawable.bg_toast_blue), false));
    }
}
