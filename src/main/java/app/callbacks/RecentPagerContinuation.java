/*
 * Answers several ViewPagerRecentActivity prompts through a single b method. A Boolean answer
 * either stores the dialog choice and handles the current item, or chooses between starting the
 * viewer and closing the activity. A ThumbnailItem gets a filter result, and an Integer opens
 * SetWallpaperActivity for the current path. Every branch except the filter returns Unit.INSTANCE.
 */
package app.callbacks;

import android.content.Intent;

import best.gallery.albums.professional.activities.SetWallpaperActivity;
import best.gallery.albums.professional.activities.ViewPagerRecentActivity;

import views.ViewUtils;
import best.gallery.albums.professional.models.ThumbnailItem;
import models.Medium;
import extensions.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * One-argument callback for ViewPagerRecentActivity. classId fixes the type of obj: ids 0 and 2
 * take a Boolean, id 1 takes a ThumbnailItem and returns a Boolean, and any other id takes an Integer.
 */
public final class RecentPagerContinuation extends d8.h_2 implements c8.l_2 {
    public final int classId;
    public final ViewPagerRecentActivity activity;

    /**
     * i selects the branch in b and therefore the type b expects. Passing the wrong type throws
     * ClassCastException.
     */
    public RecentPagerContinuation(ViewPagerRecentActivity viewPagerRecentActivity, int i) {
        super(1);
        this.classId = i;
        this.activity = viewPagerRecentActivity;
    }

    @Override
    public final Object b(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        int i = this.classId;
        ViewPagerRecentActivity viewPagerRecentActivity = this.activity;
        switch (i) {
            case 0:
                // Unboxing throws NullPointerException if the Boolean is null.
                boolean booleanValue = (Boolean) obj;
                // The inner switch tests the same classId, so id 0 always takes inner case 0. The
                // inner default is reached only from id 2.
                switch (i) {
                    case 0:
                        // The choice is written to the config first, and only then is
                        // handleCurrentItem called.
                        AppUtils.getConfig(viewPagerRecentActivity).setDialogChoice(booleanValue);
                        ViewPagerRecentActivity.handleCurrentItem(viewPagerRecentActivity);
                        break;
                    default:
                        if (booleanValue) {
                            int i2 = ViewPagerRecentActivity.defaultFlag;
                            viewPagerRecentActivity.initViewer();
                            break;
                        } else {
                            viewPagerRecentActivity.finish();
                            break;
                        }
                }
                return unit;
            case 1:
                ThumbnailItem fileDirItem = (ThumbnailItem) obj;
                Intrinsics.checkNotNullParameter(fileDirItem, "it");
                // Returns true only for a Medium whose path is not in pendingItems. Any other
                // ThumbnailItem gives false.
                return Boolean.valueOf(fileDirItem instanceof Medium && !viewPagerRecentActivity.pendingItems.contains(((Medium) fileDirItem).path));
            case 2:
                boolean booleanValue2 = (Boolean) obj;
                // Since i is 2 here, the inner default runs: true calls initViewer, and false
                // finishes the activity.
                switch (i) {
                    case 0:
                        AppUtils.getConfig(viewPagerRecentActivity).setDialogChoice(booleanValue2);
                        ViewPagerRecentActivity.handleCurrentItem(viewPagerRecentActivity);
                        break;
                    default:
                        if (booleanValue2) {
                            int i3 = ViewPagerRecentActivity.defaultFlag;
                            viewPagerRecentActivity.initViewer();
                            break;
                        } else {
                            viewPagerRecentActivity.finish();
                            break;
                        }
                }
                return unit;
            default:
                // A null index throws here, and a non-Integer argument fails the cast on the next
                // line.
                Intrinsics.checkNotNullParameter(obj, "it");
                Integer num = (Integer) obj;
                // The index is sent as the WALLPAPER_FLAG extra, along with a URI for the current
                // path.
                Intent intent = new Intent(viewPagerRecentActivity, SetWallpaperActivity.class);
                // The data URI comes from getCurrentPath at the moment b runs, not from a path
                // captured when the callback was built.
                intent.setData(ViewUtils.getUriFromPath(viewPagerRecentActivity, viewPagerRecentActivity.getCurrentPath(), "best.gallery.albums.professional"));
                intent.putExtra("WALLPAPER_FLAG", num);
                viewPagerRecentActivity.startActivity(intent);
                return unit;
        }
    }
}
