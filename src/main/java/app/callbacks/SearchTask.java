package app.callbacks;

import best.gallery.albums.professional.activities.SearchActivity;

/**
 * Reruns the query of the search screen off the main thread (kind 8); the steps are those of
 * ActionTask kind 8 (name match, sort, grouping, list swap on the UI thread).
 */
public final class SearchTask extends d8.h_2 implements c8.a_2 {
    public final SearchActivity activity;
    public final int kind;
    public final String query;

    public SearchTask(SearchActivity activity, int kind, String query) {
        super(0);
        this.activity = activity;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Object c() {
        return new ActionTask(activity, kind, query).c();
    }
}
