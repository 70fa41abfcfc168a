/*
 * Boolean result callbacks for deleting an item shown in ViewPagerRecentActivity, chained in two
 * stages that share one activity, item and items list. Case 1 receives the result of an earlier
 * step. On true it asks ViewUtils.deleteItem to delete the item and passes a new case-0 callback.
 * On false it shows an error toast. Cases 0 and default then drop the item's path from the
 * activity's pendingItems and close the activity when the shared list is empty.
 */
package app.callbacks;

import android.app.Application;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.ViewPagerRecentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.KotlinLambda;
import models.FolderItem;
import toast.ToastBuilder;
import views.ViewUtils;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class RecentItemCallback extends KotlinLambda implements Function1 {
    /**
     * 1 is the first stage. 0, and any other value, is the final stage.
     */
    public final int caseIndex;
    public final ViewPagerRecentActivity activity;
    public final FolderItem item;
    public final ArrayList items;

    public RecentItemCallback(ViewPagerRecentActivity activity, FolderItem item, ArrayList items, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.item = item;
        this.items = items;
    }

    /**
     * The final stage ignores success, so the path is removed from pendingItems even when the
     * deletion reported false.
     */
    public final void handleResult(boolean success) {
        switch (caseIndex) {
            case 0:
                this.activity.pendingItems.remove(this.item.path);
                // Checks the shared items list as it is at this moment. With two entries still in
                // it, the activity stays open. With none, it rescans the current file before
                // finishing.
                if (this.items.isEmpty()) {
                    this.activity.scanCurrentFile();
                    this.activity.finish();
                    return;
                }
                return;
            case 1:
                if (success) {
                    final ViewPagerRecentActivity activity = this.activity;
                    FolderItem folderItem = this.item;
                    ArrayList arrayList = this.items;
                    // The new callback reuses the same activity, item and list objects, so the
                    // final stage sees the same list this stage saw.
                    ViewUtils.deleteItem(activity, folderItem, false, false, new RecentItemCallback(activity, folderItem, arrayList, 0));
                    return;
                }
                // Failure path: nothing is deleted or removed from pendingItems. The user sees
                // only an error toast with a fail icon.
                Application application = this.activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "application");
                ToastBuilder toastBuilder = new ToastBuilder(application, 4);
                String string = this.activity.getString(R.string.unknown_error_occurred);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unknown_error_occurred)");
                toastBuilder.show(string, Integer.valueOf(R.drawable.ic_toast_fail), ContextCompat.getDrawable(this.activity.getApplication(), R.drawable.bg_toast_red), false);
                return;
            default:
                this.activity.pendingItems.remove(this.item.path);
                if (this.items.isEmpty()) {
                    this.activity.scanCurrentFile();
                    this.activity.finish();
                    return;
                }
                return;
        }
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean. A null would throw when unboxed.
        Boolean bool = (Boolean) obj;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                handleResult(bool.booleanValue());
                return unit;
            case 1:
                handleResult(bool.booleanValue());
                return unit;
            default:
                handleResult(bool.booleanValue());
                return unit;
        }
    }
}
