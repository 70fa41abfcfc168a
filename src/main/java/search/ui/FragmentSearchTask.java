package search.ui;

/**
 * Reruns the current query of the search fragment off the main thread; the steps are those of
 * SearchTask.
 */
public final class FragmentSearchTask extends d8.h_2 implements c8.a_2 {
    public final SearchFragment fragment;
    public final int kind;
    public final String query;

    public FragmentSearchTask(SearchFragment fragment, int kind, String query) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Object c() {
        return new SearchTask(fragment, kind, query).c();
    }
}
