/*
 * Inflates the folder-settings dialog layout and binds its root and the single text view that
 * shows the path. When path_value is absent, inflate throws a NullPointerException naming that id
 * instead of returning a partial binding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import best.gallery.albums.professional.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of dialog_folder_settings (choose a folder for a setting).
 */
public final class FolderSettingsBinding implements m3.a_2 {
    public final LinearLayout root;
    public final TextView pathValue;

    public FolderSettingsBinding(LinearLayout root, TextView pathValue) {
        this.root = root;
        this.pathValue = pathValue;
    }

    @Override
    public final View a() {
        return root;
    }

    public final LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates dialog_folder_settings without a parent; every listed view is required.
     */
    public static FolderSettingsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root stays detached until the caller places it.
        View root = inflater.inflate(R.layout.dialog_folder_settings, null, false);
        int id;
        // With only one required view, the labelled block has two exits: a break to the throw, or
        // a return of the binding with the root cast to LinearLayout.
        missing: {
            id = R.id.path_value;
            TextView pathValue = (TextView) ViewBindings.findChildViewById(root, id);
            if (pathValue == null) {
                break missing;
            }
            return new FolderSettingsBinding((LinearLayout) root, pathValue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
