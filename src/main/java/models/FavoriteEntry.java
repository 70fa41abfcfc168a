/*
 * Holds one favourite file by full path, keeping its file name and parent folder alongside.
 */
package models;

/** A row of the "favorites" table. */
public final class FavoriteEntry {
    /**
     * Boxed, so it can be null.
     */
    public Integer id;
    public String fullPath;
    public String filename;
    public String parentPath;

    public FavoriteEntry(Integer id, String fullPath, String filename, String parentPath) {
        this.id = id;
        this.fullPath = fullPath;
        this.filename = filename;
        this.parentPath = parentPath;
    }
}
