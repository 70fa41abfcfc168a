package base;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import best.gallery.albums.professional.activities.PrivacyPolicyActivity;
import best.gallery.albums.professional.activities.SettingsActivity2;
import best.gallery.albums.professional.activities.ThemeActivity;
import extensions.AppUtils;
import prefs.PreferenceWriter;
import sort.BackgroundExecutor;

/**
 * Rows of the short settings screen: 0 clears the cache, 1 opens the privacy policy, 2 toggles
 * video autoplay, 3 opens the theme picker, 4 (rate us) and 6 (more apps) open the store page, 5
 * toggles the black viewer background, 7 (toolbar back) closes the screen.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity2 activity;
    public final int kind;

    public SettingsClickListener(SettingsActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BackgroundExecutor.execute(() -> {
                    kotlin.io.FilesKt.deleteRecursively(activity.getCacheDir());
                    activity.runOnUiThread(new androidx.activity.d_2(15, activity));
                    return kotlin.Unit.INSTANCE;
                });
                return;
            case 1:
                activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
                return;
            case 2:
                activity.getBinding().mainSwitch.toggle();
                PreferenceWriter.putBoolean(AppUtils.config(activity).prefs, "autoplay_videos", activity.getBinding().mainSwitch.isChecked());
                return;
            case 3:
                activity.startActivity(new Intent(activity, ThemeActivity.class));
                return;
            case 5:
                activity.getBinding().extraSwitch.toggle();
                PreferenceWriter.putBoolean(AppUtils.config(activity).prefs, "dark_background", activity.getBinding().extraSwitch.isChecked());
                return;
            case 7:
                activity.finish();
                return;
            default: {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
                // Started only when some app can show the page.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
                return;
            }
        }
    }
}
