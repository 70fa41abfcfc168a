package fastscroll;

import best.gallery.albums.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller;

/**
 * Posted after scrolling stops (kind 1): hides the fast scroller's handle unless it is being
 * dragged.
 */
public final class FastScrollerTask implements Runnable {
    public final int kind;
    public final RecyclerViewFastScroller scroller;

    public FastScrollerTask(int kind, RecyclerViewFastScroller scroller) {
        this.kind = kind;
        this.scroller = scroller;
    }

    @Override
    public final void run() {
        if (!scroller.dragging) {
            RecyclerViewFastScroller.setHandleVisibility(scroller.handleImageView, false);
        }
    }
}
