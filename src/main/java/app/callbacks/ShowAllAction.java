package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;

/**
 * Menu action of the show-all viewer by step number (1 delete, 2 rename, 7 slideshow,
 * 8 move, 9 refresh after restore); the steps are those of ViewPagerActionTask.
 */
public final class ShowAllAction extends d8.h_2 implements c8.a_2 {
    public final ViewPagerShowAllActivity activity;
    public final int step;

    public ShowAllAction(ViewPagerShowAllActivity activity, int step) {
        super(0);
        this.activity = activity;
        this.step = step;
    }

    @Override
    public final Object c() {
        new ViewPagerActionTask(activity, step).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
