/*
 * Runs one of several follow-up steps for the recent-media screen as a no-argument Kotlin
 * function, picked by the action number. The steps check for new media, delete directory records
 * (for the current path, "favorites" or "recycle_bin") and close the screen. Some actions build
 * new instances of this class for other actions. Action 3 hands action 2 to a confirmation helper.
 * Action 6 runs action 5 on BackgroundExecutor.
 */
package app.callbacks;

import best.gallery.albums.professional.activities.MediaRecentActivity;

import views.ViewUtils;
import kotlin.jvm.functions.Function0;
import lambdas.KotlinLambda;
import extensions.AppUtils;
import kotlin.Unit;
import sort.BackgroundExecutor;

public final class MediaRecentActionTask extends KotlinLambda implements Function0
{

    public final int action;
    public final MediaRecentActivity activity;

    public MediaRecentActionTask(MediaRecentActivity mediaRecentActivity, int i)
    {
        super(0);
        this.action = i;
        this.activity = mediaRecentActivity;
    }

    public final void runAction()
    {
        int i = this.action;
        MediaRecentActivity activity = this.activity;
        switch (i)
        {
            case 0:
                // Polling step. Two latest ids are read and compared with the ones the activity
                // stored last. If either differs, both are stored and MediaRecentRunnable action 2
                // is posted to the UI thread. A new check is scheduled here only when both match.
                long gridCount = AppUtils.getLatestMediaId(activity);
                long paddingPixel = AppUtils.getLatestMediaByDateId(activity);
                if (activity.latestMediaId != gridCount || activity.latestMediaDateId != paddingPixel) {
                    activity.latestMediaId = gridCount;
                    activity.latestMediaDateId = paddingPixel;
                    activity.runOnUiThread(new MediaRecentRunnable(activity, 2));
                } else {
                    activity.scheduleMediaCheck();
                }
                return;
            case 1:
                // A failure to delete the record for currentPath is swallowed, so this action does
                // not throw from that call.
                try {
                    AppUtils.getDirectoryDao(activity).deleteDirPath(activity.currentPath);
                } catch (Exception ignored) {
                }
                return;
            case 2:
                activity.finish();
                return;
            case 3:
                ViewUtils.runWithConfirmation(activity, new MediaRecentActionTask(activity, 2));
                return;
            case 4:
                AppUtils.getDirectoryDao(activity).deleteDirPath("favorites");
                return;
            case 5:
                AppUtils.getDirectoryDao(activity).deleteDirPath("recycle_bin");
                return;
            case 6:
                // The recycle-bin record is deleted on a background thread while the activity
                // finishes at once, without waiting for the delete.
                BackgroundExecutor.execute(new MediaRecentActionTask(activity, 5));
                activity.finish();
                return;
            // Any action number above 6 or below 0 behaves like a back press.
            default:
                activity.onBackPressed();
                return;
        }
    }

    @Override
    public final Object invoke()
    {
        Unit unit = Unit.INSTANCE;
        switch (action)
        {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                runAction();
                return unit;
            case 6:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
