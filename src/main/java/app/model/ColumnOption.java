package app.model;

/** One choice of a radio-button dialog: the value it stands for and the label shown. */
public final class ColumnOption {
    public final int id;
    public final String title;
    /** What the dialog hands to its callback when this option is picked: the id. */
    public final Object payload;

    public ColumnOption(int id, String title) {
        this.id = id;
        this.title = title;
        this.payload = id;
    }
}
