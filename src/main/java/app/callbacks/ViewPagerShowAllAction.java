/*
 * Deferred dialog action for the show-all viewer, run when c is invoked. Position 0 shows the
 * title and message as a plain text dialog. Any other position opens a confirmation dialog about
 * the current editable page and passes ViewPagerActionTask kind 10 as its action.
 */
package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;

import extensions.AppUtils;
import views.ViewUtils;
import search.ui.MediaViewerState;
import kotlin.Unit;

public final class ViewPagerShowAllAction extends d8.h_2 implements c8.a_2 {
    public final String title;
    public final String message;
    public final ViewPagerShowAllActivity activity;
    public final int position;

    public ViewPagerShowAllAction(ViewPagerShowAllActivity viewPagerShowAllActivity,
                                  String title, String message, int flag) {
        super(0);
        this.position = flag;
        this.activity = viewPagerShowAllActivity;
        this.title = title;
        this.message = message;
    }

    @Override
    public final java.lang.Object c() {
        kotlin.Unit unit = Unit.INSTANCE;
        // Both listed positions and any other value go through runAction, which is the only place
        // that tells them apart.
        switch (this.position) {
            case 0:
            case 1:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        switch (this.position) {
            case 0:
                ViewPagerShowAllActivity showAllActivity = this.activity;
                String status = this.title;
                String content = this.message;
                AppUtils.showTextDialog(showAllActivity, status, content);
                return;
            default:
                int i = ViewPagerShowAllActivity.defaultFlag;
                MediaViewerState currentEditablePage = this.activity.getCurrentEditablePage();
                // Without an editable page no dialog is shown and the action does nothing.
                if (currentEditablePage != null) {
                    ViewPagerShowAllActivity viewPagerShowAllActivity = this.activity;
                    ViewUtils.showConfirmDialog(viewPagerShowAllActivity, this.title, this.message, currentEditablePage.path, true, new ViewPagerActionTask(viewPagerShowAllActivity, 10));
                    return;
                }
                return;
        }
    }
}
