/*
 * Browses folders one level at a time and hands back the folder being shown. currPath is the
 * shared state: the row click handler, the new-folder dialog and the OK button all read or change
 * it, and each change is followed by refreshItems. refreshItems rebuilds names, which the adapter
 * displays, and retitles the dialog with the current path. The dialog field is set only once
 * ViewUtils.showDialog passes in the shown AlertDialog, so the refresh run by the constructor
 * changes the list but not the title.
 */
package dialogs;

import android.app.Activity;
import android.os.Environment;
import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import best.gallery.albums.professional.R;
import extensions.AppUtils;
import kotlin.jvm.functions.Function1;
import views.ViewUtils;

/**
 * Folder picker: lists the sub-folders of the current folder ("..", then the folders by name).
 * A tap opens a folder, OK hands the current folder to the callback. showFAB adds a "new folder"
 * button, canAddShowHiddenButton a button that toggles hidden folders.
 */
public final class FilePickerDialog {
    public final Activity activity;
    public String currPath;
    public boolean showHidden;
    public final Function1 callback;
    public AlertDialog dialog;
    /**
     * The adapter keeps this exact list, so refreshItems edits it in place with clear and addAll;
     * assigning a new list would leave the adapter showing the old entries.
     */
    private final ArrayList<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public FilePickerDialog(Activity activity, String currPath, boolean showHidden, boolean showFAB, boolean canAddShowHiddenButton, Function1 callback, int mask) {
        this.activity = activity;
        this.showHidden = showHidden;
        this.callback = callback;
        // startPath falls back to the external storage root when the given path is null, empty or
        // not an existing folder.
        this.currPath = startPath(currPath);
        ListView listView = new ListView(activity);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String name = names.get(position);
            if ("..".equals(name)) {
                // getParent is null at the filesystem root, and then currPath stays as it is.
                String parentPath = new File(this.currPath).getParent();
                if (parentPath != null) {
                    this.currPath = parentPath;
                }
            } else {
                // Rows hold bare folder names, so each is joined onto currPath:
                // "/storage/emulated/0" and "DCIM" give "/storage/emulated/0/DCIM".
                this.currPath = new File(this.currPath, name).getAbsolutePath();
            }
            refreshItems();
        });
        refreshItems();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null);
        // There is only one neutral button, so showFAB wins when both flags are true.
        if (showFAB) {
            builder.setNeutralButton(R.string.create_new_folder, null);
        } else if (canAddShowHiddenButton) {
            builder.setNeutralButton(R.string.toggle_hidden_items, null);
        }
        // Setting a button's own click listener replaces the dialog's default dismiss-on-click, so
        // the neutral button leaves the picker open while OK dismisses it explicitly.
        ViewUtils.showDialog(activity, listView, builder, R.string.select_folder, null, true, alertDialog -> {
            this.dialog = alertDialog;
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                alertDialog.dismiss();
                // The callback gets currPath as it stands when OK is pressed, i.e. the folder
                // whose contents are listed.
                this.callback.invoke(this.currPath);
            });
            if (showFAB) {
                alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> createFolder());
            } else if (canAddShowHiddenButton) {
                alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> {
                    this.showHidden = !this.showHidden;
                    refreshItems();
                });
            }
            return kotlin.Unit.INSTANCE;
        }, 0);
    }

    private static String startPath(String path) {
        if (path == null || path.length() == 0 || !new File(path).isDirectory()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return path;
    }

    public void refreshItems() {
        names.clear();
        // ".." heads the list only when there is a parent to go up to.
        if (new File(currPath).getParent() != null) {
            names.add("..");
        }
        ArrayList<String> folders = new ArrayList<>();
        // listFiles returns null for an unreadable folder, which leaves at most the ".." row.
        File[] files = new File(currPath).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() && (showHidden || !file.getName().startsWith("."))) {
                    folders.add(file.getName());
                }
            }
        }
        String[] sorted = folders.toArray(new String[0]);
        // Case-insensitive order, so "alpha", "Beta", "gamma" stay alphabetical instead of
        // upper-case names sorting first.
        Arrays.sort(sorted, String.CASE_INSENSITIVE_ORDER);
        names.addAll(Arrays.asList(sorted));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // dialog is still null during the constructor's call, so the title is set only on later
        // refreshes.
        if (dialog != null) {
            dialog.setTitle(currPath);
        }
    }

    private void createFolder() {
        EditText input = new EditText(activity);
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.create_new_folder)
                .setView(input)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    // Trimming makes a name of only spaces count as empty.
                    String name = input.getText().toString().trim();
                    if (name.length() == 0) {
                        AppUtils.showToast(0, activity, activity.getString(R.string.empty_name));
                        return;
                    }
                    File folder = new File(currPath, name);
                    // An existing name is reported the same way as a failed mkdirs; on success the
                    // picker moves into the new folder.
                    if (folder.exists() || !folder.mkdirs()) {
                        AppUtils.showToast(0, activity, activity.getString(R.string.could_not_create_folder, name));
                        return;
                    }
                    currPath = folder.getAbsolutePath();
                    refreshItems();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
