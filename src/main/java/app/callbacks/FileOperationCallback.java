/*
 * Chains the confirm, storage-access and start steps of a copy or move of folder items to a
 * destination, as a one-argument Kotlin function whose behaviour the action field picks. Actions 0
 * to 2 take a Boolean answer: 0 and 1 start the transfer when it is true, while 2 first checks
 * access to the first item and, if access is needed and missing, asks for it with a new action-1
 * callback. Action 3 takes a map, shows a copying or moving toast and runs a FolderCopyState task
 * on the list and destination.
 */
package app.callbacks;

import android.app.Application;

import app.tasks.FolderCopyState;
import toast.ToastBuilder;
import best.gallery.albums.professional.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.models.FolderPathPair;
import app.files.FileOps;
import kotlin.collections.CollectionsKt;
import views.ViewUtils;
import models.FolderItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import androidx.core.content.ContextCompat;

public final class FileOperationCallback extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke and onConfirmed: 0 and 1 start the transfer on a true answer, 2
     * adds the access check, and 3 or any other value expects the map argument and launches the
     * task directly. The first constructor sets 2, the last sets 3, and the middle one takes the
     * value given.
     */
    public final int action;
    public final BaseActivity activity;
    public final boolean copy;
    public final String destination;
    /**
     * Items to transfer. The action-2 path casts its first element to FolderItem, so the list must
     * hold at least one item there, because CollectionsKt.first throws on an empty list.
     */
    public final ArrayList list;
    public final boolean overwrite;
    public final boolean skipExisting;

    public FileOperationCallback(ArrayList list, BaseActivity activity, String destination, boolean copy, boolean overwrite, boolean skipExisting) {
        super(1);
        this.action = 2;
        this.list = list;
        this.activity = activity;
        this.destination = destination;
        this.copy = copy;
        this.overwrite = overwrite;
        this.skipExisting = skipExisting;
    }

    /**
     * Actions 0 to 2 cast the argument to Boolean, so any other argument type throws
     * ClassCastException. The default branch casts it to LinkedHashMap instead, and
     * checkNotNullParameter throws on null.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.action;
        boolean skipExisting = this.skipExisting;
        boolean overwrite = this.overwrite;
        ArrayList list = this.list;
        String destination = this.destination;
        boolean copy = this.copy;
        BaseActivity activity = this.activity;
        switch (i) {
            case 0:
                onConfirmed(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 1:
                onConfirmed(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 2:
                onConfirmed(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                LinkedHashMap map = (LinkedHashMap) obj;
                Intrinsics.checkNotNullParameter(map, "it");
                // The two toasts differ only in the copying or moving text; both use the blue
                // background and the same ToastBuilder arguments.
                if (copy) {
                    Application application = activity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "application");
                    ToastBuilder toastBuilder = new ToastBuilder(application, 4);
                    String string = activity.getString(R.string.copying);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.copying)");
                    toastBuilder.show(string, null, ContextCompat.getDrawable(activity.getApplication(), R.drawable.bg_toast_blue), false);
                } else {
                    Application application2 = activity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application2, "application");
                    ToastBuilder toastBuilder2 = new ToastBuilder(application2, 4);
                    String string2 = activity.getString(R.string.moving);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.moving)");
                    toastBuilder2.show(string2, null, ContextCompat.getDrawable(activity.getApplication(), R.drawable.bg_toast_blue), false);
                }
                // The whole list and destination travel as one FolderPathPair, so execute gets a
                // one-element array. The copy, overwrite and skipExisting flags, the map and the
                // activity's copyMoveListener go to the task constructor.
                FolderPathPair[] pairs = {new FolderPathPair(list, destination)};
                new FolderCopyState(activity, copy, overwrite, map, activity.copyMoveListener, skipExisting).execute(pairs);
                return Unit.INSTANCE;
        }
    }

    /**
     * Does nothing when the answer is false. Otherwise actions 0 and 1 go straight to
     * BaseActivity.startCopyMove, and every other action runs the access check below before
     * starting.
     */
    public final void onConfirmed(boolean confirmed) {
        switch (this.action) {
            case 0:
                if (confirmed) {
                    BaseActivity baseActivity = this.activity;
                    ArrayList list = this.list;
                    String destination = this.destination;
                    boolean copy = this.copy;
                    boolean skipExisting = this.skipExisting;
                    BaseActivity.startCopyMove(list, baseActivity, destination, copy, this.overwrite, skipExisting);
                    return;
                }
                return;
            case 1:
                if (confirmed) {
                    BaseActivity baseActivity = this.activity;
                    ArrayList list = this.list;
                    String destination = this.destination;
                    boolean copy = this.copy;
                    boolean skipExisting = this.skipExisting;
                    BaseActivity.startCopyMove(list, baseActivity, destination, copy, this.overwrite, skipExisting);
                    return;
                }
                return;
            default:
                if (confirmed) {
                    ArrayList list = this.list;
                    FolderItem firstItem = (FolderItem) CollectionsKt.first(list);
                    BaseActivity baseActivity = this.activity;
                    boolean hasAccess = ViewUtils.hasAccess(firstItem, baseActivity);
                    // Starts at once when FileOps says no extra access is required, or when
                    // ViewUtils reports that the first item is already accessible. Only the first
                    // item is checked, not the rest of the list.
                    if (!FileOps.isAccessRequired(baseActivity) || hasAccess) {
                        BaseActivity.startCopyMove(this.list, baseActivity, this.destination, this.copy, this.overwrite, this.skipExisting);
                        return;
                    }
                    // Otherwise it asks for access to the paths of the whole list. The action-1
                    // callback it passes carries the same arguments, so once it gets true it
                    // starts the transfer without repeating this check.
                    ArrayList paths = FileOps.getPaths(baseActivity, list);
                    baseActivity.requestAccess(paths, new FileOperationCallback(baseActivity, this.list, this.destination, this.copy, this.overwrite, this.skipExisting, 1));
                    return;
                }
                return;
        }
    }

    public FileOperationCallback(BaseActivity activity, ArrayList list, String destination, boolean copy, boolean overwrite, boolean skipExisting, int action) {
        super(1);
        this.action = action;
        this.activity = activity;
        this.list = list;
        this.destination = destination;
        this.copy = copy;
        this.overwrite = overwrite;
        this.skipExisting = skipExisting;
    }

    public FileOperationCallback(boolean copy, BaseActivity activity, ArrayList list, String destination, boolean overwrite, boolean skipExisting) {
        super(1);
        this.action = 3;
        this.copy = copy;
        this.activity = activity;
        this.list = list;
        this.destination = destination;
        this.overwrite = overwrite;
        this.skipExisting = skipExisting;
    }
}
