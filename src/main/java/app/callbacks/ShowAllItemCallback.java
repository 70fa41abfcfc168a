package app.callbacks;

import java.util.ArrayList;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;
import models.FolderItem;
import toast.ToastBuilder;
import views.ViewUtils;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

/**
 * Delete result (a Boolean) of the show-all viewer, the same steps as RecentItemCallback: kind 1
 * deletes the item on success (else a red toast), kind 0/2 drop the path from historyItems and,
 * once nothing is left, rescan the file and close the viewer.
 */
public final class ShowAllItemCallback extends d8.h_2 implements c8.l_2 {
    public final ViewPagerShowAllActivity activity;
    public final FolderItem item;
    public final ArrayList items;
    public final int kind;

    public ShowAllItemCallback(ViewPagerShowAllActivity activity, FolderItem item, ArrayList items, int kind) {
        super(1);
        this.activity = activity;
        this.item = item;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        boolean success = ((Boolean) p0).booleanValue();
        switch (kind) {
            case 1:
                if (success) {
                    ViewUtils.deleteItem(activity, item, false, false, new ShowAllItemCallback(activity, item, items, 0));
                } else {
                    new ToastBuilder(activity.getApplication(), 4).show(activity.getString(R.string.unknown_error_occurred), Integer.valueOf(R.drawable.ic_toast_fail), ContextCompat.getDrawable(activity.getApplication(), R.drawable.bg_toast_red), false);
                }
                break;
            default:
                activity.historyItems.remove(item.path);
                if (items.isEmpty()) {
                    activity.scanCurrentFile();
                    activity.finish();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
