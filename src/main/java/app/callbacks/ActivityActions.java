package app.callbacks;

import best.gallery.albums.professional.activities.SearchActivity;
import kotlin.Unit;

/**
 * Item click of the search screen's grid (kind 1): the clicked entry is opened as
 * SearchResultHandler kind 1 does (a Medium opens in the viewer or another app).
 */
public final class ActivityActions extends d8.h_2 implements c8.l_2 {
    public final SearchActivity activity;
    public final int kind;

    public ActivityActions(SearchActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        new SearchResultHandler(activity, 1).invoke(p0);
        return Unit.INSTANCE;
    }
}
