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
import k6.b_2;
import q7.k_2;
import toast.ToastBuilder;
import w.c_2;
import w.e_2;

/**
 * Two-argument callback whose behaviour is chosen by mode. The type of target depends on mode:
 * BaseActivity for 0, EditActivity2 for 1, and a p_2 for any other value.
 */
public final class SuspendActionLambda extends h_2 implements p_2 {

    public final int mode;

    public final Object target;

    public SuspendActionLambda(int mode, Object target) {
        super(2);
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 0 expects two Strings, mode 1 a Boolean and a Number, and other modes a File and an
     * IOException. Any other argument types throw ClassCastException.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        OnErrorAction terminateAction = OnErrorAction.TERMINATE;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                b_2.h(str, "path");
                b_2.h(str2, "filename");
                Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                BaseActivity baseActivity = (BaseActivity) this.target;
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TITLE", str2);
                intent.addCategory("android.intent.category.OPENABLE");
                try {
                    // The chosen document comes back to the activity under request code 1006, so
                    // its result handler must check for that same code.
                    baseActivity.startActivityForResult(intent, 1006);
                } catch (ActivityNotFoundException unused) {
                    Application application = baseActivity.getApplication();
                    b_2.g(application, "application");
                    ToastBuilder toastBuilder = new ToastBuilder(application, 4);
                    String string = baseActivity.getString(R.string.system_service_disabled);
                    b_2.g(string, "getString(R.string.system_service_disabled)");
                    Integer iconRes = Integer.valueOf(R.drawable.ic_toast_fail);
                    Application application2 = baseActivity.getApplication();
                    Object lock = e_2.a;
                    toastBuilder.showToast(string, iconRes, c_2.b(application2, R.drawable.bg_toast_red), true);
                } catch (Exception e) {
                    AppUtils.showErrorToast(baseActivity, e);
                }
                return k_2.a;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int intValue = ((Number) obj2).intValue();
                if (booleanValue) {
                    EditActivity2 editActivity2 = (EditActivity2) this.target;
                    int i = EditActivity2.defaultFlag;
                    editActivity2.applyResult(intValue);
                }
                return k_2.a;
            default:
                File file = (File) obj;
                IOException iOException = (IOException) obj2;
                b_2.h(file, "f");
                b_2.h(iOException, "e");
                // The wrapped handler decides the outcome. TERMINATE aborts with n_2 for this
                // file, and any other result lets the caller carry on.
                if (((p_2) this.target).j(file, iOException) == terminateAction) {
                    throw sneakyThrow(new FileSystemException(file, null, null));
                }
                return k_2.a;
        }
    }

    // Rethrows a checked exception without declaring it on j().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
