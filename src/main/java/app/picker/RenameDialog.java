/*
 * Shows a one-field rename dialog in two forms that share renameOne. The one-path constructor
 * preselects the base name and, on OK, renames one item, passing the new path on only when the
 * rename succeeds; on failure the dialog stays open. The list constructor reads a suffix, applies
 * it to each path in turn, then closes and runs its callback. renameOne checks the name, refuses
 * taken names, renames with File.renameTo and asks for a media rescan of the old and new paths.
 */
package app.picker;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.files.FileOps;
import best.gallery.albums.professional.R;
import extensions.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import views.ViewUtils;

/**
 * Rename dialog. The one-path form asks for a new name of a file or folder, renames it on disk,
 * rescans both paths and hands the new path to the callback. The list form appends the entered
 * text to every name (before the extension of a file) and runs the callback once at the end.
 */
public final class RenameDialog {
    public final Activity activity;
    public final EditText input;
    /**
     * Set before the list loop starts, so a second tap on OK while the renames run does nothing.
     */
    public boolean ignoreClicks;
    /** List form only: the paths to rename and the callback run at the end. */
    public ArrayList<String> paths;
    public Function0 callback;

    public RenameDialog(Activity activity, String path, boolean isDirectory, Function1 callback, int flags) {
        this.activity = activity;
        this.input = createInput(activity);
        String name = AppUtils.getFilenameFromPath(path);
        input.setText(name);
        int dot = name.lastIndexOf('.');
        // Selects the name without its extension, so typing replaces just that part. "photo.jpg"
        // has dot 5, so "photo" is selected. A folder, a name with no dot, or ".nomedia" (dot 0)
        // selects the whole name.
        input.setSelection(0, isDirectory || dot <= 0 ? name.length() : dot);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null);
        ViewUtils.showDialog(activity, wrap(activity, input), builder, R.string.rename, null, true, alertDialog -> {
            ViewUtils.showKeyboard(alertDialog, input);
            // The OK listener is set after the dialog is shown rather than through the builder. A
            // click therefore does not close the dialog by itself, and a failed rename leaves it
            // open for another try.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                String newPath = renameOne(path, input.getText().toString().trim());
                if (newPath != null) {
                    alertDialog.dismiss();
                    callback.invoke(newPath);
                }
            });
            return kotlin.Unit.INSTANCE;
        }, 0);
    }

    public RenameDialog(Activity activity, ArrayList<String> paths, Function0 callback) {
        this.activity = activity;
        this.paths = paths;
        this.callback = callback;
        this.input = createInput(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null);
        ViewUtils.showDialog(activity, wrap(activity, input), builder, R.string.rename, null, true, alertDialog -> {
            ViewUtils.showKeyboard(alertDialog, input);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (ignoreClicks) {
                    return;
                }
                String append = input.getText().toString().trim();
                // An empty suffix renames nothing but still runs the callback and closes, so the
                // caller sees the same end as after a rename.
                if (append.length() == 0) {
                    callback.invoke();
                    alertDialog.dismiss();
                    return;
                }
                ignoreClicks = true;
                for (String path : paths) {
                    String name = AppUtils.getFilenameFromPath(path);
                    int dot = name.lastIndexOf('.');
                    // The suffix goes before a file's extension: "photo.jpg" with "_old" becomes
                    // "photo_old.jpg". Folders and names without a usable dot get it at the end.
                    String newName = new File(path).isDirectory() || dot <= 0
                            ? name + append
                            : name.substring(0, dot) + append + name.substring(dot);
                    // The result is not checked; a failing item shows its toast and the loop moves
                    // on to the next path.
                    renameOne(path, newName);
                }
                alertDialog.dismiss();
                callback.invoke();
            });
            return kotlin.Unit.INSTANCE;
        }, 0);
    }

    /** Renames path to newName in the same folder; shows a toast and returns null on failure. */
    public String renameOne(String path, String newName) {
        if (newName.length() == 0) {
            AppUtils.showToast(0, activity, activity.getString(R.string.empty_name));
            return null;
        }
        // A slash would place the item in another folder, and "." or ".." name the folder itself
        // or its parent, so these are refused.
        if (newName.contains("/") || newName.equals(".") || newName.equals("..")) {
            AppUtils.showToast(0, activity, activity.getString(R.string.invalid_name));
            return null;
        }
        File oldFile = new File(path);
        File newFile = new File(oldFile.getParent(), newName);
        String newPath = newFile.getAbsolutePath();
        // Renaming to the same name counts as success and touches nothing on disk.
        if (newPath.equals(oldFile.getAbsolutePath())) {
            return newPath;
        }
        if (newFile.exists()) {
            AppUtils.showToast(0, activity, activity.getString(oldFile.isDirectory() ? R.string.name_taken_directory : R.string.name_taken_file));
            return null;
        }
        if (!oldFile.renameTo(newFile)) {
            AppUtils.showToast(0, activity, activity.getString(R.string.invalid_name));
            return null;
        }
        // Both paths are rescanned so the media index drops the old entry and picks up the new
        // one.
        List<String> scan = new ArrayList<>();
        scan.add(path);
        scan.add(newPath);
        FileOps.rescanPaths(activity, scan, null);
        return newPath;
    }

    private static EditText createInput(Activity activity) {
        EditText editText = new EditText(activity);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        return editText;
    }

    private static FrameLayout wrap(Activity activity, EditText editText) {
        FrameLayout frame = new FrameLayout(activity);
        // 20 density-independent pixels converted to pixels: at density 2 this is 40 px at the
        // sides and 20 px on top.
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        frame.setPadding(pad, pad / 2, pad, 0);
        frame.addView(editText);
        return frame;
    }
}
