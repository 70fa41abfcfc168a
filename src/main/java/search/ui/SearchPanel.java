package search.ui;

/** Holds the search screen's current filter mode, read by ClickHandler. */
public final class SearchPanel {
    public static int mode;

    private SearchPanel() {
    }
}
