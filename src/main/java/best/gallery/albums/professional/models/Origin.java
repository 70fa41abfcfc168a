package best.gallery.albums.professional.models;

/** How a rename reached the file; NONE when it went through the ContentResolver directly. */
public enum Origin {
    NONE
}
