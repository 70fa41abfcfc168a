/*
 * Receives a new file path as a one-argument callback and applies it to a
 * ViewPagerOnePictureActivity, together with the old path captured at construction. Mode 0 updates
 * the Medium currently shown in place, queues PathUpdateTask in the background with the old and
 * new paths, and then schedules a UI refresh. Any other mode asks the activity for access to the
 * new path and passes a PathPairCallback to handlePathAccess. invoke returns Unit in every mode.
 */
package app.callbacks;

import app.collections.CollectionUtils;
import kotlin.Unit;
import sort.BackgroundExecutor;
import kotlin.jvm.functions.Function1;
import app.lambdas.KotlinLambda;
import models.Medium;
import extensions.AppUtils;
import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OnePictureResultHandler extends KotlinLambda implements Function1 {
    public final int mode;
    public final ViewPagerOnePictureActivity activity;
    public final String path;

    public OnePictureResultHandler(ViewPagerOnePictureActivity viewPagerOnePictureActivity, String str, int i) {
        super(1);
        this.mode = i;
        this.activity = viewPagerOnePictureActivity;
        this.path = str;
    }

    public final void onPathResult(String str) {
        switch (this.mode) {
            case 0:
                String it = str;
                Intrinsics.checkNotNullParameter(it, "it");
                ViewPagerOnePictureActivity viewPagerOnePictureActivity = this.activity;
                String str2 = this.path;
                int i = ViewPagerOnePictureActivity.DEFAULT_VALUE;
                List list = viewPagerOnePictureActivity.getMediaList();
                // When no medium comes back for currentPosition, the in-memory entry is skipped,
                // but the background and UI tasks still run.
                Medium medium = (Medium) CollectionUtils.getOrNull(viewPagerOnePictureActivity.currentPosition, list);
                if (medium != null) {
                    // The Medium's path and name are changed before either task is queued, so both
                    // tasks see the new values.
                    medium.path = it;
                    medium.name = AppUtils.getFilenameFromPath(it);
                }
                BackgroundExecutor.runInBackground(new PathUpdateTask(viewPagerOnePictureActivity, str2, it, 0));
                viewPagerOnePictureActivity.runOnUiThread(new ViewerUiUpdateTask(viewPagerOnePictureActivity, 0));
                return;
            default:
                String it2 = str;
                Intrinsics.checkNotNullParameter(it2, "it");
                ViewPagerOnePictureActivity viewPagerOnePictureActivity2 = this.activity;
                String str3 = this.path;
                // The old and new paths both go into the callback, while only the new path is
                // handed to handlePathAccess to check.
                viewPagerOnePictureActivity2.handlePathAccess(it2, new PathPairCallback(viewPagerOnePictureActivity2, str3, it2, 8));
                return;
        }
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                onPathResult((String) obj);
                return unit;
            default:
                onPathResult((String) obj);
                return unit;
        }
    }
}
