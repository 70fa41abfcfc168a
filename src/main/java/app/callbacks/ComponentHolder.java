package app.callbacks;

import android.content.Context;

import app.checks.Checks;

/**
 * Holds the context plus preference and theme holders. Every field except context stays null until
 * it is assigned.
 */
public final class ComponentHolder {
    public final Context context;
    public PreferencesHolder hidePref;
    public PreferencesHolder hidePref1;
    public PreferencesHolder hidePref2;
    public PreferencesHolder hidePref3;
    public PreferencesHolder lockPref;
    public PreferencesHolder lockPref1;
    public ThemeConfigHolder themeConfig;

    public ComponentHolder(Context context) {
        // A null context is rejected at construction.
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
