/*
 * Acts on a new file path for the show-all viewer, keeping the path that was current when the
 * callback was built. Mode 0 renames the item in place: it updates the in-memory medium, queues a
 * PathUpdateTask with the old and new paths, and posts a UI runnable. Any other mode first asks
 * the activity for access to the new path, passing a MultiActionCallback built with both paths and
 * mode 12 to carry on. b casts its argument to String and forwards it.
 */
package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;

import java.util.List;

import c8.l_2;
import d8.h_2;
import extensions.AppUtils;
import sort.BackgroundExecutor;
import models.Medium;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ShowAllStringCallback extends h_2 implements l_2 {

    public final int mode;

    public final ViewPagerShowAllActivity activity;

    public final String path;

    public ShowAllStringCallback(ViewPagerShowAllActivity viewPagerShowAllActivity, String str, int i) {
        super(1);
        this.mode = i;
        this.activity = viewPagerShowAllActivity;
        this.path = str;
    }

    public final void onNewPath(String str) {
        ViewPagerShowAllActivity viewPagerShowAllActivity = this.activity;
        String str2 = this.path;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                int i = ViewPagerShowAllActivity.defaultFlag;
                List list = viewPagerShowAllActivity.getActiveItems();
                // The medium is looked up at lastIndex. If none comes back, the list item stays
                // unchanged, but the background task and the UI runnable are still queued.
                Medium medium = (Medium) r7.h_2.F2(viewPagerShowAllActivity.lastIndex, list);
                if (medium != null) {
                    medium.path = str;
                    medium.name = AppUtils.getFilenameFromPath(str);
                }
                BackgroundExecutor.execute(new PathUpdateTask(viewPagerShowAllActivity, str2, str, 0));
                viewPagerShowAllActivity.runOnUiThread(new ViewerShowAllRunnable(viewPagerShowAllActivity, 0));
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                viewPagerShowAllActivity.requestPathAccess(str, new MultiActionCallback(viewPagerShowAllActivity, str2, str, 12));
                break;
        }
    }

    @Override
    public final Object b(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                onNewPath((String) obj);
                break;
            default:
                onNewPath((String) obj);
                break;
        }
        return unit;
    }
}
