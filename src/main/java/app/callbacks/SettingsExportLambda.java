/*
 * Starts a settings export from a path and a filename, in one of two ways set by the mode. Mode 0
 * opens the system create-document picker for a plain-text file titled with the filename, and
 * leaves the write to the activity's result handling under its export request code. Any other mode
 * writes straight to the given path: it opens an output stream for that file and hands it to a
 * SettingsValueCallback in mode 0, which passes the stream to the activity's exportSettings. Calls
 * arrive through j, which casts both arguments to String.
 */
package app.callbacks;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.SettingsActivity;

import java.io.File;

import c8.p_2;
import d8.h_2;
import extensions.AppUtils;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

public final class SettingsExportLambda extends h_2 implements p_2 {

    public final int mode;

    public final SettingsActivity activity;

    public SettingsExportLambda(SettingsActivity settingsActivity, int i) {
        super(2);
        this.mode = i;
        this.activity = settingsActivity;
    }

    /**
     * In mode 0 the path is checked but not otherwise used, because the picker chooses the
     * destination.
     */
    public final void export(String str, String str2) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "path");
                Intrinsics.checkNotNullParameter(str2, "filename");
                Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                SettingsActivity settingsActivity = this.activity;
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TITLE", str2);
                intent.addCategory("android.intent.category.OPENABLE");
                try {
                    settingsActivity.startActivityForResult(intent, settingsActivity.exportRequestCode);
                } catch (ActivityNotFoundException unused) {
                    String string = settingsActivity.getString(R.string.system_service_disabled);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.system_service_disabled)");
                    Application application = settingsActivity.getApplication();
                    AppUtils.showToast(settingsActivity, string, null, ContextCompat.getDrawable(application, R.drawable.bg_toast_blue), true);
                } catch (Exception e) {
                    AppUtils.showErrorToast(settingsActivity, e);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "path");
                Intrinsics.checkNotNullParameter(str2, "filename");
                File file = new File(str);
                SettingsActivity settingsActivity2 = this.activity;
                ViewUtils.getFileOutputStream(settingsActivity2, AppUtils.toFileItem(file, settingsActivity2), new SettingsValueCallback(settingsActivity2, 0), true);
                break;
        }
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                export((String) obj, (String) obj2);
                break;
            default:
                export((String) obj, (String) obj2);
                break;
        }
        return Unit.INSTANCE;
    }
}
