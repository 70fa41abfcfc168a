/*
 * Receives one value from the settings screen and acts on it according to the mode fixed at
 * construction. Mode 0 takes an OutputStream and has the activity write its exported settings into
 * it. Modes 2 and 3 take a string and queue a SettingsBackgroundTask with it. Mode 4 takes a
 * number and may click the option holder. Mode 1 and every mode above 4 store an Integer
 * preference and refresh the matching label. Entry is through b, which always returns Unit.
 */
package app.callbacks;

import best.gallery.albums.professional.activities.SettingsActivity;

import java.io.OutputStream;

import c8.l_2;
import d8.h_2;
import extensions.AppUtils;
import sort.AppConfig;
import sort.BackgroundExecutor;
import prefs.PreferenceWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SettingsValueCallback extends h_2 implements l_2 {

    public final int mode;

    public final SettingsActivity activity;

    public SettingsValueCallback(SettingsActivity settingsActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = settingsActivity;
    }

    /**
     * Mode 1 writes under file_loading_priority, and any other mode writes under screen_rotation.
     * b only reaches this with mode 1 or a mode above 4, so the screen_rotation branch serves
     * those higher modes. The label is refreshed after the write, so it shows the value just
     * stored.
     */
    public final void saveSetting(Object obj) {
        SettingsActivity settingsActivity = this.activity;
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(obj, "it");
                AppConfig appPreferences = AppUtils.getConfig(settingsActivity);
                int intValue = ((Integer) obj).intValue();
                PreferenceWriter.putInt(appPreferences.prefs, "file_loading_priority", intValue);
                int i = SettingsActivity.defaultFlag;
                settingsActivity.getBinding().fileLoadingPriorityText.setText(settingsActivity.getFileLoadingPriorityText());
                break;
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                AppConfig appPreferences2 = AppUtils.getConfig(settingsActivity);
                int intValue2 = ((Integer) obj).intValue();
                PreferenceWriter.putInt(appPreferences2.prefs, "screen_rotation", intValue2);
                int i2 = SettingsActivity.defaultFlag;
                settingsActivity.getBinding().screenRotationText.setText(settingsActivity.getScreenRotationText());
                break;
        }
    }

    @Override
    public final Object b(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                OutputStream outputStream = (OutputStream) obj;
                int i = SettingsActivity.defaultFlag;
                this.activity.exportSettings(outputStream);
                break;
            case 1:
                saveSetting(obj);
                break;
            case 2:
                runInBackground((String) obj);
                break;
            case 3:
                runInBackground((String) obj);
                break;
            case 4:
                ((Number) obj).intValue();
                SettingsActivity settingsActivity3 = this.activity;
                // The option holder is clicked only when the stored option value is 0. The number
                // passed in plays no part in that choice.
                if (AppUtils.getConfig(settingsActivity3).getOptionValue() == 0) {
                    int i2 = SettingsActivity.defaultFlag;
                    settingsActivity3.getBinding().optionHolder.callOnClick();
                }
                break;
            default:
                saveSetting(obj);
                break;
        }
        return unit;
    }

    /**
     * Mode 2 builds the task with kind 0 and mode 3 with kind 1. Either way the task is handed to
     * BackgroundExecutor rather than run here.
     */
    public final void runInBackground(String str) {
        SettingsActivity settingsActivity = this.activity;
        switch (this.mode) {
            case 2:
                Intrinsics.checkNotNullParameter(str, "it");
                BackgroundExecutor.execute(new SettingsBackgroundTask(settingsActivity, str, 0));
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                BackgroundExecutor.execute(new SettingsBackgroundTask(settingsActivity, str, 1));
                break;
        }
    }
}
