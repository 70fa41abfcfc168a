/*
 * Inflates the folder-value dialog layout and binds its root and its one text input field. The
 * lookup of folder_value either succeeds and yields a full binding, or throws a
 * NullPointerException carrying that id's resource name. a() and getRoot() return the same root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;

import best.gallery.albums.professional.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of dialog_folder_value (a folder path typed or picked).
 */
public final class FolderValueBinding implements m3.a_2 {
    public final LinearLayout root;
    public final TextInputEditText folderValue;

    public FolderValueBinding(LinearLayout root, TextInputEditText folderValue) {
        this.root = root;
        this.folderValue = folderValue;
    }

    @Override
    public final View a() {
        return root;
    }

    public final LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates dialog_folder_value without a parent; every listed view is required.
     */
    public static FolderValueBinding inflate(LayoutInflater inflater) {
        // Inflated detached from any parent; the caller attaches the returned root wherever it
        // shows it.
        View root = inflater.inflate(R.layout.dialog_folder_value, null, false);
        int id;
        missing: {
            id = R.id.folder_value;
            TextInputEditText folderValue = (TextInputEditText) ViewBindings.findChildViewById(root, id);
            if (folderValue == null) {
                break missing;
            }
            // The root cast assumes the layout's top element is a LinearLayout; otherwise it
            // throws ClassCastException.
            return new FolderValueBinding((LinearLayout) root, folderValue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
