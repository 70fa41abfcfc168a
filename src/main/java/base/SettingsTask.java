package base;

import androidx.activity.d_2;

import best.gallery.albums.professional.activities.SettingsActivity2;
import kotlin.Unit;

/**
 * Background step of the short settings screen (kind 0): the cache size label is refreshed on the
 * UI thread (d_2 15).
 */
public final class SettingsTask extends d8.h_2 implements c8.a_2 {
    public final SettingsActivity2 activity;
    public final int kind;

    public SettingsTask(SettingsActivity2 activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        activity.runOnUiThread(new d_2(15, activity));
        return Unit.INSTANCE;
    }
}
