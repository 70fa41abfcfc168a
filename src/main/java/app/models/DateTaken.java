package app.models;

/** A row of the "date_takens" table: the EXIF date a file was taken, cached by path. */
public final class DateTaken {
    public Integer id;
    public String fullPath;
    public String filename;
    public String parentPath;
    public long taken;
    public int lastFixed;
    public long lastModified;

    public DateTaken(String fullPath, String filename, String parentPath, long taken, int lastFixed, long lastModified) {
        this.fullPath = fullPath;
        this.filename = filename;
        this.parentPath = parentPath;
        this.taken = taken;
        this.lastFixed = lastFixed;
        this.lastModified = lastModified;
    }
}
