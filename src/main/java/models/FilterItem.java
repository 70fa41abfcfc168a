package models;

import android.graphics.Bitmap;

import photofilters.Filter;

/** An editor filter with the small preview bitmap shown for it in the filter strip. */
public final class FilterItem {
    public Bitmap bitmap;
    public final Filter filter;

    public FilterItem(Bitmap bitmap, Filter filter) {
        this.bitmap = bitmap;
        this.filter = filter;
    }
}
