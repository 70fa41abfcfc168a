/*
 * Handles button clicks on a rating dialog, where the kind value given at construction decides
 * which preference store is changed. Kinds 0, 1, 2, 3 and 5 store "Rate" as false in one of the
 * owner's PreferencesHolder fields and close the dialog. Kind 4 writes through the owner's
 * themeConfig holder, shows a toast and starts a background thread before closing. Any other kind
 * stores "Rate" as true, closes the dialog and ends the whole process. The owner and dialog are
 * fixed at construction and shared with no other state.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.TopActivity2;
import prefs.PreferenceWriter;
import extensions.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0 selects themePref, 1 folderPref, 2 hidePref, 3 lockPref, 4 themeConfig and 5 viewPref.
     * Every other value, for example 6 or -1, selects sortPref and leads to the process exit.
     */
    public final int kind;
    public final ComponentHolder owner;
    public final RatingDialog dialog;

    public DialogClickListener(ComponentHolder owner, RatingDialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ComponentHolder owner = this.owner;
                // These Kotlin intrinsics throw at once if the owner or dialog is null, before any
                // preference is written.
                Intrinsics.checkNotNullParameter(owner, "this$0");

                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                PreferencesHolder preferencesHolder = owner.themePref;
                // Throws if the chosen holder field on the owner was never set, so the dialog
                // stays open in that case.
                Intrinsics.checkNotNull(preferencesHolder);
                // apply() writes to disk asynchronously. The in-memory value changes at once, so
                // later reads in this process already see false.
                preferencesHolder.preferences.edit().putBoolean("Rate", false).apply();
                dialog.dismiss();
                return;
            case 1:
                ComponentHolder owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");

                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                PreferencesHolder preferencesHolder2 = owner2.folderPref;
                Intrinsics.checkNotNull(preferencesHolder2);
                preferencesHolder2.preferences.edit().putBoolean("Rate", false).apply();
                dialog2.dismiss();
                return;
            case 2:
                ComponentHolder owner3 = this.owner;
                Intrinsics.checkNotNullParameter(owner3, "this$0");

                Dialog dialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                PreferencesHolder preferencesHolder3 = owner3.hidePref;
                Intrinsics.checkNotNull(preferencesHolder3);
                preferencesHolder3.preferences.edit().putBoolean("Rate", false).apply();
                dialog3.dismiss();
                return;
            case 3:
                ComponentHolder owner4 = this.owner;
                Intrinsics.checkNotNullParameter(owner4, "this$0");

                Dialog dialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog4, "$dialog");
                PreferencesHolder preferencesHolder4 = owner4.lockPref;
                Intrinsics.checkNotNull(preferencesHolder4);
                preferencesHolder4.preferences.edit().putBoolean("Rate", false).apply();
                dialog4.dismiss();
                return;
            case 4:
                ComponentHolder owner5 = this.owner;
                final Dialog dialog5 = this.dialog;
                Intrinsics.checkNotNullParameter(owner5, "this$0");

                Intrinsics.checkNotNullParameter(dialog5, "$dialog");
                // The only branch that uses a PreferencesHolder2. It writes through
                // PreferenceWriter and takes its context from the holder's activity rather than
                // from the owner.
                PreferencesHolder2 ratingHolder = owner5.themeConfig;
                Intrinsics.checkNotNull(ratingHolder);
                PreferenceWriter.putBoolean(ratingHolder.prefs, "Rate", false);
                Context context = ratingHolder.activity;
                String string = context.getString(R.string.rating_dialog_experience);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.rating_dialog_experience)");
                // The toast text comes from the holder's activity. The blue background drawable is
                // loaded from that activity's application context.
                AppUtils.showToast(context, string, null, ContextCompat.getDrawable(ratingHolder.activity.getApplicationContext(), R.drawable.bg_toast_blue), false);
                final TopActivity2 activity = ratingHolder.activity;
                // The runnable runs on a new plain thread, off the UI thread. A failure to start
                // it is ignored, and the dialog is still dismissed on the next line.
                try {
                    new Thread(new TopActivityRunnable(activity, 1)).start();
                } catch (Exception ignored) {
                }
                dialog5.dismiss();
                return;
            case 5:
                ComponentHolder owner6 = this.owner;
                Intrinsics.checkNotNullParameter(owner6, "this$0");

                Dialog dialog6 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog6, "$dialog");
                PreferencesHolder preferencesHolder5 = owner6.viewPref;
                Intrinsics.checkNotNull(preferencesHolder5);
                preferencesHolder5.preferences.edit().putBoolean("Rate", false).apply();
                dialog6.dismiss();
                return;
            // Kinds outside 0..5 end here, in contrast to the other branches.
            default:
                ComponentHolder owner7 = this.owner;
                Intrinsics.checkNotNullParameter(owner7, "this$0");

                Dialog dialog7 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog7, "$dialog");
                PreferencesHolder preferencesHolder6 = owner7.sortPref;
                Intrinsics.checkNotNull(preferencesHolder6);
                // commit() writes synchronously, unlike apply() in the other branches. The value
                // therefore reaches storage before System.exit(0) stops the process, which an
                // asynchronous write could lose.
                preferencesHolder6.preferences.edit().putBoolean("Rate", true).commit();
                dialog7.dismiss();
                System.exit(0);
                return;
        }
    }
}
