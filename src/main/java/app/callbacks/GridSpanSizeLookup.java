/*
 * Tells a grid layout how many columns each adapter position takes. Header positions reported by
 * MediaAdapter.isHeader fill the layout manager's span count, while every other position, and any
 * position when the adapter is null, takes one column. The kind value is stored, but every branch
 * returns the same result.
 */
package app.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import best.gallery.albums.professional.views.MyGridLayoutManager;

import adapters.MediaAdapter;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final MediaAdapter adapter;
    public final MyGridLayoutManager layoutManager;
    public final int kind;

    public GridSpanSizeLookup(MediaAdapter mediaAdapter, MyGridLayoutManager myGridLayoutManager, int i) {
        this.kind = i;
        this.adapter = mediaAdapter;
        this.layoutManager = myGridLayoutManager;
    }

    // Header items span the whole row, all other items a single column
    @Override
    public final int getSpanSize(int i) {
        MediaAdapter mediaAdapter = this.adapter;
        switch (this.kind) {
            case 0:
                // mSpanCount is read on each call, so a change in column count takes effect on the
                // next layout pass; for example, with 4 columns a header returns 4 and a thumbnail
                // returns 1.
                return (mediaAdapter == null || !mediaAdapter.isHeader(i)) ? 1 : this.layoutManager.mSpanCount;
            case 1:
                return (mediaAdapter == null || !mediaAdapter.isHeader(i)) ? 1 : this.layoutManager.mSpanCount;
            case 2:
                return (mediaAdapter == null || !mediaAdapter.isHeader(i)) ? 1 : this.layoutManager.mSpanCount;
            case 3:
                return (mediaAdapter == null || !mediaAdapter.isHeader(i)) ? 1 : this.layoutManager.mSpanCount;
            case 4:
                return (mediaAdapter == null || !mediaAdapter.isHeader(i)) ? 1 : this.layoutManager.mSpanCount;
            default:
                return (mediaAdapter == null || !mediaAdapter.isHeader(i)) ? 1 : this.layoutManager.mSpanCount;
        }
    }
}
