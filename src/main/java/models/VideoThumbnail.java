package models;

import best.gallery.albums.professional.models.ThumbnailItem;

/**
 * Section header of a grouped media grid (a date or folder title); it spans a whole grid row and
 * restarts the numbering of the media below it.
 */
public final class VideoThumbnail extends ThumbnailItem {
    public final String title;

    public VideoThumbnail(String title) {
        super(title, "", false);
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VideoThumbnail && ((VideoThumbnail) other).title.equals(title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }
}
