package best.gallery.albums.professional.models;

import java.io.Serializable;

import models.FolderItem;

/**
 * An entry of a media grid: either a Medium or a section header (VideoThumbnail). The name, path
 * and favourite flag live here because list code reads them without knowing the entry kind; a
 * header has an empty path and is never an image, video or favourite.
 */
public abstract class ThumbnailItem implements Serializable {
    public String name;
    public String path;
    public boolean isFavorite;

    protected ThumbnailItem(String name, String path, boolean isFavorite) {
        this.name = name;
        this.path = path;
        this.isFavorite = isFavorite;
    }

    public boolean isImage() {
        return false;
    }

    public boolean isVideo() {
        return false;
    }

    public boolean isGif() {
        return false;
    }

    public boolean isRaw() {
        return false;
    }

    public boolean isSvg() {
        return false;
    }

    public boolean isPortrait() {
        return false;
    }

    public FolderItem toFolderItem() {
        return new FolderItem(path, name, false, 0, 0L, 0L, 0);
    }

    public FolderItem toFileDirItem() {
        return toFolderItem();
    }

    /** Only a Medium can sit in the recycle bin. */
    public boolean isInRecycleBin() {
        return false;
    }

    /** A locked entry is a file moved into the hidden vault (".name_image" / ".name_video"). */
    public boolean isLocked() {
        return false;
    }
}
