/*
 * Handles three two-argument callbacks chosen by mode, with a target object whose type depends on
 * that mode. Mode 0 takes a path and a filename and opens the system create-document picker on a
 * BaseActivity target, using request code 1006. Mode 1 takes a flag and a number and, when the
 * flag is true, applies the number on an EditActivity2 target. Every other mode forwards a file
 * error to a wrapped two-argument callback and aborts by throwing when that callback answers
 * TERMINATE.
 */
package app.callbacks;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.EditActivity2;

import java.io.File;
import java.io.IOException;

import kotlin.io.FileSystemException;
import kotlin.io.OnErrorAction;
import c8.p_2;
import d8.h_2;
import extensions.AppUtils;
import toast.ToastBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

public final class SuspendActionLambda extends h_2 implements p_2 {

    public final int mode;

    /**
     * Cast per mode: BaseActivity for mode 0, EditActivity2 for mode 1, and a p_2 callback
     * otherwise. A mismatched target fails with ClassCastException.
     */
    public final Object target;

    public SuspendActionLambda(int mode, Object target) {
        super(2);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        OnErrorAction terminateAction = OnErrorAction.TERMINATE;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "path");
                Intrinsics.checkNotNullParameter(str2, "filename");
                Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                BaseActivity baseActivity = (BaseActivity) this.target;
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TITLE", str2);
                intent.addCategory("android.intent.category.OPENABLE");
                try {
                    baseActivity.startActivityForResult(intent, 1006);
                } catch (ActivityNotFoundException unused) {
                    Application application = baseActivity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "application");
                    ToastBuilder toastBuilder = new ToastBuilder(application, 4);
                    String string = baseActivity.getString(R.string.system_service_disabled);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.system_service_disabled)");
                    Integer iconRes = Integer.valueOf(R.drawable.ic_toast_fail);
                    Application application2 = baseActivity.getApplication();
                    toastBuilder.showToast(string, iconRes, ContextCompat.getDrawable(application2, R.drawable.bg_toast_red), true);
                } catch (Exception e) {
                    AppUtils.showErrorToast(baseActivity, e);
                }
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int intValue = ((Number) obj2).intValue();
                if (booleanValue) {
                    EditActivity2 editActivity2 = (EditActivity2) this.target;
                    int i = EditActivity2.defaultFlag;
                    editActivity2.applyResult(intValue);
                }
                return Unit.INSTANCE;
            default:
                File file = (File) obj;
                IOException iOException = (IOException) obj2;
                Intrinsics.checkNotNullParameter(file, "f");
                Intrinsics.checkNotNullParameter(iOException, "e");
                // Any answer other than TERMINATE returns Unit, so the caller carries on past this
                // file. TERMINATE turns into a FileSystemException for the file, thrown without a
                // checked declaration.
                if (((p_2) this.target).j(file, iOException) == terminateAction) {
                    throw sneakyThrow(new FileSystemException(file, null, null));
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it on j().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged.
        // The RuntimeException return type only lets callers write throw, and the method never
        // returns normally.
        throw (T) thrown;
    }
}
