/*
 * Hands a media list to ViewPagerRecentActivity: run passes the captured list to setItemsAndShow
 * with false as the second argument. Every classId value, whether 0, 1 or any other, leads to the
 * same call.
 */
package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerRecentActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RecentMediaRunnable implements Runnable {
    public final int classId;
    public final ViewPagerRecentActivity activity;
    /**
     * The same list object reaches setItemsAndShow. Nothing here reads or changes it first.
     */
    public final ArrayList media;

    /**
     * i is only stored and never changes what run does.
     */
    public RecentMediaRunnable(ViewPagerRecentActivity viewPagerRecentActivity, ArrayList arrayList, int i) {
        this.classId = i;
        this.activity = viewPagerRecentActivity;
        this.media = arrayList;
    }

    @Override
    public final void run() {
        int i = this.classId;
        ArrayList arrayList = this.media;
        ViewPagerRecentActivity viewPagerRecentActivity = this.activity;
        switch (i) {
            case 0:
                int defaultFlag = ViewPagerRecentActivity.defaultFlag;
                // A null activity or a null list throws here, before setItemsAndShow is reached.
                Intrinsics.checkNotNullParameter(viewPagerRecentActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$media");
                viewPagerRecentActivity.setItemsAndShow(arrayList, false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(viewPagerRecentActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$media");
                int defaultFlag2 = ViewPagerRecentActivity.defaultFlag;
                viewPagerRecentActivity.setItemsAndShow(arrayList, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(viewPagerRecentActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$media");
                int defaultFlag3 = ViewPagerRecentActivity.defaultFlag;
                viewPagerRecentActivity.setItemsAndShow(arrayList, false);
                return;
        }
    }
}
