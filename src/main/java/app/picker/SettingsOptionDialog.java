/*
 * Builds the three loading-priority options and opens a RadioDialog on them together with the
 * stored choice; a picked value goes straight to SettingsValueCallback.
 */
package app.picker;

import java.util.ArrayList;

import app.callbacks.SettingsValueCallback;
import app.model.ColumnOption;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.SettingsActivity;
import extensions.AppUtils;

/**
 * The "file loading priority" choice of the settings (0 speed, 1 compromise, 2 avoid invalid
 * files). The picked value is stored and shown by SettingsValueCallback mode 1.
 */
public final class SettingsOptionDialog {
    public final SettingsActivity activity;
    public final RadioDialog dialog;

    public SettingsOptionDialog(SettingsActivity activity) {
        this.activity = activity;
        ArrayList<ColumnOption> items = new ArrayList<>();
        // The ColumnOption ids 0, 1 and 2 are the values saved under "file_loading_priority".
        items.add(new ColumnOption(0, activity.getString(R.string.loading_priority_speed)));
        items.add(new ColumnOption(1, activity.getString(R.string.loading_priority_compromise)));
        items.add(new ColumnOption(2, activity.getString(R.string.loading_priority_validity)));
        // A missing preference counts as 1, the compromise option.
        int selected = AppUtils.getConfig(activity).prefs.getInt("file_loading_priority", 1);
        SettingsValueCallback callback = new SettingsValueCallback(activity, 1);
        // The lambda wraps the callback so RadioDialog gets a Kotlin function returning Unit; the
        // value reaches callback.b unchanged.
        this.dialog = new RadioDialog(activity, items, selected, 0, false, null, value -> {
            callback.b(value);
            return kotlin.Unit.INSTANCE;
        }, RadioDialog.MODE_ALERT);
    }
}
