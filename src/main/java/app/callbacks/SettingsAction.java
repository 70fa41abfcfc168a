/*
 * Runs one settings-screen action on SettingsActivity, chosen by position when c is invoked.
 * Positions 0 to 2 measure or clear storage and then post a follow-up task to the UI thread.
 * Position 3 empties the recycle bin in the background and zeroes the shown size at once. The
 * remaining positions update the corners label, toggle and store a preference, or open the
 * excluded or hidden folder screens.
 */
package app.callbacks;

import android.content.Intent;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.ExcludedFoldersActivity;
import best.gallery.albums.professional.activities.HiddenFoldersActivity;
import best.gallery.albums.professional.activities.SettingsActivity;

import java.io.File;
import java.util.ArrayList;

import extensions.AppUtils;
import app.files.FileOps;
import models.Medium;
import prefs.PreferenceWriter;
import sort.AppConfig;
import sort.BackgroundExecutor;
import tasks.UiTask;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SettingsAction extends d8.h_2 implements c8.a_2 {
    public final SettingsActivity activity;
    public final int position;

    public SettingsAction(SettingsActivity settingsActivity, int i) {
        super(0);
        this.position = i;
        this.activity = settingsActivity;
    }

    @Override
    public final java.lang.Object c() {
        kotlin.Unit unit = Unit.INSTANCE;
        // Every position, listed or not, goes into runAction the same way and returns Unit.
        switch (this.position) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        switch (this.position) {
            case 0:
                // Measures the cache directory, formats the byte count and hands the text to
                // UiTask kind 23 on the UI thread.
                File cacheDir = this.activity.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "cacheDir");
                SettingsActivity settingsActivity = this.activity;
                String formatSize = AppUtils.formatSize(AppUtils.getDirectorySize(cacheDir, true));
                this.activity.runOnUiThread(new UiTask(settingsActivity, 23, formatSize));
                return;
            case 1:
                File cacheDir2 = this.activity.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir2, "cacheDir");
                // Deletes the cache directory itself together with its contents, then lets
                // SettingsUpdateTask kind 1 refresh the screen.
                kotlin.io.FilesKt.deleteRecursively(cacheDir2);
                this.activity.runOnUiThread(new SettingsUpdateTask(this.activity, 1));
                return;
            case 2:
                try {
                    ArrayList<Medium> all = AppUtils.getDatabase(this.activity).getDeletedMedia();
                    ArrayList<Long> sizes = new ArrayList<>(k8.e_2.w2(all, 10));
                    for (Medium it : all) {
                        long size = it.size;
                        // items without a stored size are measured on disk inside the recycle bin
                        if (size == 0L) {
                            String path = ViewUtils.resolvePath(k8.j_2.Q2("recycle_bin", it.path), FileOps.getRecycleBinRoot(this.activity));
                            // File.length returns 0 for a missing file, so an item that is not on
                            // disk adds nothing to the total.
                            size = new File(path).length();
                        }
                        sizes.add(Long.valueOf(size));
                    }
                    this.activity.recycleBinSize = r7.h_2.M2(sizes);
                } catch (Exception e) {
                }
                this.activity.runOnUiThread(new SettingsUpdateTask(this.activity, 2));
                return;
            case 3:
                // The deletion runs asynchronously, while the size and its label are reset right
                // away rather than after the deletion finishes.
                BackgroundExecutor.execute(new ActionTask(this.activity, 27, null));
                this.activity.recycleBinSize = 0L;
                this.activity.getBinding().mediaSizeText.setText(AppUtils.formatSize(0L));
                return;
            case 4:
                int i = SettingsActivity.settingsFlag;
                // Corner style 1 shows the square label; any other value shows rounded corners.
                this.activity.getBinding().cornersText.setText(this.activity.getString(AppUtils.getPreferences(this.activity).getCornerStyle() == 1 ? R.string.square : R.string.rounded_corners));
                return;
            case 5:
                int i2 = SettingsActivity.settingsFlag;
                // The switch is toggled before its state is read, so the saved value is the new
                // state. For example, an unchecked switch ends up checked and true is saved.
                this.activity.getBinding().keepLastModifiedSwitch.toggle();
                AppConfig preferences = AppUtils.getPreferences(this.activity);
                boolean keepLastModified = this.activity.getBinding().keepLastModifiedSwitch.isChecked();
                PreferenceWriter.putBoolean(preferences.prefs, "keep_last_modified", keepLastModified);
                return;
            case 6:
                this.activity.startActivity(new Intent(this.activity, ExcludedFoldersActivity.class));
                return;
            case 7:
                this.activity.startActivity(new Intent(this.activity, HiddenFoldersActivity.class));
                return;
            // Position 8 and any higher value toggle and save the show-hidden-media preference in
            // the same toggle-then-read order.
            default:
                int i3 = SettingsActivity.settingsFlag;
                this.activity.getBinding().showHiddenSwitch.toggle();
                AppConfig hiddenPreferences = AppUtils.getPreferences(this.activity);
                boolean showHidden = this.activity.getBinding().showHiddenSwitch.isChecked();
                PreferenceWriter.putBoolean(hiddenPreferences.prefs, "show_hidden_media", showHidden);
                return;
        }
    }
}
