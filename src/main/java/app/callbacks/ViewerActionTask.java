package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;
import kotlin.Unit;

/**
 * One action of the one-picture viewer. The steps are those of ViewPagerAction (1 delete with
 * confirmation, 2 rename, 7 slideshow, 8 move, 9 refresh after a restore, ...); the one-picture
 * viewer is a ViewPagerActivity, so the step runs there.
 */
public final class ViewerActionTask extends d8.h_2 implements c8.a_2 {
    public final ViewPagerOnePictureActivity activity;
    public final int step;

    public ViewerActionTask(ViewPagerOnePictureActivity activity, int step) {
        super(0);
        this.activity = activity;
        this.step = step;
    }

    @Override
    public final Object c() {
        new ViewPagerAction(activity, step).invoke();
        return Unit.INSTANCE;
    }
}
