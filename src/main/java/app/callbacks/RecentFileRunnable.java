/*
 * Deferred update for the recent-items pager. Kind 0 calls runAction, which passes the path and
 * title to AppUtils.updateFile. Any other kind calls runAction2, which updates the matching entry
 * in the current fragment's item list.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.lambda.KotlinLambda;
import extensions.AppUtils;
import search.ui.MediaViewerState;
import views.ViewUtils;
import best.gallery.albums.professional.activities.ViewPagerRecentActivity;

public final class RecentFileRunnable extends KotlinLambda implements Function0 {
    public final int kind;
    public final ViewPagerRecentActivity activity;
    public final String path;
    public final String title;

    /**
     * str is the path and str2 the title, in the order runAction and runAction2 take them.
     */
    public RecentFileRunnable(ViewPagerRecentActivity viewer, String str, String str2, int i1) {
        super(0);
        this.kind = i1;
        this.activity = viewer;
        this.path = str;
        this.title = str2;
    }

    public static Unit runAction(ViewPagerRecentActivity recentActivity, String path, String title) {
        AppUtils.updateFile(recentActivity, path, title);
        return Unit.INSTANCE;
    }

    public static Unit runAction2(ViewPagerRecentActivity recentActivity, String path, String title) {
        int defaultZero = ViewPagerRecentActivity.DEFAULT_ZERO;
        final MediaViewerState mediaViewerState = recentActivity.getCurrentFragment();
        // With no current fragment there is no list to update, so the method returns without doing
        // anything.
        if (mediaViewerState == null) {
            return Unit.INSTANCE;
        }
        ViewUtils.updateFileInList(recentActivity, path, title, mediaViewerState.items, true, new ViewPagerRecentAction(recentActivity, 10));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0:
                runAction(this.activity, this.path, this.title);
                return unit;
            default:
                runAction2(this.activity, this.path, this.title);
                return unit;
        }
    }
}
