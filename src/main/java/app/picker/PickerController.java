package app.picker;

import app.callbacks.BaseActivity;

/**
 * The picker seen from its "show hidden" button: ActionTask 24 treats it as its PickerSession.
 */
public final class PickerController extends PickerSession {
    public PickerController(BaseActivity activity, String currentPath, boolean confirmed, kotlin.jvm.functions.Function0 reload) {
        super(activity, currentPath, confirmed, reload);
    }
}
