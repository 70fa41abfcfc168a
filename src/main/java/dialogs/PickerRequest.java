package dialogs;

import app.callbacks.BaseActivity;

/**
 * A request to list the entries of path for a file/folder picker: whether hidden entries are
 * included, and the callback that receives the list (an ArrayList of FolderItem).
 */
public final class PickerRequest {
    public final BaseActivity activity;
    public final String path;
    public final boolean showHidden;
    public final kotlin.jvm.functions.Function1 callback;

    public PickerRequest(BaseActivity activity, String path, boolean showHidden, kotlin.jvm.functions.Function1 callback) {
        this.activity = activity;
        this.path = path;
        this.showHidden = showHidden;
        this.callback = callback;
    }
}
