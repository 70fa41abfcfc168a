package app.favorites;

import java.util.ArrayList;

/** Told by the album adapter when the directory list must be shown again (implemented by TopActivity). */
public interface DirectoryListener {
    void showDirectories(ArrayList items);
}
