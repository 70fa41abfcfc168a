package app.callbacks;

import java.util.ArrayList;

import best.gallery.albums.professional.activities.MediaRecentActivity;

/**
 * Background work after a fresh (not cached) load of MediaRecentActivity: the same storing of the loaded media
 * as MediaListTask.
 */
public final class RecentMediaTask extends d8.h_2 implements c8.a_2 {
    public final ArrayList items;
    public final MediaRecentActivity activity;

    public RecentMediaTask(ArrayList items, MediaRecentActivity activity) {
        super(0);
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final Object c() {
        return new MediaListTask(items, activity).c();
    }
}
