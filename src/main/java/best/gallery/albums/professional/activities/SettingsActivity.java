/*
 * Shows and edits the app's preferences. onCreate attaches click handling to each row. Most rows
 * go to SettingsClickListener with a numeric code and a few go to SettingsAction. Five check boxes
 * toggle and store their own key through toggleRow, and the holder rows open folder screens or
 * document pickers. refreshSettings copies the stored values into every switch and label and shows
 * or hides the dependent rows. onResume runs SettingsAction 0 and 2 in the background and 4
 * directly. Picker results come back through onActivityResult, which routes them by request code
 * to settings export, favourites export or import, or settings import.
 */
package best.gallery.albums.professional.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import app.callbacks.ActionTask;
import app.callbacks.BaseGalleryActivity;
import app.callbacks.ScreenBinder;
import app.callbacks.SettingsAction;
import app.callbacks.SettingsClickListener;
import app.callbacks.SettingsExportLambda;
import app.callbacks.SettingsValueCallback;
import app.databinding.SettingsBinding;
import best.gallery.albums.professional.R;
import extensions.AppUtils;
import prefs.PreferenceWriter;
import sort.AppConfig;
import sort.BackgroundExecutor;

/**
 * Full settings screen: one row per preference; a tap on a row runs
 * SettingsClickListener / SettingsAction with the row's code. Cache and recycle-bin sizes are
 * measured in the background.
 */
public final class SettingsActivity extends BaseGalleryActivity {
    public static final int defaultFlag = 0;
    public static final int settingsFlag = 0;
    /** Request code of the export document picker. */
    public final int exportRequestCode = 1006;
    /** Request codes of the favourites export (a new text file) and import (a text file) pickers, and of the settings import. */
    public final int exportFavoritesRequestCode = 1007;
    public final int importFavoritesRequestCode = 1008;
    public final int importRequestCode = 1009;
    public long recycleBinSize;
    private SettingsBinding binding;

    public final SettingsBinding getBinding() {
        if (binding == null) {
            binding = (SettingsBinding) new ScreenBinder(this, 13).inflateBinding();
        }
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setupTheme();
        setContentView(getBinding().getRoot());
        // The toolbar's back arrow only closes the screen.
        getBinding().toolbar.setNavigationOnClickListener(v -> finish());
        onRow(getBinding().settingsUseEnglish, new SettingsClickListener(this, 0));
        onRow(getBinding().fileLoadingPriorityText, new SettingsClickListener(this, 1));
        onRow(getBinding().screenRotationText, new SettingsClickListener(this, 2));
        onRow(getBinding().settingsShowRecycleBinLast, new SettingsClickListener(this, 3));
        onRow(getBinding().settingsShowExtendedDetails, new SettingsClickListener(this, 5));
        onRow(getBinding().settingsOpenVideosOnSeparateScreen, new SettingsClickListener(this, 6));
        onRow(getBinding().settingsAllowOneToOneZoom, new SettingsClickListener(this, 7));
        onRow(getBinding().settingsDarkBackground, new SettingsClickListener(this, 8));
        onRow(getBinding().mediaSizeText, new SettingsClickListener(this, 9));
        onRow(getBinding().settingsAllowZoomingImages, new SettingsClickListener(this, 10));
        onRow(getBinding().settingsDeleteEmptyFolders, new SettingsClickListener(this, 11));
        onRow(getBinding().settingsHideExtendedDetails, new SettingsClickListener(this, 12));
        onRow(getBinding().settingsScrollHorizontally, new SettingsClickListener(this, 13));
        onRow(getBinding().settingsAutoplayVideos, new SettingsClickListener(this, 14));
        onRow(getBinding().settingsAllowDownGesture, new SettingsClickListener(this, 16));
        onRow(getBinding().cornersText, new SettingsClickListener(this, 17));
        onRow(getBinding().settingsAllowVideoGestures, new SettingsClickListener(this, 18));
        onRow(getBinding().settingsAllowPhotoGestures, new SettingsClickListener(this, 19));
        // The cache row runs SettingsAction 1 on the background executor. The two switch rows
        // below run their actions directly on the UI thread.
        onRow(getBinding().cacheSizeText, v -> BackgroundExecutor.execute(new SettingsAction(this, 1)));
        onRow(getBinding().keepLastModifiedSwitch, v -> new SettingsAction(this, 5).invoke());
        onRow(getBinding().showHiddenSwitch, v -> new SettingsAction(this, 8).invoke());
        // These rows skip any listener code: each tap flips the box and writes its key straight to
        // the preferences.
        toggleRow(R.id.settings_enable_pull_to_refresh, "enable_pull_to_refresh");
        toggleRow(R.id.settings_use_recycle_bin, "use_recycle_bin");
        toggleRow(R.id.settings_skip_delete_confirmation, "skip_delete_confirmation");
        toggleRow(R.id.settings_loop_videos, "loop_videos");
        toggleRow(R.id.settings_max_brightness, "max_brightness");
        // The holder views are found by id and clicked directly, not through onRow.
        findViewById(R.id.settings_manage_excluded_folders_holder).setOnClickListener(new SettingsClickListener(this, 15));
        findViewById(R.id.settings_manage_hidden_folders_holder).setOnClickListener(v -> new SettingsAction(this, 7).invoke());
        findViewById(R.id.settings_manage_included_folders_holder).setOnClickListener(v -> startActivity(new Intent(this, RopIncludedFoldersActivity.class)));
        // Export is given the internal storage path and a file name made from the app name plus
        // ".txt".
        findViewById(R.id.settings_export_holder).setOnClickListener(v -> new SettingsExportLambda(this, 0).j(AppUtils.getInternalStoragePath(this), getString(R.string.app_name) + ".txt"));
        // Favourites export creates a new document, while both imports open an existing one
        // through GET_CONTENT.
        findViewById(R.id.settings_export_favorites_holder).setOnClickListener(v -> pickDocument(Intent.ACTION_CREATE_DOCUMENT, exportFavoritesRequestCode));
        findViewById(R.id.settings_import_favorites_holder).setOnClickListener(v -> pickDocument(Intent.ACTION_GET_CONTENT, importFavoritesRequestCode));
        findViewById(R.id.settings_import_holder).setOnClickListener(v -> pickDocument(Intent.ACTION_GET_CONTENT, importRequestCode));
        // Runs after every listener is attached, so the first state shown matches the stored
        // preferences.
        refreshSettings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the measured values are refreshed each time the screen returns
        // to the front.
        BackgroundExecutor.execute(new SettingsAction(this, 0));
        BackgroundExecutor.execute(new SettingsAction(this, 2));
        new SettingsAction(this, 4).invoke();
    }

