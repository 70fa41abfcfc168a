package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;

import java.util.ArrayList;

/**
 * Runnable (posted on the UI thread) that hands the remaining media list to the one-picture
 * viewer, as ViewerMediaUpdateTask does for the folder viewer. Every kind does the same.
 */
public final class OnePictureMediaUpdateTask implements Runnable {
    public final ViewPagerOnePictureActivity activity;
    public final ArrayList media;
    public final int kind;

    public OnePictureMediaUpdateTask(ViewPagerOnePictureActivity activity, ArrayList media, int kind) {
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
