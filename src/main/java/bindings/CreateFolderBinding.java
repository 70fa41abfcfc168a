/*
 * Inflates the create-folder dialog layout and holds typed references to its root and three child
 * views. inflate looks each child up under the root by id and stops at the first one that is
 * absent, throwing with that id's resource name. If all three are found, it builds the binding,
 * and a() and getRoot() both return the same root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;

import best.gallery.albums.professional.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of dialog_create_new_folder.
 */
public final class CreateFolderBinding implements m3.a_2 {
    public final LinearLayout root;
    public final TextView folderError;
    public final TextInputEditText folderName;
    public final TextView folderPath;

    public CreateFolderBinding(LinearLayout root, TextView folderError, TextInputEditText folderName, TextView folderPath) {
        this.root = root;
        this.folderError = folderError;
        this.folderName = folderName;
        this.folderPath = folderPath;
    }

    @Override
    public final View a() {
        return root;
    }

    public final LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates dialog_create_new_folder without a parent; every listed view is required.
     */
    public static CreateFolderBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not resolved against any
        // container, so the caller decides where the root goes.
        View root = inflater.inflate(R.layout.dialog_create_new_folder, null, false);
        int id;
        // id is updated before each lookup, so after a break it still names the view that failed.
        // For example, if folder_name is absent, the message carries R.id.folder_name's resource
        // name and folder_path is never searched.
        missing: {
            id = R.id.folder_error;
            TextView folderError = (TextView) ViewBindings.findChildViewById(root, id);
            if (folderError == null) {
                break missing;
            }
            id = R.id.folder_name;
            TextInputEditText folderName = (TextInputEditText) ViewBindings.findChildViewById(root, id);
            if (folderName == null) {
                break missing;
            }
            id = R.id.folder_path;
            TextView folderPath = (TextView) ViewBindings.findChildViewById(root, id);
            if (folderPath == null) {
                break missing;
            }
            // The cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new CreateFolderBinding((LinearLayout) root, folderError, folderName, folderPath);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
