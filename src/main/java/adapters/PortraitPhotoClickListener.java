package adapters;

import android.view.View;

import app.databinding.PortraitPhotoBinding;

/**
 * A tap on a portrait strip photo: the listener gets the position and the x offset of the photo,
 * then the tapped photo becomes the selected one (stroke background).
 */
public final class PortraitPhotoClickListener implements View.OnClickListener {
    public final PortraitPhotosAdapter adapter;
    public final int position;
    public final PortraitPhotoBinding binding;

    public PortraitPhotoClickListener(PortraitPhotosAdapter adapter, int position, PortraitPhotoBinding binding) {
        this.adapter = adapter;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.invoke(position, (int) binding.root.getX());
        if (adapter.selectedIndex != position) {
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();
        }
    }
}
