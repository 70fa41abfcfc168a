package app.picker;

import app.callbacks.BaseActivity;

/**
 * State of an open folder/file picker: the folder shown (currentPath), whether hidden items are
 * shown (confirmed, set once the "show hidden" button was allowed), and the reload of its list.
 */
public class PickerSession {
    public final BaseActivity activity;
    public String currentPath;
    public boolean confirmed;
    /** Lists currentPath again (with the hidden items when confirmed). */
    public final kotlin.jvm.functions.Function0 reload;

    public PickerSession(BaseActivity activity, String currentPath, boolean confirmed, kotlin.jvm.functions.Function0 reload) {
        this.activity = activity;
        this.currentPath = currentPath;
        this.confirmed = confirmed;
        this.reload = reload;
    }

    public final void refresh() {
        reload.invoke();
    }

    public final void refreshItems() {
        refresh();
    }
}
