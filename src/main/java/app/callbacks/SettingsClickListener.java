/*
 * Handles taps on the settings screen's rows, and the action number given at construction picks
 * the row. Most actions flip the row's switch first and then save its new checked state under a
 * preference key. They save either with an editor and apply() or through
 * PreferenceWriter.putBoolean. Other actions open dialogs for general options, screen rotation,
 * folder style and protected exclusions. Others start SettingsActionTask work, directly or on a
 * background thread, or empty the recycle bin after a confirmation. Some toggles also change
 * another setting or call a refresh method on the activity.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.SettingsActivity;

import app.picker.SettingsOptionDialog;
import app.picker.DialogHolderW;
import app.picker.RadioDialog;
import app.files.ActionWrapper;
import prefs.PreferenceWriter;
import views.ViewUtils;
import extensions.AppUtils;
import app.model.ColumnOption;
import app.config.FolderStyleConfigHolder;
import sort.AppConfig;
import sort.BackgroundExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class SettingsClickListener implements View.OnClickListener
{

    public final int action;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int i)
    {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view)
    {
        // In every toggle case the switch is flipped before isChecked is read, so the stored value
        // is the switch's state after the tap and the two stay equal.
        switch (this.action)
        {
            case 0:
            int max_R = SettingsActivity.defaultFlag;
            SettingsActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The English-language choice is stored through the config's setter rather than a raw
            // key.
            activity.getBinding().settingsUseEnglish.toggle();
            AppUtils.getConfig(activity).setUseEnglish(activity.getBinding().settingsUseEnglish.isChecked());
            return;
            case 1:

                 max_R = SettingsActivity.defaultFlag;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // SettingsOptionDialog is built with only the activity; the instance is not kept.
                new SettingsOptionDialog(activity);
                return;
            case 2:
                max_R = SettingsActivity.defaultFlag;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string = activity.getString(R.string.screen_rotation_system_setting);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.screen_rotation_system_setting)");
                // Three rotation options get ids 0, 1 and 2 for system setting, device rotation
                // and aspect ratio. The stored rotation is passed as the selected value, and
                // SettingsValueCallback action 5 is the callback.
                ColumnOption rotationSettingGroup = new ColumnOption(0, string);
                String string2 = activity.getString(R.string.screen_rotation_device_rotation);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.scree…rotation_device_rotation)");
                ColumnOption rotationSettingDevice = new ColumnOption(1, string2);
                String string3 = activity.getString(R.string.screen_rotation_aspect_ratio);

                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.screen_rotation_aspect_ratio)");
                ColumnOption rotationSettingAspectRatio = new ColumnOption(2, string3);
                ArrayList items = ViewUtils.arrayListOf(new ColumnOption[]{rotationSettingGroup, rotationSettingDevice, rotationSettingAspectRatio});
                int selectedIndex = AppUtils.getConfig(activity).getScreenRotation();
                SettingsValueCallback callback = new SettingsValueCallback(activity, 5);
                new RadioDialog(activity, items, selectedIndex, callback, 56, 2);
                return;
            case 3:
                max_R = SettingsActivity.defaultFlag;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().settingsShowRecycleBinLast.toggle();
                AppConfig c = AppUtils.getConfig(activity);
                boolean showRecycleBinLast = activity.getBinding().settingsShowRecycleBinLast.isChecked();
                // Written with an editor and apply(), which updates the in-memory preferences at
                // once and saves to disk in the background.
                c.prefs.edit().putBoolean("show_recycle_bin_last", showRecycleBinLast).apply();
                // Because apply() already updated memory, this read sees the value just written.
                // The default true only applies if the key is absent.
                if (AppUtils.getConfig(activity).prefs.getBoolean("show_recycle_bin_last", true)) {
                    AppConfig c2 = AppUtils.getConfig(activity);
                    // When the recycle bin is shown last, it is taken out of the pinned folders.
                    // The stored set is copied into a new HashSet, "recycle_bin" is removed, and
                    // the copy is saved, so the set returned by getPinnedFolders is not modified.
                    Set<String> singleton = Collections.singleton("recycle_bin");
                    Intrinsics.checkNotNullExpressionValue(singleton, "singleton(element)");
                    Set<String> current = c2.getPinnedFolders();
                    Set<String> mutableSet = new HashSet<>(current);
                    mutableSet.removeAll(singleton);
                    c2.prefs.edit().putStringSet("pinned_folders", mutableSet).apply();
                }
                return;
            case 4:
                max_R = SettingsActivity.defaultFlag;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // SettingsActionTask action 1 runs through BackgroundExecutor rather than on the
                // click thread.
                BackgroundExecutor.execute(new SettingsActionTask(activity, 1));
                return;
             case 5:
                max_R = SettingsActivity.defaultFlag;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().settingsShowExtendedDetails.toggle();
                AppConfig c3 = AppUtils.getConfig(activity);
                boolean showExtendedDetails = activity.getBinding().settingsShowExtendedDetails.isChecked();
                c3.prefs.edit().putBoolean("show_extended_details", showExtendedDetails).apply();
                // refreshExtendedDetails is called after the write, so anything it reads from the
                // config sees the new value.
                activity.refreshExtendedDetails();
                return;
            case 6:
                max_R = SettingsActivity.defaultFlag;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().settingsOpenVideosOnSeparateScreen.toggle();
                AppConfig c4 = AppUtils.getConfig(activity);
                boolean openVideosOnKotlinSeparate = activity.getBinding().settingsOpenVideosOnSeparateScreen.isChecked();
                PreferenceWriter.putBoolean(c4.prefs, "open_videos_on_separate_screen", openVideosOnKotlinSeparate);
                return;
            case 7:

                max_R = SettingsActivity.defaultFlag;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().settingsAllowOneToOneZoom.toggle();
                AppConfig c5 = AppUtils.getConfig(activity);
                boolean isallow_one_to_one_Zoom = activity.getBinding().settingsAllowOneToOneZoom.isChecked();
                PreferenceWriter.putBoolean(c5.prefs, "allow_one_to_one_zoom", isallow_one_to_one_Zoom);
                return;

             case 8:
                max_R = SettingsActivity.defaultFlag;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dark-background choice is only saved; no other view is changed in this case.
                activity.getBinding().settingsDarkBackground.toggle();
                AppConfig c6 = AppUtils.getConfig(activity);
                boolean isdarkBackgroundOn = activity.getBinding().settingsDarkBackground.isChecked();
                PreferenceWriter.putBoolean(c6.prefs, "dark_background", isdarkBackgroundOn);
                return;
                case 9:
                max_R = SettingsActivity.defaultFlag;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An empty bin (size 0) only gets a blue toast saying so. Otherwise the user must
                // confirm before SettingsActionTask action 3 is run.
                if (activity.recycleBinSize == 0) {
                    String title = activity.getString(R.string.recycle_bin_empty);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.recycle_bin_empty)");
                    Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.bg_toast_blue);
                    AppUtils.showToast(activity, title, null, drawable, false);
                    return;
                }
                SettingsActionTask emptyAction = new SettingsActionTask(activity, 3);
                ViewUtils.confirmEmptyRecycleBin(activity, emptyAction);
                return;
                case 10:
                 max_R = SettingsActivity.defaultFlag;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().settingsAllowZoomingImages.toggle();
                AppConfig c7 = AppUtils.getConfig(activity);
                boolean allowAllGestures = activity.getBinding().settingsAllowZoomingImages.isChecked();
                c7.prefs.edit().putBoolean("allow_zooming_images", allowAllGestures).apply();
                // refreshZoomingOptions is called only after the new value is stored.
                activity.refreshZoomingOptions();
                return;
            case 11:
                 max_R = SettingsActivity.defaultFlag;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().settingsDeleteEmptyFolders.toggle();

                AppConfig c8 = AppUtils.getConfig(activity);
                 // The config and boolean locals are shared across cases, and each case assigns
                 // them before use.
                 allowAllGestures = activity.getBinding().settingsDeleteEmptyFolders.isChecked();
                PreferenceWriter.putBoolean(c8.prefs, "delete_empty_folders", allowAllGestures);
                return;
            case 12:
                max_R = SettingsActivity.defaultFlag;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().settingsHideExtendedDetails.toggle();
                 // Only hide_extended_details is written here; show_extended_details and the
                 // refresh call from action 5 are untouched.
                 c8 = AppUtils.getConfig(activity);
                 allowAllGestures = activity.getBinding().settingsHideExtendedDetails.isChecked();
                PreferenceWriter.putBoolean(c8.prefs, "hide_extended_details", allowAllGestures);
                return;
            case 13:
                max_R = SettingsActivity.defaultFlag;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().settingsScrollHorizontally.toggle();
                  c7 = AppUtils.getConfig(activity);
                  allowAllGestures = activity.getBinding().settingsScrollHorizontally.isChecked();
                c7.prefs.edit().putBoolean("scroll_horizontally", allowAllGestures).apply();
                // Turning horizontal scrolling on forces pull-to-refresh off, both in preferences
                // and on its switch. Turning it off leaves pull-to-refresh as it was.
                if (AppUtils.getConfig(activity).getScrollHorizontally()) {
                    // setChecked(false) sets the other switch directly to match the false just
                    // saved.
                    AppUtils.getConfig(activity).prefs.edit().putBoolean("enable_pull_to_refresh", false).apply();
                    activity.getBinding().settingsEnablePullToRefresh.setChecked(false);
                }
                return;
            case 14:
                max_R = SettingsActivity.defaultFlag;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().settingsAutoplayVideos.toggle();
                  // Autoplay is saved under autoplay_videos and changes no other setting.
                  c6 = AppUtils.getConfig(activity);
                  allowAllGestures = activity.getBinding().settingsAutoplayVideos.isChecked();
                PreferenceWriter.putBoolean(c6.prefs, "autoplay_videos", allowAllGestures);
                return;
            case 15:
                max_R = SettingsActivity.defaultFlag;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SettingsActionTask afterSelection = new SettingsActionTask(activity, 6);
                // With exclusion password protection on, the stored hash and protection type go to
                // DialogHolderW, together with SettingsActionTask action 6 wrapped in an
                // ActionWrapper.
                if (AppUtils.getConfig(activity).prefs.getBoolean("excluded_password_protection", false)) {
                     // With a non-null default, getString returns that empty default when the key
                     // is missing, so the check below passes in that case.
                     String str = AppUtils.getConfig(activity).prefs.getString("excluded_password_hash", "");
                    Intrinsics.checkNotNull(str);
                    int i = AppUtils.getConfig(activity).prefs.getInt("excluded_protection_type", 0);
                    ActionWrapper wrapper = new ActionWrapper(afterSelection, 0);
                    new DialogHolderW(activity, str, i, wrapper);
                    return;
                }
                // Unprotected path: action 6 runs right away on the click thread.
                afterSelection.invoke();
                return;
            case 16:
                max_R = SettingsActivity.defaultFlag;
                 activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().settingsAllowDownGesture.toggle();
                // The down-gesture, video-gesture and photo-gesture cases each store only their
                // own key.
                c5 = AppUtils.getConfig(activity);
                allowAllGestures = activity.getBinding().settingsAllowDownGesture.isChecked();
                PreferenceWriter.putBoolean(c5.prefs, "allow_down_gesture", allowAllGestures);
                return;
            case 17:
                max_R = SettingsActivity.defaultFlag;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                afterSelection = new SettingsActionTask(activity, 4);
                // FolderStyleConfigHolder is given SettingsActionTask action 4; the instance is
                // not kept.
                new FolderStyleConfigHolder(activity, afterSelection);
                return;
            case 18:
                max_R = SettingsActivity.defaultFlag;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().settingsAllowVideoGestures.toggle();
                c5 = AppUtils.getConfig(activity);
                allowAllGestures = activity.getBinding().settingsAllowVideoGestures.isChecked();
                PreferenceWriter.putBoolean(c5.prefs, "allow_video_gestures", allowAllGestures);
                return;

                // Any action number outside 0 to 18 toggles and saves the photo-gestures switch.
                default:
                max_R = SettingsActivity.defaultFlag;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().settingsAllowPhotoGestures.toggle();
                c5 = AppUtils.getConfig(activity);
                allowAllGestures = activity.getBinding().settingsAllowPhotoGestures.isChecked();
                PreferenceWriter.putBoolean(c5.prefs, "allow_photo_gestures", allowAllGestures);
                return;
        }
    }
}
