/*
 * Inflates the folder-name dialog layout and binds its root, its cancel and confirm buttons, its
 * error and path labels and its name field. inflate checks the children in a fixed order (cancel,
 * confirm, error, name, path) and throws on the first one that is absent, naming its id. a() and
 * getRoot() return the same root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;

import best.gallery.albums.professional.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of dialog_folder_name (new folder inside a chosen path).
 */
public final class FolderDialogBinding implements m3.a_2 {
    public final LinearLayout root;
    public final Button cancelButton;
    public final Button confirmButton;
    public final TextView folderError;
    public final TextInputEditText folderName;
    /**
     * Filled from the view with id folder_path, the same id that the create-folder binding stores
     * as folderPath.
     */
    public final TextView pathLabel;

    public FolderDialogBinding(LinearLayout root, Button cancelButton, Button confirmButton, TextView folderError, TextInputEditText folderName, TextView pathLabel) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.folderError = folderError;
        this.folderName = folderName;
        this.pathLabel = pathLabel;
    }

    @Override
    public final View a() {
        return root;
    }

    public final LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates dialog_folder_name without a parent; every listed view is required.
     */
    public static FolderDialogBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so nothing is attached and the root's layout_ attributes have
        // no container to apply to.
        View root = inflater.inflate(R.layout.dialog_folder_name, null, false);
        int id;
        // Each step stores the id it is about to search, so the exception names exactly the
        // missing view. For example, with confirm_button absent, the error, name and path lookups
        // are skipped and the message names confirm_button.
        missing: {
            id = R.id.cancel_button;
            Button cancelButton = (Button) ViewBindings.findChildViewById(root, id);
            if (cancelButton == null) {
                break missing;
            }
            id = R.id.confirm_button;
            Button confirmButton = (Button) ViewBindings.findChildViewById(root, id);
            if (confirmButton == null) {
                break missing;
            }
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
            TextView pathLabel = (TextView) ViewBindings.findChildViewById(root, id);
            if (pathLabel == null) {
                break missing;
            }
            // Reached only when all five lookups returned non-null. The root cast assumes the
            // layout's top element is a LinearLayout.
            return new FolderDialogBinding((LinearLayout) root, cancelButton, confirmButton, folderError, folderName, pathLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
