package app.runnables;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import best.gallery.albums.professional.activities.TopActivity2;
import extensions.AppUtils;
import models.Medium;

/**
 * Runs on its own thread after a fresh load of TopActivity2 (kind 26): the media still stored
 * with size 0 get their file size and are written back to the media table.
 */
public final class MediaRunnable implements Runnable {
    public final TopActivity2 activity;
    public final int kind;
    public final List media;

    public MediaRunnable(TopActivity2 activity, int kind, List media) {
        this.activity = activity;
        this.kind = kind;
        this.media = media;
    }

    @Override
    public final void run() {
        ArrayList<Medium> updated = new ArrayList<>();
        for (Object item : media) {
            Medium medium = (Medium) item;
            long size = new File(medium.path).length();
            if (size > 0L) {
                medium.size = size;
                updated.add(medium);
            }
        }
        if (!updated.isEmpty()) {
            try {
                AppUtils.getMediaDao(activity).insertAll(updated);
            } catch (Exception ignored) {
            }
        }
    }
}
