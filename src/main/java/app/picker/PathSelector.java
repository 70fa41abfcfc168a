package app.picker;

import app.callbacks.BaseActivity;

/**
 * The picker seen from a folder click: the clicked folder becomes currentPath, then the list is
 * reloaded.
 */
public final class PathSelector extends PickerSession {
    public PathSelector(BaseActivity activity, String currentPath, boolean confirmed, kotlin.jvm.functions.Function0 reload) {
        super(activity, currentPath, confirmed, reload);
    }
}
