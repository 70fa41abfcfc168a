package app.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import best.gallery.albums.professional.activities.MediaRecentActivity;
import best.gallery.albums.professional.activities.TopActivity2;
import extensions.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Receives the column count picked in the "column count" radio dialog (the option id, an Integer).
 * A new count is saved ("media_column_cnt") and the grid re-laid out: kind 3 in TopActivity2, kind 1
 * (and any other) in MediaRecentActivity. Picking the count already shown does nothing.
 */
public final class ColumnCountCallback extends d8.h_2 implements c8.l_2 {
    public final int currentCount;
    public final Object activity;
    public final int kind;

    public ColumnCountCallback(int currentCount, Object activity, int kind) {
        super(1);
        this.currentCount = currentCount;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        Intrinsics.checkNotNullParameter(p0, "it");
        int newCount = ((Integer) p0).intValue();
        if (newCount == currentCount) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 3: {
                TopActivity2 host = (TopActivity2) activity;
                AppUtils.getConfig(host).prefs.edit().putInt("media_column_cnt", newCount).apply();
                host.updateColumnCount();
                break;
            }
            default: {
                MediaRecentActivity host = (MediaRecentActivity) activity;
                AppUtils.getConfig(host).prefs.edit().putInt("media_column_cnt", newCount).apply();
                RecyclerView grid = host.getBinding().mediaGrid;
                if (grid.getLayoutManager() instanceof GridLayoutManager) {
                    ((GridLayoutManager) grid.getLayoutManager()).setSpanCount(newCount);
                }
                if (grid.getAdapter() != null) {
                    grid.getAdapter().notifyDataSetChanged();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
