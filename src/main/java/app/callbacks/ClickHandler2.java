/*
 * Single click listener whose type, fixed at construction, chooses one of several unrelated
 * actions and decides how the three Object slots are cast. Types 0 to 2 forward taps from list
 * rows: opening a gallery file, showing a folder's overflow menu, or handing a selectable item to
 * its holder. Types 3 and 4 validate a folder name typed into a dialog and try to create that
 * folder, falling back through access requests when direct creation is not possible. Types 5, 6
 * and every other value open a FilePickerDialog starting at a path read from a Ref.ObjectRef at
 * click time.
 */
package app.callbacks;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import adapters.FolderMenuListener;
import adapters.ManageFoldersAdapter;
import adapters.MediaAdapter;
import adapters.MediaAdapter.SelectableViewHolder;

import best.gallery.albums.professional.R;

import bindings.CreateFolderBinding;
import bindings.FolderDialogBinding;
import bindings.FolderItemBinding;
import bindings.FolderSettingsBinding;
import bindings.FolderValueBinding;

import com.google.android.material.textfield.TextInputEditText;

import dialogs.CreateFolderCallback;
import dialogs.CreateFolderDialog;
import dialogs.FilePickerDialog;
import dialogs.FolderTaskCallback;
import dialogs.PickerCallback;

import extensions.AppUtils;


import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.files.FileOps;

import app.favorites.FavoritesDialog;

import sort.BackgroundExecutor;
import androidx.core.content.ContextCompat;

public final class ClickHandler2 implements View.OnClickListener {

    /**
     * The slots are untyped and their cast depends on type. Objects passed in a different order
     * than the chosen branch expects fail with ClassCastException, but only when the view is
     * clicked.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Only 0 to 6 have their own branch; any other value, including a negative one, runs the
     * default branch.
     */
    public final int type;

