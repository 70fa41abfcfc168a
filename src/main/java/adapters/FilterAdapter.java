/*
 * Builds each filter tile in code, a square preview above a one-line name, and highlights the
 * entry held in currentFilter. A tap looks the entry up by its position at tap time, makes it
 * current, rebinds all tiles and hands that position to itemClick; a tap on the current entry does
 * nothing.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import models.FilterItem;

/**
 * Filter strip of the editor: a preview bitmap and the filter name per entry. A tap makes the
 * entry the current filter (highlighted) and hands its position to itemClick.
 */
public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {
    public final Context context;
    public final ArrayList<FilterItem> filterItems;
    public final Function1 itemClick;
    public FilterItem currentFilter;

    public FilterAdapter(Context context, ArrayList<FilterItem> filterItems, Function1 itemClick) {
        this.context = context;
        this.filterItems = filterItems;
        this.itemClick = itemClick;
        // The first filter starts as current; an empty list leaves it null, so no tile is
        // highlighted.
        this.currentFilter = filterItems.isEmpty() ? null : filterItems.get(0);
    }

    @Override
    public int getItemCount() {
        return filterItems.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // 72 dp in pixels for this screen, e.g. 216 px at density 3; the padding below is a
        // twelfth of it, 18 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, context.getResources().getDisplayMetrics());
        LinearLayout tile = new LinearLayout(context);
        tile.setOrientation(LinearLayout.VERTICAL);
        tile.setGravity(Gravity.CENTER_HORIZONTAL);
        tile.setPadding(size / 12, size / 12, size / 12, size / 12);
        ImageView preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tile.addView(preview, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setSingleLine(true);
        tile.addView(name, new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(tile, preview, name);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FilterItem item = filterItems.get(position);
        holder.preview.setImageBitmap(item.bitmap);
        holder.name.setText(item.filter.name);
        // Compared by identity, so only the very FilterItem object held in currentFilter is
        // tinted.
        holder.itemView.setBackgroundColor(item == currentFilter ? 0x553F51B5 : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when tapped, since rows may have moved since binding;
            // NO_POSITION means the row is leaving the list.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            FilterItem picked = filterItems.get(pos);
            if (picked != currentFilter) {
                currentFilter = picked;
                notifyDataSetChanged();
                itemClick.invoke(pos);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView preview;
        public final TextView name;

        public Holder(LinearLayout itemView, ImageView preview, TextView name) {
            super(itemView);
            this.preview = preview;
            this.name = name;
        }
    }
}
