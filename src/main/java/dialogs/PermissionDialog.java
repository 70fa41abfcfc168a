/*
 * Builds and shows a confirmation whose message depends on mode. Only OK runs callback, dismissing
 * the dialog first; Cancel just closes it without calling back.
 */
package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.picker.OpenDocumentTreeMode;
import app.picker.PermissionDialogMode;
import best.gallery.albums.professional.R;
import kotlin.jvm.functions.Function0;

/**
 * Explains which storage access the next system screen asks for (SD card, OTG, a folder tree or
 * creating a document) and runs the callback, which opens that screen, when confirmed.
 */
public final class PermissionDialog {
    public final Activity activity;
    public final PermissionDialogMode mode;
    public final Function0 callback;
    public AlertDialog dialog;

    public PermissionDialog(Activity activity, PermissionDialogMode mode, Function0 callback) {
        this.activity = activity;
        this.mode = mode;
        this.callback = callback;
        String message;
        // Checked in this order: the OTG and create-document constants by identity, then any
        // OpenDocumentTreeMode, whose path goes into the message; every other mode gets the
        // general storage-access text.
        if (mode == PermissionDialogMode.OTG) {
            message = activity.getString(R.string.confirm_usb_storage_access_text);
        } else if (mode == PermissionDialogMode.CREATE_DOCUMENT_SDK30) {
            message = activity.getString(R.string.confirm_create_doc_for_new_folder_text);
        } else if (mode instanceof OpenDocumentTreeMode) {
            message = activity.getString(R.string.confirm_storage_access_android_text_specific, ((OpenDocumentTreeMode) mode).path);
        } else {
            message = activity.getString(R.string.confirm_storage_access_text);
        }
        // setCancelable(false) stops back presses and outside taps from closing it, so the user
        // must pick OK or Cancel.
        dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    d.dismiss();
                    callback.invoke();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setCancelable(false)
                .show();
    }
}
