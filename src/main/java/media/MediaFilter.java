package media;

import android.content.Context;
import android.text.format.DateFormat;

import best.gallery.albums.professional.models.ThumbnailItem;

import models.Medium;
import models.VideoThumbnail;
import sort.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups an already sorted media list for a grid. With headers asked for and date headers on in
 * the settings, a VideoThumbnail section header (the day the files were taken) goes before each
 * run of media of the same day; otherwise the media come back unchanged.
 */
public final class MediaFilter {
    public final Context context;

    public MediaFilter(Context context) {
        this.context = context;
    }

    public ArrayList groupMedia(List media, String path, boolean withHeaders) {
        ArrayList<ThumbnailItem> result = new ArrayList<>();
        if (!withHeaders || !AppConfig.newInstance(context).getShowDateHeaders()) {
            for (Object item : media) {
                if (item instanceof Medium) {
                    result.add((Medium) item);
                }
            }
            return result;
        }
        String currentTitle = null;
        for (Object item : media) {
            if (!(item instanceof Medium)) {
                continue;
            }
            Medium medium = (Medium) item;
            long time = medium.taken != 0L ? medium.taken : medium.modified;
            String title = DateFormat.format("dd MMM yyyy", time).toString();
            if (!title.equals(currentTitle)) {
                result.add(new VideoThumbnail(title));
                currentTitle = title;
            }
            result.add(medium);
        }
        return result;
    }
}
