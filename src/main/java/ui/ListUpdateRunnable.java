/*
 * Hands a finished media list to the grid adapter of whichever screen posted it. The screen's
 * class is chosen by the kind code, and the update is skipped when that grid holds no
 * MediaAdapter.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapters.MediaAdapter;
import best.gallery.albums.professional.activities.MediaActivity;
import best.gallery.albums.professional.activities.MediaRecentActivity;
import best.gallery.albums.professional.activities.SearchActivity;
import best.gallery.albums.professional.activities.TopActivity2;

/**
 * Posted on the UI thread with the (grouped) result of a name search: the list is handed to the
 * screen's media grid adapter. Kind 18 is MediaActivity, 20 MediaRecentActivity, 22 SearchActivity,
 * 27 (and any other) TopActivity2.
 */
public final class ListUpdateRunnable implements Runnable {
    public final ArrayList media;
    public final int kind;
    public final Object activity;

    public ListUpdateRunnable(ArrayList media, int kind, Object activity) {
        this.media = media;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The kind decides how activity is cast, so a kind that does not match the activity's real
        // class throws ClassCastException here. Only the search screen also gets onMediaUpdated,
        // and that call comes after its grid is updated.
        switch (kind) {
            case 18: {
                MediaActivity host = (MediaActivity) activity;
                updateGrid(host.getBinding().mediaGrid, media);
                return;
            }
            case 20: {
                MediaRecentActivity host = (MediaRecentActivity) activity;
                updateGrid(host.getBinding().mediaGrid, media);
                return;
            }
            case 22: {
                SearchActivity host = (SearchActivity) activity;
                updateGrid(host.getBinding().searchGrid, media);
                host.onMediaUpdated(media);
                return;
            }
            default: {
                TopActivity2 host = (TopActivity2) activity;
                updateGrid(host.getBinding().mediaGrid, media);
                return;
            }
        }
    }

    private static void updateGrid(RecyclerView grid, ArrayList media) {
        RecyclerView.Adapter adapter = grid.getAdapter();
        // The instanceof test also covers a null adapter, so a grid that has no adapter yet is
        // left alone.
        if (adapter instanceof MediaAdapter) {
            ((MediaAdapter) adapter).updateMedia(media);
        }
    }
}
