package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;

import extensions.AppUtils;
import search.ui.MediaViewerState;
import views.ViewUtils;
import kotlin.Unit;

/**
 * Background work of the show-all viewer, as FileOperationAction: kind 0 records a rename from path
 * to title, any other kind saves the current page's rotation of path under title (then
 * ViewPagerActionTask 10 reports it).
 */
public final class ShowAllFileRunnable extends d8.h_2 implements c8.a_2 {
    public final ViewPagerShowAllActivity activity;
    public final String path;
    public final String title;
    public final int kind;

    public ShowAllFileRunnable(ViewPagerShowAllActivity activity, String path, String title, int kind) {
        super(0);
        this.activity = activity;
        this.path = path;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                AppUtils.updateRenamedPath(activity, path, title);
                break;
            default: {
                MediaViewerState page = activity.getCurrentEditablePage();
                // Without an editable page there is no rotation to save.
                if (page != null) {
                    ViewUtils.applyRotation(activity, path, title, page.rotationDegrees, true, new ViewPagerActionTask(activity, 10));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
