/*
 * Hands a stored media list to the main viewer when run. Every kind code, whether 0, 1 or any
 * other, makes the same call: applyMedia with the list and false.
 */
package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ViewerMediaUpdateTask implements Runnable {
    public final int kind;
    public final ViewPagerActivity activity;
    public final ArrayList media;

    public ViewerMediaUpdateTask(ViewPagerActivity act, ArrayList arrayList, int type) {
        this.kind = type;
        this.activity = act;
        this.media = arrayList;
    }

    @Override
    public final void run() {
        // The list reference is stored at construction, so changes made to that same list object
        // before run are what applyMedia receives.
        ArrayList arrayList = this.media;
        ViewPagerActivity this_ = this.activity;
        switch (this.kind) {
            case 0: {
                int i = ViewPagerActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Both the activity and the list must be non-null; Kotlin's check throws
                // NullPointerException naming the parameter before applyMedia is reached.
                Intrinsics.checkNotNullParameter(arrayList, "$media");
                this_.applyMedia(arrayList, false);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$media");
                int i2 = ViewPagerActivity.INIT_MARKER;
                this_.applyMedia(arrayList, false);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$media");
                int i3 = ViewPagerActivity.INIT_MARKER;
                this_.applyMedia(arrayList, false);
                return;
            }
        }
    }
}
