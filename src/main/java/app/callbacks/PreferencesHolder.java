/*
 * Wraps one SharedPreferences instance in a final field set at construction.
 */
package app.callbacks;

import android.content.SharedPreferences;

public final class PreferencesHolder
{

    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences sharedPreferences)
    {
        this.preferences = sharedPreferences;
    }
}
