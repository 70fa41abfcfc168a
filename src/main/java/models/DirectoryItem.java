package models;

/**
 * An album as shown in the album list and stored in the "directories" table. tmb is the path of
 * the cover thumbnail; location tells internal storage, SD card or OTG apart; type holds the
 * media-type bits (1 image, 2 video, ...) of its content; sortValue is the key the list sorts by.
 * The special albums use the paths "favorites" and "recycle_bin".
 */
public class DirectoryItem {
    public Long id;
    public String path;
    public String tmb;
    public String name;
    public int mediaCnt;
    public long modified;
    public long taken;
    public long size;
    public int location;
    public int type;
    public String sortValue;

    public DirectoryItem(Long id, String path, String tmb, String name, int mediaCnt, long modified, long taken, long size, int location, int type, String sortValue) {
        this.id = id;
        this.path = path;
        this.tmb = tmb;
        this.name = name;
        this.mediaCnt = mediaCnt;
        this.modified = modified;
        this.taken = taken;
        this.size = size;
        this.location = location;
        this.type = type;
        this.sortValue = sortValue;
    }

    public boolean isRecycleBin() {
        return "recycle_bin".equals(path);
    }

    public boolean areFavorites() {
        return "favorites".equals(path);
    }

    public boolean isHidden() {
        return name.startsWith(".") || path.contains("/.");
    }

    /** Folders under Android/ (app data, obb) belong to the system. */
    public boolean isSystem() {
        return path.contains("/Android/");
    }

    /** The recycle bin and favourites albums are not real folders. */
    public boolean isSpecial() {
        return isRecycleBin() || areFavorites();
    }
}
