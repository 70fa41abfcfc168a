/*
 * Handles taps on the single-picture viewer's buttons, and the action number given at construction
 * picks the behaviour. The actions open or share the current path, run ViewerActionTask or
 * PathActionTask on the current item, or show the overflow menu. They can also apply the negated
 * current rotation, start r_2 with a PathCallback, or close the viewer. The path-based actions
 * read the current path from the activity at tap time, so they act on whatever item is shown then.
 */
package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;

import androidx.emoji2.text.r_2;
import views.ViewUtils;
import search.ui.MediaViewerState;
import app.files.FileOps;
import app.files.PathActionTask;
import models.Medium;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerPictureClickListener implements View.OnClickListener
{

    public final int action;
    public final ViewPagerOnePictureActivity activity;

    public ViewPagerPictureClickListener(
            ViewPagerOnePictureActivity viewPagerOnePictureActivity, int i)
    {
        this.action = i;
        this.activity = viewPagerOnePictureActivity;
    }

    @Override
    public final void onClick(View view)
    {
        int i = this.action;
        int rotation = 0;
        ViewPagerOnePictureActivity activity = this.activity;
        switch (i)
        {
            case 0:
                {
                    int flag = ViewPagerOnePictureActivity.defaultFlag;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ViewUtils.openPath(activity, activity.getCurrentPath(), false, 6);
                    return;
                }
            case 1:
                {
                    int flag = ViewPagerOnePictureActivity.defaultFlag;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ViewUtils.sharePath(activity, activity.getCurrentPath());
                    return;
                }
            case 2:
                {
                    int flag = ViewPagerOnePictureActivity.defaultFlag;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Without a current medium the tap does nothing.
                    if (activity.getCurrentMedium() != null)
                    {
                        new ViewerActionTask(activity, 1).invoke();
                    }
                    return;
                }
            case 3:
                {
                    int flag = ViewPagerOnePictureActivity.defaultFlag;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    String path = activity.getCurrentPath();
                    // PathActionTask action 1 runs synchronously through invoke(). The actions bar
                    // is then refreshed with false before the list is rebuilt.
                    new PathActionTask(activity, path, 1).invoke();
                    activity.refreshActions(false);
                    // Keeps only media whose path is not in historyItems. For example, three items
                    // with one path in history leave two, and those two go to
                    // ViewerMediaUpdateTask action 0.
                    Iterable iterable = activity.mediaItems;
                    ArrayList arrayList = new ArrayList();
                    for (Object item : iterable)
                    {
                        Medium medium = (Medium) item;
                        if (!activity.historyItems.contains(medium.path))
                        {
                            arrayList.add(item);
                        }
                    }
                    // If nothing is left, no update is posted and the activity is closed.
                    if (!arrayList.isEmpty()) {
                        activity.runOnUiThread(new ViewerMediaUpdateTask(activity, arrayList, 0));
                    } else {
                        activity.finish();
                    }
                    // onClick runs on the UI thread, where runOnUiThread runs the task at once. So
                    // selectPage(0) acts on the already updated one-item list. With zero items,
                    // finish() has been called and this check is false.
                    if (arrayList.size() == 1)
                    {
                        activity.selectPage(0);
                    }
                    return;
                }
            case 4:
                {
                    int flag = ViewPagerOnePictureActivity.defaultFlag;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The popup menu is anchored to the bottom bar's more button.
                    LinearLayout linearLayout = (LinearLayout) activity.getBinding().bottomActions.viewpagerMore;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.bottomActions.bottomViewpagerMore");
                    activity.showPopupMenu(linearLayout);
                    return;
                }
            case 5:
                {
                    int flag = ViewPagerOnePictureActivity.defaultFlag;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    MediaViewerState viewerState = activity.getViewerState();
                    if (viewerState != null) {
                        // A missing viewer state leaves rotation at 0, so degrees is 0. A state at
                        // 90 gives -90.
                        rotation = viewerState.rotationDegrees;
                    }
                    int degrees = -rotation;
                    String path = activity.getCurrentPath();
                    // If the path needs access first, the angle is handed to RotateCallback
                    // along with the access request. Otherwise it is applied and the rotation is
                    // redrawn at once.
                    if (FileOps.requiresPathAccess(activity, path)) {
                        // RotateCallback gets method references rather than the current state, so
                        // it fetches the viewer state and refreshes at the time it runs.
                        activity.requestPathAccess(path, new RotateCallback(degrees, activity::getViewerState, activity::refreshRotation));
                    } else {
                        MediaViewerState currentState = activity.getViewerState();
                        if (currentState != null) {
                            currentState.rotateBy(degrees);
                        }
                        activity.refreshRotation();
                    }
                    return;
                }
            case 6:
                {
                    int flag = ViewPagerOnePictureActivity.defaultFlag;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    String path = activity.getCurrentPath();
                    // The current path is read once and given both to r_2 and to PathCallback
                    // action 1.
                    new r_2(activity, path, new PathCallback(activity, path, 1));
                    return;
                }
            // Any action above 6 closes the viewer.
            default:
                {
                    int flag = ViewPagerOnePictureActivity.defaultFlag;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.finish();
                    return;
                }
        }
    }
}