    /** The click goes to the row holding view (a switch toggled by the listener must not take the tap itself). */
    private static void onRow(View view, View.OnClickListener listener) {
        // The listener goes to the view's parent when that parent is a View. A switch inside a row
        // layout therefore makes the whole row tappable.
        View row = view.getParent() instanceof View ? (View) view.getParent() : view;
        row.setOnClickListener(listener);
        if (view instanceof CompoundButton) {
            // Views that are not CompoundButtons, such as text labels, stay clickable.
            view.setClickable(false);
        }
    }

    /** A row that toggles its check box and then stores the box's state under the key. */
    private void toggleRow(int checkBoxId, String key) {
        CheckBox box = findViewById(checkBoxId);
        onRow(box, v -> {
            // The box is flipped first and its new state is stored afterwards. For example, an
            // unchecked box becomes checked and true is written.
            box.toggle();
            PreferenceWriter.putBoolean(AppUtils.getConfig(this).prefs, key, box.isChecked());
        });
    }

    private static void check(View view, boolean checked) {
        // Views that are not CompoundButtons are silently left unchanged.
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(checked);
        }
    }

    /** Every switch and text from the stored preferences. */
    public final void refreshSettings() {
        AppConfig config = AppUtils.getConfig(this);
        // Each key has its own default when unset. For example, show_recycle_bin_last defaults to
        // true and use_english to false.
        check(getBinding().settingsUseEnglish, config.prefs.getBoolean("use_english", false));
        check(getBinding().settingsShowRecycleBinLast, config.prefs.getBoolean("show_recycle_bin_last", true));
        check(getBinding().settingsShowExtendedDetails, config.prefs.getBoolean("show_extended_details", false));
        check(getBinding().settingsOpenVideosOnSeparateScreen, config.prefs.getBoolean("open_videos_on_separate_screen", false));
        check(getBinding().settingsAllowOneToOneZoom, config.prefs.getBoolean("allow_one_to_one_zoom", false));
        check(getBinding().settingsDarkBackground, config.prefs.getBoolean("dark_background", false));
        check(getBinding().settingsAllowZoomingImages, config.prefs.getBoolean("allow_zooming_images", true));
        check(getBinding().settingsDeleteEmptyFolders, config.deleteEmptyFolders());
        check(getBinding().settingsHideExtendedDetails, config.prefs.getBoolean("hide_extended_details", false));
        check(getBinding().settingsScrollHorizontally, config.getScrollHorizontally());
        check(getBinding().settingsEnablePullToRefresh, config.getEnablePullToRefresh());
        check(getBinding().settingsAutoplayVideos, config.autoplayVideos());
        check(getBinding().settingsAllowDownGesture, config.prefs.getBoolean("allow_down_gesture", true));
        check(getBinding().settingsAllowVideoGestures, config.prefs.getBoolean("allow_video_gestures", true));
        check(getBinding().settingsAllowPhotoGestures, config.prefs.getBoolean("allow_photo_gestures", false));
        check(getBinding().keepLastModifiedSwitch, config.getKeepLastModified());
        check(getBinding().showHiddenSwitch, config.showHiddenMedia());
        // These boxes are found by id, the same ids that toggleRow uses, so both read and write
        // the same views.
        check(findViewById(R.id.settings_use_recycle_bin), config.useRecycleBin());
        check(findViewById(R.id.settings_skip_delete_confirmation), config.skipDeleteConfirmation());
        check(findViewById(R.id.settings_loop_videos), config.prefs.getBoolean("loop_videos", false));
        check(findViewById(R.id.settings_max_brightness), config.maxBrightness());
        getBinding().screenRotationText.setText(getScreenRotationText());
        getBinding().fileLoadingPriorityText.setText(getFileLoadingPriorityText());
        // The dependent rows are refreshed last, after their switches hold the stored values.
        refreshExtendedDetails();
        refreshZoomingOptions();
    }

    /** "Hide extended details" applies only while extended details are shown. */
    public final void refreshExtendedDetails() {
        boolean shown = AppUtils.getConfig(this).prefs.getBoolean("show_extended_details", false);
        // The whole row is hidden, not only the switch, by the same parent rule that onRow uses.
        rowOf(getBinding().settingsHideExtendedDetails).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** 1:1 zoom applies only while zooming is allowed. */
    public final void refreshZoomingOptions() {
        boolean zooming = AppUtils.getConfig(this).prefs.getBoolean("allow_zooming_images", true);
        rowOf(getBinding().settingsAllowOneToOneZoom).setVisibility(zooming ? View.VISIBLE : View.GONE);
    }

    private static View rowOf(View view) {
        // Returns the parent when it is a View, and otherwise the view itself.
        return view.getParent() instanceof View ? (View) view.getParent() : view;
    }

    public final String getScreenRotationText() {
        // Values other than 1 and 2, including 0, show the system-setting text.
        switch (AppUtils.getConfig(this).screenRotation()) {
            case 1:
                return getString(R.string.screen_rotation_device_rotation);
            case 2:
                return getString(R.string.screen_rotation_aspect_ratio);
            default:
                return getString(R.string.screen_rotation_system_setting);
        }
    }

    public final String getFileLoadingPriorityText() {
        // When the key is unset it defaults to 1. The value 1 and any unknown value both show the
        // compromise text.
        switch (AppUtils.getConfig(this).prefs.getInt("file_loading_priority", 1)) {
            case 0:
                return getString(R.string.loading_priority_speed);
            case 2:
                return getString(R.string.loading_priority_validity);
            default:
                return getString(R.string.loading_priority_compromise);
        }
    }

    /** Writes every stored preference as "key=value" lines. */
    public final void exportSettings(OutputStream stream) {
        // getAll returns every stored key with its value. The copy into a LinkedHashMap keeps that
        // iteration order for the two-argument overload, which does the writing.
        LinkedHashMap<String, Object> settings = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : AppUtils.getConfig(this).prefs.getAll().entrySet()) {
            settings.put(entry.getKey(), entry.getValue());
        }
        exportSettings(stream, settings);
    }

    private void pickDocument(String action, int requestCode) {
        // Only openable plain-text documents are requested.
        Intent intent = new Intent(action).setType("text/plain").addCategory(Intent.CATEGORY_OPENABLE);
        if (requestCode == exportFavoritesRequestCode) {
            // A suggested file name is set only for the favourites export.
            intent.putExtra(Intent.EXTRA_TITLE, "favorite_paths.txt");
        }
        try {
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // If no app can handle the intent, the resulting exception is shown as a toast rather
            // than crashing the screen.
            AppUtils.showErrorToast(this, e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result with no Uri is ignored.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            if (requestCode == exportRequestCode) {
                // try-with-resources closes the stream once the settings have been written.
                try (OutputStream stream = getContentResolver().openOutputStream(data.getData())) {
                    exportSettings(stream);
                }
            } else if (requestCode == exportFavoritesRequestCode) {
                // The task writes the favourite paths and closes the stream.
                BackgroundExecutor.execute(new ActionTask(this, 10, getContentResolver().openOutputStream(data.getData())));
            } else if (requestCode == importFavoritesRequestCode) {
                // The input stream is opened here and the reading is left to ActionTask code 11 on
                // the background executor.
                BackgroundExecutor.execute(new ActionTask(getContentResolver().openInputStream(data.getData()), 11, this));
            } else if (requestCode == importRequestCode) {
                // Settings import receives only the Uri string, through SettingsValueCallback code
                // 3.
                new SettingsValueCallback(this, 3).b(data.getData().toString());
            }
        } catch (Exception e) {
            // A failure to open a stream, or any other exception in these branches, is shown as a
            // toast.
            AppUtils.showErrorToast(this, e);
        }
    }
}
