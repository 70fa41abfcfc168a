package runnables;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import adapters.FilterAdapter;
import app.callbacks.FilterScrollAction;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.EditActivity2;

import java.util.ArrayList;

import models.FilterItem;
import photofilters.Filter;
import photofilters.FilterPack;

/**
 * UI-thread step of the editor (kind 5): the small copy of the image (size x size) loaded for the
 * filter previews fills the filter strip, one preview a filter; a tap shows that filter (FilterScrollAction).
 */
public final class ResultRunnable implements Runnable {
    public final EditActivity2 activity;
    public final Bitmap bitmap;
    public final int size;
    public final int kind;

    public ResultRunnable(EditActivity2 activity, Bitmap bitmap, int size, int kind) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ArrayList<FilterItem> items = new ArrayList<>();
        for (Filter filter : FilterPack.getFilterPack(activity.getString(R.string.filter_original))) {
            items.add(new FilterItem(filter.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true)), filter));
        }
        RecyclerView list = (RecyclerView) activity.getBinding().bottomFilters.thumbnail;
        list.setAdapter(new FilterAdapter(activity, items, new FilterScrollAction(activity, items, size)));
    }
}
