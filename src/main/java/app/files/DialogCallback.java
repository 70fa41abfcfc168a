package app.files;

import android.content.Intent;

import app.callbacks.BaseActivity;
import extensions.AppUtils;

/**
 * Confirm action of the write-permission dialog: opens the system screen for the access asked
 * for and remembers the path, so BaseActivity can finish the request in onActivityResult.
 * Kind 2 creates a document, 3 (SD card), 4 (folder tree) and 5 (OTG) open a document tree.
 */
public final class DialogCallback extends d8.h_2 implements c8.a_2 {
    /** Request code BaseActivity handles for document-tree results. */
    private static final int OPEN_DOCUMENT_TREE = 1000;

    public final BaseActivity activity;
    public final String path;
    public final int kind;

    public DialogCallback(BaseActivity activity, String path, int kind) {
        super(0);
        this.activity = activity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        Intent intent;
        if (kind == 2) {
            intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_TITLE, AppUtils.getFilenameFromPath(path));
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
        }
        try {
            activity.startActivityForResult(intent, OPEN_DOCUMENT_TREE);
            activity.pendingSafPath = path;
        } catch (Exception e) {
            AppUtils.showErrorToast(activity, e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
