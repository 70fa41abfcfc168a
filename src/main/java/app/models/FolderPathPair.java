package app.models;

import java.util.ArrayList;

/** What a copy/move task works on: the items to transfer and the destination folder. */
public final class FolderPathPair {
    public final ArrayList items;
    public final String destination;

    public FolderPathPair(ArrayList items, String destination) {
        this.items = items;
        this.destination = destination;
    }
}