    /**
     * Arguments are stored as given into first, second and third regardless of the parameter
     * names, and each branch reinterprets them.
     */
    public ClickHandler2(Object own, Object recycler, Object galleryFile, int type) {
        this.type = type;
        this.first = own;
        this.second = recycler;
        this.third = galleryFile;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                GalleryAdapter own = (GalleryAdapter) this.first;
                MediaItemViewHolder holder = (MediaItemViewHolder) this.second;
                GalleryFile file = (GalleryFile) this.third;

                // Each branch null-checks its slots first, so a null slot throws
                // NullPointerException before any action runs.
                Intrinsics.checkNotNullParameter(own, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(file, "$galleryFile");
                // The adapter is only null-checked; openFile is static and works from the holder
                // and file alone.
                GalleryAdapter.openFile(holder, file);
                break;
            case 1:
                ManageFoldersAdapter owner3 = (ManageFoldersAdapter) this.first;
                FolderItemBinding holder3 = (FolderItemBinding) this.second;
                String newFolder3 = (String) this.third;

                Intrinsics.checkNotNullParameter(owner3, "this$0");
                Intrinsics.checkNotNullParameter(holder3, "$this_apply");
                Intrinsics.checkNotNullParameter(newFolder3, "$folder");
                // The popup anchors to the row's overflowMenuAnchor view with END gravity, and
                // prepareMenu runs on the adapter before the menu is inflated.
                View view = holder3.overflowMenuAnchor;
                Intrinsics.checkNotNullExpressionValue(view, "overflowMenuAnchor");
                owner3.prepareMenu();
                PopupMenu popupMenu = new PopupMenu(owner3.activity, view, Gravity.END);
                popupMenu.inflate(R.menu.cab_remove_only);
                // FolderMenuListener receives the folder string and the adapter, so a menu choice
                // is tied to this row's folder.
                popupMenu.setOnMenuItemClickListener(new FolderMenuListener(newFolder3, owner3));
                popupMenu.show();
                break;
            case 2:
                MediaAdapter owner2 = (MediaAdapter) this.first;
                SelectableViewHolder holder2 = (SelectableViewHolder) this.second;
                int i = SelectableViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "this$1");
                Object any = this.third;
                Intrinsics.checkNotNullParameter(any, "$any");
                // A tap is ignored only when a selection is active and the item is locked. With no
                // active selection, every item, locked or not, reaches handleItem.
                if (!owner2.selectionState.active || !SelectableViewHolder.isLocked(any))
                    holder2.handleItem(any);
                break;
            case 3:
                CreateFolderBinding view2 = (CreateFolderBinding) this.first;
                CreateFolderDialog own2 = (CreateFolderDialog) this.second;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.third;

                Intrinsics.checkNotNullParameter(view2, "$view");
                Intrinsics.checkNotNullParameter(own2, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                TextInputEditText folderName = view2.folderName;
                Intrinsics.checkNotNullExpressionValue(folderName, "view.folderName");
                // Checks run in order: empty text, then isValidFilename, then a clash with an
                // existing entry under the dialog's path. Every failure shows folderError with its
                // own message and leaves the dialog as it is; only a name passing all three checks
                // is created.
                String name = AppUtils.getTextValue(folderName);
                if (name.length() == 0) {
                    view2.folderError.setVisibility(View.VISIBLE);
                    view2.folderError.setText(R.string.empty_name);
                } else if (AppUtils.isValidFilename(name)) {
                    File existingFile = new File(own2.path, name);
                    if (existingFile.exists()) {
                        view2.folderError.setVisibility(View.VISIBLE);
                        // A null or true isDirectory selects the directory message; only an
                        // explicit Boolean.FALSE selects the file message.
                        if (!Intrinsics.areEqual(own2.isDirectory, Boolean.FALSE)) {
                            view2.folderError.setText(R.string.name_taken_directory);
                        } else {
                            view2.folderError.setText(R.string.name_taken_file);
                        }
                    } else {
                        // The new path is joined with a slash, e.g. path /storage/emulated/0/DCIM
                        // and name Trips give /storage/emulated/0/DCIM/Trips.
                        String newPath = own2.path + "/" + name;

                        try {
                            // Direct creation is tried first. If access is missing or
                            // tryCreateFolder fails, the code asks in turn for an access grant,
                            // document access, plain mkdirs and, on newer APIs, storage access for
                            // the parent. onFolderCreated below is reached only when creation
                            // finished here without a request.
                            if (!FileOps.hasDirectAccess(own2.activity, newPath) || !FileOps.tryCreateFolder(own2.activity, newPath)) {
                                if (FileOps.needsAccessGrant(own2.activity, newPath)) {
                                    // Returning after the request hands completion to the
                                    // CreateFolderCallback, and onFolderCreated is not called on
                                    // this path.
                                    own2.activity.requestAccessGrant(newPath, new CreateFolderCallback(own2, newPath, dialog, 0));
                                    return;
                                }
                                if (FileOps.needsDocumentAccess(own2.activity, newPath)) {
                                    own2.activity.requestDocumentAccess(newPath, new CreateFolderCallback(own2, newPath, dialog, 1));
                                    return;
                                }
                                // java.io mkdirs also creates missing parent folders. If it fails,
                                // the code goes on to the storage-access check or the failure
                                // toast.
                                if (!new File(newPath).mkdirs()) {
                                    if (BackgroundExecutor.isNewApi() && FileOps.needsStorageAccess(own2.activity, AppUtils.getParentPath(newPath))) {
                                        own2.activity.requestStorageAccess(newPath, new CreateFolderCallback(own2, dialog, newPath));
                                        return;
                                    }
                                    // The toast names only the last path segment, e.g. Trips for
                                    // /storage/emulated/0/DCIM/Trips.
                                    String error = own2.activity.getString(R.string.could_not_create_folder, AppUtils.getFilenameFromPath(newPath));

                                    Intrinsics.checkNotNullExpressionValue(error, "activity.getString(R.str\u2026th.getFilenameFromPath())");
                                    AppUtils.showToast(own2.activity, error, null, ContextCompat.getDrawable(own2.activity, R.drawable.bg_toast_red), false);
                                    return;
                                }
                            }
                            own2.onFolderCreated(dialog, newPath);
                        } catch (Exception error) {
                            AppUtils.showErrorToast(own2.activity, error);
                        }
                    }
                } else {
                    view2.folderError.setVisibility(View.VISIBLE);
                    view2.folderError.setText(R.string.invalid_name);
                }
                break;
            case 4:
                // The FavoritesDialog fields are used through casts: folderPath as a String parent
                // path, and databaseHolder as the BaseActivity for every check, request and toast.
                // A holder of another class fails with ClassCastException.
                FolderDialogBinding view3 = (FolderDialogBinding) this.first;
                FavoritesDialog own3 = (FavoritesDialog) this.second;
                androidx.appcompat.app.AlertDialog dialog3 = (androidx.appcompat.app.AlertDialog) this.third;

                Intrinsics.checkNotNullParameter(view3, "$view");
                Intrinsics.checkNotNullParameter(own3, "this$0");
                Intrinsics.checkNotNullParameter(dialog3, "$alertDialog");
                TextInputEditText folderName3 = view3.folderName;
                Intrinsics.checkNotNullExpressionValue(folderName3, "view.folderName");
                String name3 = AppUtils.getTextValue(folderName3);
                if (name3.length() == 0) {
                    view3.folderError.setVisibility(View.VISIBLE);
                    view3.folderError.setText(R.string.empty_name);
                } else if (AppUtils.isValidFilename(name3)) {
                    // Same validation as type 3. Here the parent path and the taken-name flag come
                    // from the FavoritesDialog fields folderPath and favoritesDao.
                    File dirFile = new File((String) own3.folderPath, name3);
                    if (dirFile.exists()) {
                        view3.folderError.setVisibility(View.VISIBLE);
                        // As in type 3, null or true picks the directory message and only
                        // Boolean.FALSE picks the file message.
                        if (!Intrinsics.areEqual((Boolean) own3.favoritesDao, Boolean.FALSE)) {
                            view3.folderError.setText(R.string.name_taken_directory);
                        } else {
                            view3.folderError.setText(R.string.name_taken_file);
                        }
                    } else {
                        String newDirPath = (String) own3.folderPath + "/" + name3;
                        try {
                            // This branch uses an if-else chain instead of early returns, so
                            // onFolderSelected is reached from two places: after direct creation
                            // succeeds and after mkdirs succeeds. Every request branch ends
                            // without calling it.
                            if (!FileOps.hasDirectAccess((BaseActivity) own3.databaseHolder, newDirPath) || !FileOps.tryCreateFolder((BaseActivity) own3.databaseHolder, newDirPath)) {
                                if (FileOps.needsAccessGrant((BaseActivity) own3.databaseHolder, newDirPath)) {
                                    ((BaseActivity) own3.databaseHolder).requestAccessGrant(newDirPath, new FolderTaskCallback(own3, newDirPath, dialog3, 0));
                                } else if (FileOps.needsDocumentAccess((BaseActivity) own3.databaseHolder, newDirPath)) {
                                    ((BaseActivity) own3.databaseHolder).requestDocumentAccess(newDirPath, new FolderTaskCallback(own3, newDirPath, dialog3, 1));
                                } else if (!new File(newDirPath).mkdirs()) {
                                    // The storage request is made only on newer APIs and only when
                                    // the parent path needs storage access; otherwise the red
                                    // failure toast names the folder.
                                    if (BackgroundExecutor.isNewApi() && FileOps.needsStorageAccess(((BaseActivity) own3.databaseHolder), AppUtils.getParentPath(newDirPath))) {
                                        ((BaseActivity) own3.databaseHolder).requestStorageAccess(newDirPath, new FolderTaskCallback(own3, dialog3, newDirPath));
                                    } else {
                                        String error3 = ((BaseActivity) own3.databaseHolder).getString(R.string.could_not_create_folder, new Object[]{AppUtils.getFilenameFromPath(newDirPath)});

                                        Intrinsics.checkNotNullExpressionValue(error3, "activity.getString(R.str\u2026th.getFilenameFromPath())");
                                        AppUtils.showToast(((BaseActivity) own3.databaseHolder), error3, null, ContextCompat.getDrawable(((BaseActivity) own3.databaseHolder), R.drawable.bg_toast_red), false);
                                    }
                                } else {
                                    // Reached when plain mkdirs created the folder after direct
                                    // creation was unavailable or failed.
                                    own3.onFolderSelected(dialog3, newDirPath);
                                }
                            } else {
                                // Reached when direct access was available and tryCreateFolder
                                // succeeded.
                                own3.onFolderSelected(dialog3, newDirPath);
                            }
                        } catch (Exception error2) {
                            // Any exception raised inside the try, whether from checks, requests
                            // or creation, becomes an error toast instead of leaving onClick.
                            AppUtils.showErrorToast(((BaseActivity) own3.databaseHolder), error2);
                        }
                    }
                } else {
                    view3.folderError.setVisibility(View.VISIBLE);
                    view3.folderError.setText(R.string.invalid_name);
                }
                break;
            case 5:
                FilePickerDialog own4 = (FilePickerDialog) this.first;
                Ref.ObjectRef folder4 = (Ref.ObjectRef) this.second;
                FolderSettingsBinding view4 = (FolderSettingsBinding) this.third;
                Intrinsics.checkNotNullParameter(own4, "this$0");
                Intrinsics.checkNotNullParameter(folder4, "$folder");
                Intrinsics.checkNotNullParameter(view4, "$this_apply");
                // The start path is read from the Ref.ObjectRef element when the view is clicked,
                // so the picker opens at whatever value the shared ref holds at that moment. The
                // booleans and the trailing int are passed unchanged, and ActionLambda code 19
                // receives the binding, the picker and the ref.
                new FilePickerDialog(own4.activity, (String) folder4.element,
                        false, true, false, new ActionLambda(view4, own4, folder4, 19), 488);
                break;
            case 6:
                FilePickerDialog own5 = (FilePickerDialog) this.first;
                Ref.ObjectRef folder5 = (Ref.ObjectRef) this.second;
                FolderSettingsBinding view5 = (FolderSettingsBinding) this.third;
                Intrinsics.checkNotNullParameter(own5, "this$0");
                Intrinsics.checkNotNullParameter(folder5, "$folder");
                Intrinsics.checkNotNullParameter(view5, "$this_apply");
                // Identical to type 5 except that the result goes to ActionLambda code 20.
                new FilePickerDialog(own5.activity, (String) folder5.element,
                        false, true, false, new ActionLambda(view5, own5, folder5, 20), 488);
                break;
            default:
                // Casts differ from types 5 and 6: first is r_2, second is the FolderValueBinding
                // and third is the Ref.ObjectRef holding the path.
                androidx.emoji2.text.r_2 own7 = (androidx.emoji2.text.r_2) this.first;
                FolderValueBinding view7 = (FolderValueBinding) this.second;
                Ref.ObjectRef realPath7 = (Ref.ObjectRef) this.third;

                Intrinsics.checkNotNullParameter(own7, "this$0");
                Intrinsics.checkNotNullParameter(view7, "$this_apply");
                Intrinsics.checkNotNullParameter(realPath7, "$realPath");
                BaseActivity activity7 = (BaseActivity) own7.b;
                TextInputEditText folderValue7 = (TextInputEditText) view7.folderValue;
                Intrinsics.checkNotNullExpressionValue(folderValue7, "folderValue");
                // The keyboard is hidden from folderValue before the picker is built.
                AppUtils.hideKeyboard(activity7, folderValue7);
                // Unlike types 5 and 6, the third boolean is true, the trailing int differs, and a
                // PickerCallback with code 1 gets the binding, the owner and the ref.
                new FilePickerDialog(activity7, (String) realPath7.element, false, true, true,
                        new PickerCallback(view7, own7, realPath7, 1), 448);
                break;
        }
    }
}
