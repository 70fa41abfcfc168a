/*
 * Rows are plain TextViews built in code, and binding alone decides their look. Each bind shows
 * the entry's name and highlights the row only when the entry equals selectedItem. selectedItem is
 * the only state the highlight reads, so whatever changes it must also rebind the rows before the
 * highlight moves.
 */
package app.adapters;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.ClickHandler3;
import best.gallery.albums.professional.models.ThumbnailItem;

/**
 * Single-choice list of entries by name: a tap on a row (ClickHandler3 kind 2) makes its entry the
 * selected one (highlighted) and tells the listener the position.
 */
public final class ListController extends RecyclerView.Adapter<ListPanel> {
    /** Told the position of a newly selected row. */
    public interface Listener {
        void onItemSelected(int position);
    }

    public final List<ThumbnailItem> items;
    public final Listener listener;
    /**
     * May start as null, and then no row is highlighted, since equals returns false for null.
     */
    public ThumbnailItem selectedItem;

    public ListController(List<ThumbnailItem> items, ThumbnailItem selectedItem, Listener listener) {
        this.items = items;
        this.selectedItem = selectedItem;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ListPanel onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // 12dp is converted to pixels for this screen, so at density 2.0 it gives 24 px of padding
        // on every side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ListPanel(row);
    }

    @Override
    public void onBindViewHolder(ListPanel holder, int position) {
        ThumbnailItem item = items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item.name);
        // The highlight is a translucent tint (alpha 0x55, about a third), so the row text stays
        // readable; every other row is reset to transparent, which keeps recycled rows from
        // showing a stale highlight.
        row.setBackgroundColor(item.equals(selectedItem) ? 0x553F51B5 : Color.TRANSPARENT);
        // Holders are recycled, so each bind attaches a new handler that replaces the one left
        // from the row's previous entry.
        row.setOnClickListener(new ClickHandler3(this, 2, holder));
    }
}
