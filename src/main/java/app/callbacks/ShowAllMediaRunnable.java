/*
 * Runnable that hands a prepared media list to a ViewPagerShowAllActivity through setItems, with
 * false as the second argument. The three action branches make the identical call, so the stored
 * action value does not change the outcome. Each branch first checks that the activity and the
 * list are non-null.
 */
package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAllMediaRunnable implements Runnable {
    public final int action;
    public final ViewPagerShowAllActivity activity;
    /**
     * The list goes to setItems as stored. The constructor keeps the reference it is given, so
     * changes made to that list before run executes are what the activity receives.
     */
    public final ArrayList media;

    public ShowAllMediaRunnable(ViewPagerShowAllActivity viewPagerShowAllActivity, ArrayList media, int action) {
        int action2 = action;
        this.action = action2;
        this.activity = viewPagerShowAllActivity;
        this.media = media;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ViewPagerShowAllActivity activity = this.activity;
        ArrayList media = this.media;
        switch (i) {
            case 0: {
                int flag = ViewPagerShowAllActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(media, "$media");
                // Cases 1 and default below repeat exactly this call, so 0, 1 and any other action
                // value give the same result.
                activity.setItems(media, false);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(media, "$media");
                int flag = ViewPagerShowAllActivity.defaultFlag;
                activity.setItems(media, false);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(media, "$media");
                int flag = ViewPagerShowAllActivity.defaultFlag;
                activity.setItems(media, false);
                return;
            }
        }
    }
}
