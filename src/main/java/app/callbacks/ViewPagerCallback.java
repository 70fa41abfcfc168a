/*
 * Boolean result callback for ViewPagerActivity around removing one FolderItem. Type 1 is the
 * first step: on true it calls AppUtils.removeFileItem with a new type-0 instance as the
 * follow-up, and on false it shows an unknown-error toast. Type 0 and every type other than 1
 * ignore the flag, drop the item's path from pendingPaths and close the viewer once fileList is
 * empty.
 */
package app.callbacks;

import toast.ToastBuilder;

import android.app.Application;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.ViewPagerActivity;

import extensions.AppUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import models.FolderItem;
import androidx.core.content.ContextCompat;

public final class ViewPagerCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final int type;
    public final ViewPagerActivity activity;
    public final FolderItem file;
    public final ArrayList fileList;

    public ViewPagerCallback(ViewPagerActivity viewPagerActivity, FolderItem fileItem, ArrayList arrayList, int i) {
        super(1);
        this.type = i;
        this.activity = viewPagerActivity;
        this.file = fileItem;
        this.fileList = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // All branches call onResult, which holds the real type switch; the argument must be a
        // Boolean.
        switch (this.type) {
            case 0:
                onResult(((Boolean) obj).booleanValue());
                break;
            case 1:
                onResult(((Boolean) obj).booleanValue());
                break;
            default:
                onResult(((Boolean) obj).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }

    public final void onResult(boolean z) {
        switch (this.type) {
            case 0:
                ViewPagerActivity viewPagerActivity = this.activity;
                viewPagerActivity.pendingPaths.remove(this.file.path);
                // fileList is only read here: the viewer closes when the list is empty and stays
                // open otherwise.
                if (this.fileList.isEmpty()) {
                    viewPagerActivity.closeViewer();
                }
                break;
            case 1:
                if (z) {
                    ViewPagerActivity viewPagerActivity2 = this.activity;
                    // The two false flags are passed unchanged. The follow-up reuses the same file
                    // and list, so it clears the same path from pendingPaths.
                    AppUtils.removeFileItem(viewPagerActivity2, this.file, false, false, new ViewPagerCallback(viewPagerActivity2, this.file, this.fileList, 0));
                } else {
                    Application application = this.activity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "application");
                    // The toast is built on the Application context, and f receives the message,
                    // the fail icon, the red background and false.
                    ToastBuilder toastHelper = new ToastBuilder(application, 4);
                    String string = this.activity.getString(R.string.unknown_error_occurred);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unknown_error_occurred)");
                    toastHelper.f(string, Integer.valueOf(R.drawable.ic_toast_fail), ContextCompat.getDrawable(this.activity.getApplication(), R.drawable.bg_toast_red), false);
                }
                break;
            default:
                ViewPagerActivity viewPagerActivity3 = this.activity;
                viewPagerActivity3.pendingPaths.remove(this.file.path);
                if (this.fileList.isEmpty()) {
                    viewPagerActivity3.closeViewer();
                }
                break;
        }
    }
}
