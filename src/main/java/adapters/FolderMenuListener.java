package adapters;

import android.view.MenuItem;
import android.widget.PopupMenu;

import best.gallery.albums.professional.R;

/** Row menu (cab_remove_only) of a managed folder: "remove" drops the folder from its list. */
public final class FolderMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final String folder;
    public final ManageFoldersAdapter adapter;

    public FolderMenuListener(String folder, ManageFoldersAdapter adapter) {
        this.folder = folder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.cab_remove) {
            adapter.removeFolder(folder);
        }
        return true;
    }
}
