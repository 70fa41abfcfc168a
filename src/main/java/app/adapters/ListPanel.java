package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder of ListController. */
public final class ListPanel extends RecyclerView.ViewHolder {
    /** View type of the rows (the list has one). */
    public static final int defaultFlag = 0;

    public ListPanel(View itemView) {
        super(itemView);
    }
}
