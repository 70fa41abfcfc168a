package callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * "Open" button of the launcher's permission bottom sheet: opens the app's system settings page
 * and dismisses the sheet.
 */
public final class PermissionDialogClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final Dialog dialog;

    public PermissionDialogClickListener(Activity activity, int kind, Dialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
