package app.picker;

import android.content.DialogInterface;

/**
 * Positive button of a picker dialog: the path in selection is handed to callback.
 */
public final class PickerConfirm implements DialogInterface.OnClickListener {
    public final PickerSession session;
    public final kotlin.jvm.functions.Function1 callback;

    public PickerConfirm(PickerSession session, kotlin.jvm.functions.Function1 callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            callback.invoke(session.currentPath);
        }
    }
}
