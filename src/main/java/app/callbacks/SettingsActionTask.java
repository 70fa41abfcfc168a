package app.callbacks;

import best.gallery.albums.professional.activities.SettingsActivity;

/**
 * Settings action run later (off the UI thread, after a confirmation, a password or a dialog
 * choice). The codes are those of SettingsAction: 1 clears the cache, 3 empties the recycle bin,
 * 4 shows the chosen corner style, 6 opens the excluded folders.
 */
public final class SettingsActionTask extends d8.h_2 implements c8.a_2 {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsActionTask(SettingsActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        return new SettingsAction(activity, kind).c();
    }
}
