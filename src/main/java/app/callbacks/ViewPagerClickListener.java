/*
 * Dispatches clicks from the ViewPagerActivity controls to actions on the current medium, chosen
 * by the action index. Most branches start from getCurrentPath: open, share, start a MediaFileTask
 * and rebuild the list, rotate, and build an r_2 object with a PathCallback. The other branches
 * run ViewPagerAction, show the popup menu anchored to the more button, or finish the screen.
 */
package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.emoji2.text.r_2;

import app.files.FileOps;
import app.files.MediaFileTask;
import search.ui.MediaViewerState;
import models.Medium;
import views.ViewUtils;
import best.gallery.albums.professional.activities.ViewPagerActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerClickListener implements View.OnClickListener {
    public final ViewPagerActivity activity;
    public final int action;

    public ViewPagerClickListener(ViewPagerActivity viewPagerActivity, int i) {
        this.action = i;
        this.activity = viewPagerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = ViewPagerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ViewUtils.openPath(this.activity, this.activity.getCurrentPath(), false, 6);
                return;
            case 1:
                int i2 = ViewPagerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ViewUtils.sharePath(this.activity, this.activity.getCurrentPath());
                return;
            case 2:
                int i3 = ViewPagerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // ViewPagerAction runs only when a current item exists, so with an empty pager the
                // click does nothing.
                if (this.activity.getCurrentItem() != null) {
                    new ViewPagerAction(this.activity, 1).invoke();
                    return;
                }
                return;
            case 3:
                int i4 = ViewPagerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ViewPagerActivity viewPagerActivity1 = this.activity;
                String format = viewPagerActivity1.getCurrentPath();
                // The file task is started first, then the action state is turned off, and then
                // the shown list is rebuilt without the excluded paths.
                new MediaFileTask(viewPagerActivity1, format, 1).execute();
                this.activity.updateActionState(false);
                Iterable media = this.activity.media;
                ArrayList filterNot = new ArrayList();
                // Keeps every medium whose path is not in excludedPaths and preserves their order;
                // a medium on screen is dropped too if its path is excluded.
                for (Object obj : media) {
                    if (!this.activity.excludedPaths.contains(((Medium) obj).path)) {
                        filterNot.add(obj);
                    }
                }
                // An empty result skips the UI update, so the pager keeps its old list instead of
                // being emptied.
                if (!filterNot.isEmpty()) {
                    this.activity.runOnUiThread(new ViewerMediaUpdateTask(this.activity, filterNot, 0));
                }
                // With exactly one medium left, the pager is sent to page 0, the only page that
                // exists.
                if (filterNot.size() == 1) {
                    this.activity.goToPage(0);
                    return;
                }
                return;
            case 4:
                int i5 = ViewPagerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                LinearLayout linearLayout = (LinearLayout) this.activity.getBinding().bottomActions.viewpagerMore;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.bottomActions.bottomViewpagerMore");
                this.activity.showPopupMenu(linearLayout);
                return;
            case 5:
                int i6 = ViewPagerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                MediaViewerState viewerState = this.activity.getViewerState();
                // The rotation is the negated current angle, so 90 becomes -90, and a missing
                // viewer state gives 0.
                int negate = -(viewerState != null ? viewerState.rotationDegrees : 0);
                String format2 = this.activity.getCurrentPath();
                // When the path needs storage access, the rotation and the info refresh are
                // deferred into RotateCallback. It receives method references, so it reads the
                // viewer state when it runs rather than now.
                if (FileOps.needsSafAccess(this.activity, format2)) {
                    this.activity.handlePathAccess(format2, new RotateCallback(negate, this.activity::getViewerState, this.activity::refreshCurrentInfo));
                    return;
                }
                ViewPagerActivity viewPagerActivity2 = this.activity;
                MediaViewerState viewerState2 = viewPagerActivity2.getViewerState();
                // When no storage access is needed, the viewer rotates directly. A null viewer
                // state skips the rotation, but the info is still refreshed.
                if (viewerState2 != null) {
                    viewerState2.rotateBy(negate);
                }
                viewPagerActivity2.refreshCurrentInfo();
                return;
            case 6:
                int i7 = ViewPagerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ViewPagerActivity viewPagerActivity3 = this.activity;
                String format3 = viewPagerActivity3.getCurrentPath();
                new r_2(viewPagerActivity3, format3, new PathCallback(viewPagerActivity3, format3, 1));
                return;
            // Action 7 and any higher index close the viewer.
            default:
                int i8 = ViewPagerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
        }
    }
}
