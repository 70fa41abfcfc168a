/*
 * Keeps a grid layout manager, a host activity and a kind code together for span-size listening;
 * the class declares no methods and only stores these three values.
 */
package app.callbacks;

import best.gallery.albums.professional.views.MyGridLayoutManager;

import interfaces.SpanSizeListener;

public final class GridLayoutCallback implements SpanSizeListener {
    public final int kind;
    public final MyGridLayoutManager gridLayout;
    public final BaseGalleryActivity host;

    public GridLayoutCallback(MyGridLayoutManager gridLayoutManager, BaseGalleryActivity hostActivity, int type) {
        this.kind = type;
        this.gridLayout = gridLayoutManager;
        this.host = hostActivity;
    }
}
