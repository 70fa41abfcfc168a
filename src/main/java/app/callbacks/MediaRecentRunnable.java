/*
 * Runnable that performs one of four small steps on a MediaRecentActivity, chosen by action. It
 * either clears the recent-changed and media-changed flags in the app config, starts a
 * MediaRecentActionTask in the background, asks the activity to refresh its media, or turns on the
 * swipe-refresh spinner.
 */
package app.callbacks;

import best.gallery.albums.professional.activities.MediaRecentActivity;

import java.util.ArrayList;

import extensions.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import sort.BackgroundExecutor;

public final class MediaRecentRunnable implements Runnable {
    public final int action;
    public final MediaRecentActivity activity;

    public MediaRecentRunnable(MediaRecentActivity mediaRecentActivity, int action) {
        int action2 = action;
        this.action = action2;
        this.activity = mediaRecentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        MediaRecentActivity activity = this.activity;
        // In each branch, checkNotNullParameter throws if the activity is null, before any work is
        // done.
        switch (i) {
            case 0: {
                ArrayList media = MediaRecentActivity.recentMedia;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both flags are reset together, so after this step the config reports neither
                // recent items nor media as changed.
                AppUtils.getConfig(activity).setRecentChanged(false);
                AppUtils.getConfig(activity).setMediaChanged(false);
                return;
            }
            case 1: {
                ArrayList media = MediaRecentActivity.recentMedia;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The task gets the activity and its own action value 0. This runnable returns at
                // once without waiting for the task.
                BackgroundExecutor.runInBackground(new MediaRecentActionTask(activity, 0));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList media = MediaRecentActivity.recentMedia;
                activity.refreshMedia();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList media = MediaRecentActivity.recentMedia;
                activity.getBinding().swipeRefresh.setRefreshing(true);
                return;
            }
        }
    }
}
