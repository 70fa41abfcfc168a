package app.callbacks;

import android.content.Intent;

import java.util.ArrayList;

import best.gallery.albums.professional.activities.SetWallpaperActivity;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;
import models.FolderItem;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * One-argument callback of the show-all viewer. Kind 3 receives the "set as" option picked in the
 * radio dialog (an Integer: 1 home screen, 2 lock screen, 3 both) and opens SetWallpaperActivity on
 * the shown file with it. The other kinds receive a delete result (a Boolean) and take the steps of
 * ShowAllItemCallback for the same kind.
 */
public final class ShowAllCallback extends d8.h_2 implements c8.l_2 {
    public final ViewPagerShowAllActivity activity;
    public final FolderItem item;
    public final ArrayList items;
    public final int kind;

    public ShowAllCallback(ViewPagerShowAllActivity activity, int kind) {
        this(activity, null, null, kind);
    }

    public ShowAllCallback(ViewPagerShowAllActivity activity, FolderItem item, ArrayList items, int kind) {
        super(1);
        this.activity = activity;
        this.item = item;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        switch (kind) {
            case 3: {
                Intrinsics.checkNotNullParameter(p0, "it");
                int flag = ((Integer) p0).intValue();
                Intent intent = new Intent(activity, SetWallpaperActivity.class);
                intent.setData(ViewUtils.getFileUri(activity, activity.getCurrentPath(), "best.gallery.albums.professional"));
                intent.putExtra("WALLPAPER_FLAG", flag);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            default:
                return new ShowAllItemCallback(activity, item, items, kind).b(p0);
        }
    }
}
