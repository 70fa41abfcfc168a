/*
 * Holds one portrait strip item view and keeps its owning PortraitPhotosAdapter so binding code
 * can read that adapter's shared state.
 */
package adapters;

import android.widget.RelativeLayout;

import layout.helper.BaseViewHolder;

public final class PortraitPhotoHolder extends BaseViewHolder {
    public final PortraitPhotosAdapter adapter;

    public PortraitPhotoHolder(PortraitPhotosAdapter portraitPhotosAdapter, RelativeLayout relativeLayout) {
        super(relativeLayout);
        this.adapter = portraitPhotosAdapter;
    }
}
