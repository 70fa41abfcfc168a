package app.callbacks;

import java.util.ArrayList;

import android.content.Context;

import extensions.AppUtils;
import models.Medium;
import kotlin.Unit;

/**
 * Background work after a fresh (not cached) load of a media grid (MediaActivity, MediaRecentActivity): the
 * loaded media (section headers left out) are stored in the media table, so the next start can show them from
 * the cache.
 */
public final class MediaListTask extends d8.h_2 implements c8.a_2 {
    public final ArrayList items;
    public final Context activity;

    public MediaListTask(ArrayList items, Context activity) {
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
        return Unit.INSTANCE;
    }
}
