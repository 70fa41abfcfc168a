/*
 * Function1 callback that receives a path string for ViewPagerRecentActivity. Type 0 sets the path
 * and file name of the active item at lastIndex, starts a PathUpdateTask in the background with
 * the stored and received paths, and posts a RecentUiRunnable to the UI thread. Any other type
 * requests document access for the received path, with an ActionLambda carrying both paths.
 */
package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerRecentActivity;

import extensions.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import models.Medium;

import sort.BackgroundExecutor;

public final class RecentPathCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final int type;
    public final ViewPagerRecentActivity activity;
    public final String path;

    public RecentPathCallback(ViewPagerRecentActivity viewPagerRecentActivity, String str, int i) {
        super(1);
        this.type = i;
        this.activity = viewPagerRecentActivity;
        this.path = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches call onPathSelected, which holds the real type switch; the argument must
        // be a String.
        switch (this.type) {
            case 0:
                onPathSelected((String) obj);
                break;
            default:
                onPathSelected((String) obj);
                break;
        }
        return Unit.INSTANCE;
    }

    public final void onPathSelected(String str) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                int i = ViewPagerRecentActivity.DEFAULT_ZERO;
                List list = this.activity.getActiveItems();
                // When F2 yields null, the in-memory item is left alone, but the background task
                // and the UI runnable still start.
                Medium item = (Medium) r7.h_2.F2(this.activity.lastIndex, list);
                if (item != null) {
                    item.path = str;
                    // The name is the last segment of the new path, e.g. /sdcard/Pictures/a.jpg
                    // gives a.jpg.
                    item.name = AppUtils.getFilenameFromPath(str);
                }
                BackgroundExecutor.runInBackground(new PathUpdateTask(this.activity, this.path, str, 0));
                this.activity.runOnUiThread(new RecentUiRunnable(this.activity, 0));
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                ViewPagerRecentActivity viewPagerRecentActivity = this.activity;
                viewPagerRecentActivity.requestDocumentAccess(str, new ActionLambda(viewPagerRecentActivity, this.path, str, 10));
                break;
        }
    }
}
