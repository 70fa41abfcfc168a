// Shim: renamed androidx.recyclerview.widget.RecyclerView.Adapter; subclass of the real class whose renamed
// onCreateViewHolder(viewType, parent) the real onCreateViewHolder(parent, viewType) hands on to.
package layout.helper;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public abstract BaseViewHolder onCreateViewHolder(int viewType, RecyclerView parent);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(viewType, (RecyclerView) parent);
    }
}
