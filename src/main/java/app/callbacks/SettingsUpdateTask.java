/*
 * Runs one of three updates on the settings screen, chosen by action: 0 refreshes the settings, 1
 * shows the size of the app cache directory, and any other value shows the stored recycle bin
 * size. Branches 1 and 2 set TextView text, so the task must run on the UI thread.
 */
package app.callbacks;

import android.widget.TextView;

import best.gallery.albums.professional.activities.SettingsActivity;

import extensions.AppUtils;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsUpdateTask implements Runnable {
    public final int action;
    public final SettingsActivity activity;

    public SettingsUpdateTask(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        SettingsActivity activity = this.activity;
        switch (action) {
            case 0: {
                int defaultFlag = SettingsActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.refreshSettings();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int defaultFlag = SettingsActivity.defaultFlag;
                // The size is computed when the task runs, by getDirectorySize over cacheDir with
                // the flag true. The text therefore reflects the directory at that moment.
                TextView textView = activity.getBinding().cacheSizeText;
                File cacheDir = activity.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "cacheDir");
                textView.setText(AppUtils.formatSize(AppUtils.getDirectorySize(cacheDir, true)));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int defaultFlag = SettingsActivity.defaultFlag;
                // Shows the stored recycleBinSize, so that field must be set before this runs.
                activity.getBinding().mediaSizeText.setText(AppUtils.formatSize(activity.recycleBinSize));
                return;
            }
        }
    }
}
