package models;

/** A custom album cover: the album path and the path of the file chosen as its cover. */
public final class CoverEntry {
    public final String path;
    public final String tmb;

    public CoverEntry(String path, String tmb) {
        this.path = path;
        this.tmb = tmb;
    }
}
