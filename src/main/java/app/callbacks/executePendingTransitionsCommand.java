package app.callbacks;

import best.gallery.albums.professional.activities.MediaActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posted on the UI thread of MediaActivity. Kind 3 (the only one used: the cached list was empty)
 * shows the swipe-refresh spinner while the real load runs.
 */
public final class executePendingTransitionsCommand implements Runnable {
    public final MediaActivity activity;
    public final int kind;

    public executePendingTransitionsCommand(MediaActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getBinding().swipeRefresh.setRefreshing(true);
    }
}
