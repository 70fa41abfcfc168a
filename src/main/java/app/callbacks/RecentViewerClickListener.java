/*
 * Handles clicks in the recent-media viewer, with the kind code picking the action for the current
 * item. The actions are: close the screen, open or share its path, run an item action, run a path
 * task and rebuild the pager, show the overflow menu, rotate it, or build a path operation object.
 * Each branch reads the current path or fragment from the activity at click time, so one listener
 * keeps working as the pager moves.
 */
package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import best.gallery.albums.professional.activities.ViewPagerRecentActivity;

import views.ViewUtils;
import app.files.FileOps;
import files.PathTask;
import models.Medium;
import search.ui.MediaViewerState;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RecentViewerClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewPagerRecentActivity activity;

    public RecentViewerClickListener(ViewPagerRecentActivity act, int type) {
        this.kind = type;
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        switch (this.kind) {
            case 0: {
                ViewPagerRecentActivity this_ = this.activity;
                int i2 = ViewPagerRecentActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                this_.finish();
                return;
            }
            case 1: {
                ViewPagerRecentActivity this_2 = this.activity;
                int i3 = ViewPagerRecentActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                ViewUtils.openPath(this_2, this_2.getCurrentPath(), false, 6);
                return;
            }
            case 2: {
                ViewPagerRecentActivity this_3 = this.activity;
                int i4 = ViewPagerRecentActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this_3, "this$0");
                ViewUtils.sharePath(this_3, this_3.getCurrentPath());
                return;
            }
            case 3: {
                ViewPagerRecentActivity this_4 = this.activity;
                int i5 = ViewPagerRecentActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this_4, "this$0");
                // The action runs only when the pager has a current item.
                if (this_4.getCurrentItem() != null) {
                    new RecentCallbackAction(this_4, 1).c();
                    return;
                }
                return;
            }
            case 4: {
                ViewPagerRecentActivity this_5 = this.activity;
                int i6 = ViewPagerRecentActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this_5, "this$0");
                String currentPath = this_5.getCurrentPath();
                // After the path task runs and media are reloaded, the pager is rebuilt from items
                // minus any whose path is in pendingItems: items a, b, c with b pending leave a
                // and c.
                new PathTask(this_5, currentPath, 1).c();
                this_5.reloadMedia(false);
                Iterable items = this_5.items;
                ArrayList filteredItems = new ArrayList();
                for (Object next : items) {
                    if (!this_5.pendingItems.contains(((Medium) next).path)) {
                        filteredItems.add(next);
                    }
                }
                if (!filteredItems.isEmpty()) {
                    // i is still 0 here, since only the rotate branch changes it; an empty
                    // filtered list posts nothing.
                    this_5.runOnUiThread(new RecentMediaRunnable(this_5, filteredItems, i));
                }
                // runOnUiThread runs at once when called from a click handler, so the rebuilt list
                // is in place before p receives 0 for a single remaining item.
                if (filteredItems.size() == 1) {
                    this_5.p(0);
                    return;
                }
                return;
            }
            case 5: {
                ViewPagerRecentActivity this_6 = this.activity;
                int i7 = ViewPagerRecentActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this_6, "this$0");
                LinearLayout linearLayout = (LinearLayout) this_6.getBinding().bottomActions.viewpagerMore;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.bottomActions.bottomViewpagerMore");
                this_6.showPopupMenu(linearLayout);
                return;
            }
            case 6: {
                ViewPagerRecentActivity this_7 = this.activity;
                int i8 = ViewPagerRecentActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this_7, "this$0");
                MediaViewerState currentVideoFragment = this_7.getCurrentFragment();
                if (currentVideoFragment != null) {
                    i = currentVideoFragment.rotation;
                }
                // The rotation delta is the negated current rotation, e.g. 90 gives -90; without a
                // current fragment it is 0.
                int delta = -i;
                String currentPath2 = this_7.getCurrentPath();
                if (FileOps.needsStorageAccess(this_7, currentPath2)) {
                    // When the path needs storage access, the rotation and info refresh are handed
                    // to RotateCallback, which gets the delta and method references to fetch the
                    // fragment and refresh info later.
                    this_7.requestStorageAccess(currentPath2, new RotateCallback(delta, this_7::getCurrentFragment, this_7::refreshCurrentInfo));
                } else {
                    MediaViewerState currentVideoFragment2 = this_7.getCurrentFragment();
                    if (currentVideoFragment2 != null) {
                        currentVideoFragment2.rotateBy(delta);
                    }
                    this_7.refreshCurrentInfo();
                }
                return;
            }
            default: {
                ViewPagerRecentActivity this_8 = this.activity;
                int i9 = ViewPagerRecentActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this_8, "this$0");
                String currentPath3 = this_8.getCurrentPath();
                // The object is built with the current path and a kind 1 RecentPathCallback; no
                // method is called on it here.
                new androidx.emoji2.text.r_2(this_8, currentPath3, new RecentPathCallback(this_8, currentPath3, 1));
                return;
            }
        }
    }
}
