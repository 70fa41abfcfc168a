// Shim: renamed androidx.recyclerview.widget.RecyclerView.ViewHolder (ctor(View)); subclass of the real class.
package layout.helper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
