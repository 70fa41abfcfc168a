/*
 * Pairs a SharedPreferences instance with a TopActivity2 in two final fields that are set once by
 * the constructor and have no behaviour of their own.
 */
package app.callbacks;

import android.content.SharedPreferences;

import best.gallery.albums.professional.activities.TopActivity2;

/** Holds [SharedPreferences] together with a [TopActivity2]. */
public final class PreferencesHolder2 {

    public final SharedPreferences prefs;
    public final TopActivity2 activity;

    public PreferencesHolder2(SharedPreferences sharedPreferences, TopActivity2 topActivity2) {
        this.prefs = sharedPreferences;
        this.activity = topActivity2;
    }
}
