package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerActivity;

import java.util.ArrayList;

/**
 * Runnable (posted on the UI thread) that hands the media left after a hide to the folder viewer.
 * Every kind does the same.
 */
public final class MediaListUpdater implements Runnable {
    public final ViewPagerActivity activity;
    public final ArrayList media;
    public final int kind;

    public MediaListUpdater(ViewPagerActivity activity, ArrayList media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public final void run() {
        k6.b_2.h(activity, "this$0");
        k6.b_2.h(media, "$media");
        activity.applyMedia(media, false);
    }
}
