/*
 * Binds one folder row: its title and the image that anchors its overflow menu. inflate creates
 * the row, optionally adds it to a parent, then passes it to bind. bind can also take a row that
 * is already inflated, and throws on the first absent child, naming its id.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import best.gallery.albums.professional.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of item_manage_folder: one folder row with its overflow menu anchor.
 */
public final class FolderItemBinding implements m3.a_2 {
    public final RelativeLayout root;
    public final TextView manageFolderTitle;
    public final ImageView overflowMenuAnchor;

    public FolderItemBinding(RelativeLayout root, TextView manageFolderTitle, ImageView overflowMenuAnchor) {
        this.root = root;
        this.manageFolderTitle = manageFolderTitle;
        this.overflowMenuAnchor = overflowMenuAnchor;
    }

    @Override
    public final View a() {
        return root;
    }

    public final RelativeLayout getRoot() {
        return root;
    }

    public static FolderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the row take layout params suited to
        // that parent, while the add itself stays under the caller's control.
        View view = inflater.inflate(R.layout.item_manage_folder, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks the children up under the given view, title first. The root cast throws
     * ClassCastException unless that view is a RelativeLayout.
     */
    public static FolderItemBinding bind(View rootView) {
        int id;
        missing: {
            id = R.id.manage_folder_title;
            TextView manageFolderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (manageFolderTitle == null) {
                break missing;
            }
            id = R.id.overflow_menu_anchor;
            ImageView overflowMenuAnchor = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (overflowMenuAnchor == null) {
                break missing;
            }
            return new FolderItemBinding((RelativeLayout) rootView, manageFolderTitle, overflowMenuAnchor);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
