package search.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

import adapters.MediaAdapter;
import app.callbacks.NameMatchComparator;
import media.MediaFilter;
import models.Medium;
import kotlin.Unit;

/**
 * Background name search of the search fragment: the media of SearchFragment.selectedMedia whose
 * name contains query (ignoring case) are sorted with the names starting with query first, grouped
 * without a folder path, and shown in the fragment's grid on the UI thread.
 */
public final class SearchTask extends d8.h_2 implements c8.a_2 {
    public final SearchFragment fragment;
    public final int kind;
    public final String query;

    public SearchTask(SearchFragment fragment, int kind, String query) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Object c() {
        // An exception anywhere (a fragment already detached, a list changed meanwhile) is
        // swallowed, so the old list stays on screen.
        try {
            ArrayList filtered = new ArrayList();
            for (Object entry : new ArrayList(SearchFragment.selectedMedia)) {
                if (entry instanceof Medium && ((Medium) entry).name.toLowerCase().contains(query.toLowerCase())) {
                    filtered.add(entry);
                }
            }
            if (filtered.size() > 1) {
                Collections.sort(filtered, new NameMatchComparator(query, 0));
            }
            Context context = fragment.requireActivity().getApplicationContext();
            ArrayList grouped = new MediaFilter(context).groupMedia(filtered, "", false);
            fragment.requireActivity().runOnUiThread(() -> {
                MediaAdapter adapter = fragment.getMediaAdapter();
                if (adapter != null) {
                    adapter.updateMedia(grouped);
                }
                fragment.setupAdapter(grouped);
            });
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
