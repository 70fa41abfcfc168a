/*
 * One-argument function that reacts to a boolean answer about a folder, with two behaviours chosen
 * by the constructor that built it. The HiddenFoldersActivity constructor gives variant 0, which
 * acts only on true. It writes a .nomedia file into the folder's DocumentFile, adds the file's
 * path to the media store and calls the callback; on failure it shows a red error toast and still
 * calls the callback. The other constructor gives variant 1, which ignores the boolean, runs the
 * optional callback, removes the file's path from the media store and rescans the folder path.
 */
package app.files;

import android.app.Application;
import android.content.Context;

import app.callbacks.BaseActivity;
import androidx.lifecycle.l0_2;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.HiddenFoldersActivity;
import androidx.documentfile.provider.DocumentFile;
import extensions.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import views.ViewUtils;
import lambdas.KotlinLambda;
import kotlin.Unit;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

final public class HiddenFolderDeleteTask extends KotlinLambda implements Function1 {
    /**
     * This value is never passed in. It is fixed by the constructor used: 0 for the
     * HiddenFoldersActivity constructor and 1 for the other.
     */
    public final int variant;

    public final BaseActivity activity;

    public final String path;



    public final File file;

    public final Function0 callback;



    final public void onDeleteConfirmed(boolean confirmed) {

        switch (this.variant) {
            case 0: {
                // A false answer does nothing, and the callback is not called.
                if(confirmed) {
                    DocumentFile externalFile = FileOps.getDocumentFile(this.activity, this.path);
                    // The .nomedia file is created only when the document is non-null, exists and
                    // is a directory. A null, missing or non-directory target goes to the error
                    // branch.
                    if (externalFile != null && externalFile.exists() && externalFile.isDirectory()) {
                        externalFile.createFile("", ".nomedia");
                        String absolutePath = this.file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                        // The media store entry uses the absolute path of the File field, not the
                        // path string used to find the DocumentFile.
                        ViewUtils.addToMediaStore(this.activity, absolutePath);
                        this.callback.invoke();
                    }
                    else {
                        Context context = this.activity;
                        String string2 = context.getString(R.string.unknown_error_occurred);
                        Intrinsics.checkNotNullExpressionValue((Object)string2, "getString(R.string.unknown_error_occurred)");
                        Application application = this.activity.getApplication();
                        AppUtils.showToast(context, string2, null, ContextCompat.getDrawable(application, R.drawable.bg_toast_red), false);
                        // The callback runs on both success and error, so once the answer is true
                        // the caller is notified either way.
                        this.callback.invoke();
                    }
                }
                return;
            }
            default: {
                Function0 action = this.callback;
                // Here the callback is optional; when present, it runs before the media store
                // removal and the folder rescan.
                if(action!=null) {
                    action.invoke();
                }
                String s = this.file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(s, "file.absolutePath");
                BaseActivity activity = this.activity;
                FileOps.removeFromMediaStore(activity, s, null);
                AppUtils.rescanFolder(activity, this.path);
            }
        }
    }

    @Override
    public final Object invoke( Object object) {
        // The argument is unboxed to boolean, so a null or non-Boolean value throws before any
        // branch runs.
        this.onDeleteConfirmed((Boolean)object);
        return Unit.INSTANCE;
    }

    public HiddenFolderDeleteTask(Function0 action, BaseActivity activity, File file, String string) {
        super(1);
        this.variant = 1;
        this.callback = action;
        this.activity = activity;
        this.file = file;
        this.path = string;
    }

    public HiddenFolderDeleteTask(HiddenFoldersActivity activity, String string, File file, l0_2 task) {
        super(1);
        this.variant = 0;
        this.activity = activity;
        this.path = string;
        this.file = file;
        this.callback = task;
    }


}
