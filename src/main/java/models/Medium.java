/*
 * Holds one media record from the "media" table with its grid position, and answers type, vault
 * and recycle-bin questions from those fields. The constructor routes deletedTS through
 * setDeletedTS so inRecycleBin starts in step with it. The type checks compare the whole type
 * value with one flag each. equals and hashCode cover the same stored fields, so media can serve
 * as set and map keys. The FolderItem converters all build the same plain file entry.
 */
package models;

import best.gallery.albums.professional.models.ThumbnailItem;

import java.util.Objects;

/**
 * One image or video, as stored in the "media" table. type: 1 image, 2 video, 4 gif, 8 raw,
 * 16 svg, 32 portrait. deletedTS is non-zero while the file sits in the recycle bin.
 */
public class Medium extends ThumbnailItem {
    /**
     * Each flag is one bit, but the six is... checks use ==, so a type holding two bits, e.g. 3
     * (1|2), makes every one of them false.
     */
    public static final int TYPE_IMAGES = 1;
    public static final int TYPE_VIDEOS = 2;
    public static final int TYPE_GIFS = 4;
    public static final int TYPE_RAWS = 8;
    public static final int TYPE_SVGS = 16;
    public static final int TYPE_PORTRAITS = 32;

    public Long id;
    public String parentPath;
    public long modified;
    public long taken;
    public long size;
    public int type;
    public int videoDuration;
    public long deletedTS;
    public long mediaStoreId;
    public boolean inRecycleBin;
    /** Position of the medium within its section of the grid (counted by the screens). */
    public int index;

    public Medium(Long id, String name, String path, String parentPath, long modified, long taken, long size, int type, int videoDuration, boolean isFavorite, long deletedTS, long mediaStoreId) {
        super(name, path, isFavorite);
        this.id = id;
        this.parentPath = parentPath;
        this.modified = modified;
        this.taken = taken;
        this.size = size;
        this.type = type;
        this.videoDuration = videoDuration;
        this.mediaStoreId = mediaStoreId;
        setDeletedTS(deletedTS);
    }

    /**
     * Keeps inRecycleBin equal to deletedTS != 0: a stamp of 0 gives false, any other stamp gives
     * true. The method is final, so the call from the constructor cannot reach a subclass override
     * before construction ends.
     */
    public final void setDeletedTS(long deletedTS) {
        this.deletedTS = deletedTS;
        this.inRecycleBin = deletedTS != 0L;
    }

    @Override
    public boolean isImage() {
        return type == TYPE_IMAGES;
    }

    @Override
    public boolean isVideo() {
        return type == TYPE_VIDEOS;
    }

    @Override
    public boolean isGif() {
        return type == TYPE_GIFS;
    }

    @Override
    public boolean isRaw() {
        return type == TYPE_RAWS;
    }

    @Override
    public boolean isSvg() {
        return type == TYPE_SVGS;
    }

    @Override
    public boolean isPortrait() {
        return type == TYPE_PORTRAITS;
    }

    /** Files in the hidden vault are named "." + name + "_image" or "_video". */
    public boolean isHidden() {
        // Example: ".beach_image.jpg" is hidden, while "beach_image.jpg" (no leading dot) and
        // ".beach.jpg" (no marker) are not. The markers are matched anywhere in the name, not only
        // at its end.
        return name.startsWith(".") && (name.contains("_video") || name.contains("_image"));
    }

    @Override
    public boolean isLocked() {
        return isHidden();
    }

    public boolean isProtected() {
        return isHidden();
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isInRecycleBin() {
        // Reads deletedTS itself rather than the inRecycleBin field, so a direct write to the
        // public deletedTS shows here even without setDeletedTS.
        return deletedTS != 0L;
    }

    /** Only plain images (not gifs, svgs or videos) can be opened in the editor. */
    public boolean isEditable() {
        return isImage() || isRaw() || isPortrait();
    }

    /** Thumbnail cache key: changes whenever the file is modified or resized. */
    public String getSignature() {
        // Example: path "/p/a.jpg", modified 500 and size 2048 give "/p/a.jpg-500-2048".
        return path + "-" + modified + "-" + size;
    }

    public FolderItem toFileItem() {
        // Fills a new FolderItem from path, name, size and modified, with the other arguments
        // fixed at false and 0. Each converter below returns such a fresh object.
        return new FolderItem(path, name, false, 0, size, modified, 0);
    }

    @Override
    public FolderItem toFolderItem() {
        return toFileItem();
    }

    public FolderItem toFileDirItem() {
        return toFileItem();
    }

    public FolderItem location() {
        return toFileItem();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Medium)) {
            return false;
        }
        Medium m = (Medium) other;
        // index and inRecycleBin are left out, so a grid position never changes identity.
        // inRecycleBin is set from deletedTS by setDeletedTS, and deletedTS is compared.
        return Objects.equals(id, m.id) && Objects.equals(name, m.name) && Objects.equals(path, m.path)
                && Objects.equals(parentPath, m.parentPath) && modified == m.modified && taken == m.taken
                && size == m.size && type == m.type && videoDuration == m.videoDuration
                && isFavorite == m.isFavorite && deletedTS == m.deletedTS && mediaStoreId == m.mediaStoreId;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the twelve fields that equals compares, so equal media hash alike.
        return Objects.hash(id, name, path, parentPath, modified, taken, size, type, videoDuration, isFavorite, deletedTS, mediaStoreId);
    }

    @Override
    public String toString() {
        return "Medium(id=" + id + ", name=" + name + ", path=" + path + ", type=" + type + ", isFavorite=" + isFavorite + ", deletedTS=" + deletedTS + ")";
    }
}
