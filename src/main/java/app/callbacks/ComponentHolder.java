/*
 * Keeps the context it is built with, which the constructor requires to be non-null, plus
 * preference holder fields that stay null until other code assigns them.
 */
package app.callbacks;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;


public final class ComponentHolder {
    public final Context context;
    public PreferencesHolder hidePref;
    public PreferencesHolder themePref;
    public PreferencesHolder folderPref;
    public PreferencesHolder sortPref;
    public PreferencesHolder lockPref;
    public PreferencesHolder viewPref;
    public PreferencesHolder2 themeConfig;

    public ComponentHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
