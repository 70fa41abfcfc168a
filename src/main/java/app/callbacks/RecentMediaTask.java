package app.callbacks;

import java.util.ArrayList;

import best.gallery.albums.professional.activities.MediaRecentActivity;
import extensions.AppUtils;
import models.Medium;

/**
 * Background work after a fresh (not cached) load of MediaRecentActivity: the loaded media (section headers left
 * out) are stored in the media table, so the next start can show them from the cache.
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
        ArrayList<Medium> media = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Medium && ((Medium) item).deletedTS == 0L) {
                media.add((Medium) item);
            }
        }
        try {
            AppUtils.getMediaDao(activity).insertAll(media);
        } catch (Exception ignored) {
        }
        return q7.k_2.a;
    }
}
