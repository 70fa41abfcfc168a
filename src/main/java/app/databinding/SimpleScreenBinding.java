/*
 * Binds the folder management screen. inflate creates the layout with no parent, looks up the
 * list, its placeholder text and the toolbar by id, and throws with the first missing id's name.
 * The coordinator field is not looked up at all; it is the inflated top view passed in a second
 * time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import best.gallery.albums.professional.views.MyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import best.gallery.albums.professional.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of activity_manage_folders (excluded, hidden and included folder lists).
 */
public final class SimpleScreenBinding implements m3.a_2 {
    public final CoordinatorLayout root;
    /**
     * Same object as root, so it holds no separate view and is set whenever root is.
     */
    public final CoordinatorLayout manageFoldersCoordinator;
    public final MyRecyclerView manageFoldersList;
    public final TextView manageFoldersPlaceholder;
    public final MaterialToolbar manageFoldersToolbar;

    public SimpleScreenBinding(CoordinatorLayout root, CoordinatorLayout manageFoldersCoordinator, MyRecyclerView manageFoldersList, TextView manageFoldersPlaceholder, MaterialToolbar manageFoldersToolbar) {
        this.root = root;
        this.manageFoldersCoordinator = manageFoldersCoordinator;
        this.manageFoldersList = manageFoldersList;
        this.manageFoldersPlaceholder = manageFoldersPlaceholder;
        this.manageFoldersToolbar = manageFoldersToolbar;
    }

    @Override
    public final View a() {
        return root;
    }

    public final CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Inflates activity_manage_folders without a parent; every listed view is required.
     */
    public static SimpleScreenBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_manage_folders, null, false);
        int id;
        missing: {
            id = R.id.manage_folders_list;
            MyRecyclerView manageFoldersList = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
            if (manageFoldersList == null) {
                break missing;
            }
            id = R.id.manage_folders_placeholder;
            TextView manageFoldersPlaceholder = (TextView) ViewBindings.findChildViewById(root, id);
            if (manageFoldersPlaceholder == null) {
                break missing;
            }
            id = R.id.manage_folders_toolbar;
            MaterialToolbar manageFoldersToolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
            if (manageFoldersToolbar == null) {
                break missing;
            }
            // The top view is cast to CoordinatorLayout twice, once for root and once for
            // manageFoldersCoordinator. If the layout's top view were another type, the cast fails
            // with ClassCastException before any binding exists.
            return new SimpleScreenBinding((CoordinatorLayout) root, (CoordinatorLayout) root, manageFoldersList, manageFoldersPlaceholder, manageFoldersToolbar);
        }
        // Only the three looked-up ids can appear in this message, because the coordinator is
        // never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
