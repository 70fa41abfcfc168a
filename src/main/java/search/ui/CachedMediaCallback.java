package search.ui;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Receives the cached media (an ArrayList of ThumbnailItem) when the search fragment is created:
 * a non-empty list becomes SearchFragment.selectedMedia and is shown in the grid.
 */
public final class CachedMediaCallback extends d8.h_2 implements c8.l_2 {
    public final SearchFragment fragment;
    public final int kind;

    public CachedMediaCallback(SearchFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        ArrayList items = (ArrayList) p0;
        Intrinsics.checkNotNullParameter(items, "it");
        if (!items.isEmpty()) {
            SearchFragment.selectedMedia = (ArrayList) items.clone();
            // The grid is set up (or refreshed) with them on the UI thread.
            fragment.requireActivity().runOnUiThread(new androidx.activity.d_2(18, fragment));
        }
        return Unit.INSTANCE;
    }
}
