/*
 * Runs one of seven unrelated click actions, fixed by kind when the listener is built, and casts
 * owner and extra to the types that branch expects. The branches open this app's system details
 * screen, build the directory adapter's bottom action popup, select a thumbnail, confirm a picker
 * dialog, run a task behind a permission check, move picked files, open coordinates as a geo link,
 * or save the slideshow interval. Each branch null-checks its captured values first, so a missing
 * value throws before any work is done. A kind paired with values of the wrong types fails with a
 * ClassCastException only when the view is clicked.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import adapters.DirectoryAdapter;
import app.adapters.ListController;
import app.adapters.ListPanel;
import app.databinding.BottomCropRotateBinding;
import app.databinding.DialogSlideshowBinding;
import app.dialogs.SlideshowDialog;
import views.ViewUtils;
import app.files.FileOps;
import best.gallery.albums.professional.models.ThumbnailItem;
import models.FolderItem;
import app.parsing.NumberParser;
import app.picker.ImportPickerCallback;
import app.picker.ImportPickerDialog;
import app.picker.PathMappers;
import app.picker.PickerConfirm;
import app.picker.PickerController;
import dialogs.PropertiesDialog;
import prefs.PreferenceWriter;
import extensions.AppUtils;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.MainStartActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import sort.AppConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Click handler whose behaviour is chosen by [kind]; captured values sit in
 *  [owner] and [extra]. */
public final class ClickHandler3 implements android.view.View.OnClickListener {

    /**
     * Values 0 to 6 each have their own case, and every other value falls to the slideshow branch.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    /**
     * The owner comes first here, ahead of kind, although the fields are declared in a different
     * order.
     */
    public ClickHandler3(Object source, int kind, Object extra) {
        this.kind = kind;
        this.owner = source;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {

            // Sends the user to the settings details page of this app's own package, then closes
            // the bottom sheet that offered the link.
            case 0: {
                MainStartActivity mainActivity = (MainStartActivity) owner;
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) extra;
                int flag = MainStartActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // A package URI built from getPackageName() points the settings screen at this app
                // and not at some other one.
                intent.setData(Uri.parse("package:" + mainActivity.getPackageName()));
                intent.addFlags(268435456);
                intent.addFlags(1073741824);
                intent.addFlags(8388608);
                mainActivity.startActivity(intent);
                // The sheet is dismissed only after startActivity returns, so if startActivity
                // throws, for example with ActivityNotFoundException, the sheet stays open.
                bottomSheetDialog.dismiss();
                return;
            }

            // Builds a new popup on every click and stores it in adapter.popupMenu, replacing any
            // earlier one. The menu is inflated, shown, and then given item visibility by the
            // selection before it is shown anchored.
            case 1: {
                DirectoryAdapter adapter = (DirectoryAdapter) owner;
                BottomCropRotateBinding binding = (BottomCropRotateBinding) extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                LinearLayout bottomCabMore = (LinearLayout) binding.bottomCabMore;
                Intrinsics.checkNotNullExpressionValue(bottomCabMore, "bottomCabMore");
                adapter.popupMenu = new app.favorites.ToolbarTintHelper(adapter.activity, bottomCabMore);
                f.l_2 inflater = adapter.popupMenu.createMenuPopupHelper();
                app.favorites.ToolbarTintHelper toolbarTintHelper = adapter.popupMenu;
                Intrinsics.checkNotNull(toolbarTintHelper);
                inflater.inflate(R.menu.bottom_cab_directories, (g.o_2) toolbarTintHelper.menuHelper);
                app.favorites.ToolbarTintHelper toolbarTintHelper2 = adapter.popupMenu;
                Intrinsics.checkNotNull(toolbarTintHelper2);
                toolbarTintHelper2.showPopupMenu();
                // The DispatchHandler is attached only when at least one key is selected; with an
                // empty selection the popup's earlier handler field is left as the constructor set
                // it.
                if (!adapter.selectedKeys.isEmpty()) {
                    app.favorites.ToolbarTintHelper toolbarTintHelper3 = adapter.popupMenu;
                    Intrinsics.checkNotNull(toolbarTintHelper3);
                    toolbarTintHelper3.mediaDao = new app.ime.DispatchHandler(23, adapter);
                }
                // Visibility rules run only for a non-empty path list; otherwise every inflated
                // item keeps its default visibility.
                ArrayList paths = adapter.getSelectedPaths();
                if (!paths.isEmpty()) {
                    boolean isOneItemSelected = adapter.selectedKeys.size() == 1;
                    app.favorites.ToolbarTintHelper toolbarTintHelper4 = adapter.popupMenu;
                    Intrinsics.checkNotNull(toolbarTintHelper4);
                    boolean showEmptyRecycleBin = true;
                    ((g.o_2) toolbarTintHelper4.menuHelper).findItem(R.id.bottom_cab_properties).setVisible((paths.contains("favorites") || paths.contains("recycle_bin")) ^ true);
                    // Copy to and Move to share this one flag, so they are always shown or hidden
                    // together.
                    boolean hideTransfer = DirectoryAdapter.isRestrictedSelection(paths) || paths.contains("favorites") || paths.contains("recycle_bin");
                    app.favorites.ToolbarTintHelper toolbarTintHelper5 = adapter.popupMenu;
                    Intrinsics.checkNotNull(toolbarTintHelper5);
                    ((g.o_2) toolbarTintHelper5.menuHelper).findItem(R.id.bottom_cab_copy_to).setVisible(!hideTransfer);
                    app.favorites.ToolbarTintHelper toolbarTintHelper6 = adapter.popupMenu;
                    Intrinsics.checkNotNull(toolbarTintHelper6);
                    ((g.o_2) toolbarTintHelper6.menuHelper).findItem(R.id.bottom_cab_move_to).setVisible(!hideTransfer);
                    app.favorites.ToolbarTintHelper toolbarTintHelper7 = adapter.popupMenu;
                    Intrinsics.checkNotNull(toolbarTintHelper7);
                    ((g.o_2) toolbarTintHelper7.menuHelper).findItem(R.id.bottom_cab_rename).setVisible((!(paths.contains("favorites") || paths.contains("recycle_bin"))) && isOneItemSelected);
                    app.favorites.ToolbarTintHelper toolbarTintHelper8 = adapter.popupMenu;
                    Intrinsics.checkNotNull(toolbarTintHelper8);
                    android.view.MenuItem findItem = ((g.o_2) toolbarTintHelper8.menuHelper).findItem(R.id.bottom_cab_empty_recycle_bin);
                    // Empty recycle bin stays visible only when one key is selected and
                    // r7.h_2.D2(paths) equals "recycle_bin"; either failing test clears the flag.
                    if (!isOneItemSelected || !Intrinsics.areEqual(r7.h_2.D2(paths), "recycle_bin")) {
                        showEmptyRecycleBin = false;
                    }
                    findItem.setVisible(showEmptyRecycleBin);
                    app.favorites.ToolbarTintHelper toolbarTintHelper9 = adapter.popupMenu;
                    Intrinsics.checkNotNull(toolbarTintHelper9);
                    Intrinsics.checkNotNullExpressionValue((g.o_2) toolbarTintHelper9.menuHelper, "popupMenu!!.menu");
                }
                app.favorites.ToolbarTintHelper toolbarTintHelper10 = adapter.popupMenu;
                Intrinsics.checkNotNull(toolbarTintHelper10);
                // This runs whether or not the visibility block ran, so the popup is always shown
                // after the selection checks.
                toolbarTintHelper10.showMenuAnchored();
                return;
            }

            // Nothing changes when the lookup at the bound position gives null or the item is
            // already selected, so re-tapping the current thumbnail neither notifies nor calls the
            // listener.
            case 2: {
                ListController controller = (ListController) owner;
                ListPanel panel = (ListPanel) extra;
                int flag = ListPanel.defaultFlag;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(panel, "this$1");
                int position = panel.getBindingAdapterPosition();
                ThumbnailItem item = (ThumbnailItem) r7.h_2.F2(position, controller.items);
                if (item != null && !Intrinsics.areEqual(controller.selectedItem, item)) {
                    controller.selectedItem = item;
                    // Rebinding every row lets both the old and the new selection redraw before
                    // the listener hears the new position.
                    controller.notifyDataSetChanged();
                    controller.listener.onItemSelected(position);
                    return;
                }
                return;
            }

            // Forwards the click to confirm.onClick with the dialog and -1, then dismisses the
            // dialog here, after that call returns.
            case 3: {
                PickerConfirm confirm = (PickerConfirm) owner;
                androidx.appcompat.app.AppCompatDialog dialog = (androidx.appcompat.app.AlertDialog) extra;
                Intrinsics.checkNotNullParameter(confirm, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                confirm.onClick(dialog, -1);
                dialog.dismiss();
                return;
            }

            case 4: {
                PickerController controller = (PickerController) owner;
                FloatingActionButton fab = (FloatingActionButton) extra;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(fab, "$this_apply");
                // The button itself is not touched here; it is only captured, with the controller,
                // in the task that runWithPermission receives.
                ActionTask viewerActionTask = new ActionTask(fab, 24, controller);
                ViewUtils.runWithPermission(controller.activity, viewerActionTask);
                return;
            }

            // Moves the picked paths out of the picker. Paths under the recycle bin are filtered
            // out of the move and trigger a single warning toast. The write-access check runs only
            // when something is left to move, and the picker dialog closes in every case.
            case 5: {
                ImportPickerDialog pickerDialog = (ImportPickerDialog) owner;
                List selectedPaths = (List) extra;
                Intrinsics.checkNotNullParameter(pickerDialog, "this$0");
                Intrinsics.checkNotNullParameter(selectedPaths, "$selectedPaths");
                BaseActivity baseActivity = pickerDialog.activity;
                String recycleBinPath = FileOps.getRecycleBinPath(baseActivity);
                Iterable paths = (Iterable) selectedPaths;
                ArrayList arrayList = new ArrayList(k8.e_2.w2(paths, 10));
                Iterator iterator = paths.iterator();
                while (iterator.hasNext()) {
                    // The parent of every selected path is collected, and then reduced through
                    // r7.h_2.T2 and Q2, for the callback below.
                    arrayList.add(AppUtils.getParentPath((String) iterator.next()));
                }
                List uniqueParentPaths = r7.h_2.Q2(r7.h_2.T2(arrayList));
                kotlin.sequences.Sequence pathSequence = r7.h_2.z2(paths);
                // The move list keeps only the paths that pass StringFilter with the recycle-bin
                // path, mapped to FolderItem through PathMappers.toFileDirItem.
                kotlin.sequences.Sequence filteredPaths = kotlin.sequences.SequencesKt.filter(pathSequence, new app.invalidation.StringFilter(recycleBinPath, 2));
                ArrayList list = (ArrayList) kotlin.sequences.SequencesKt.toCollection(kotlin.sequences.SequencesKt.map(filteredPaths, PathMappers.toFileDirItem), new ArrayList());
                // An empty collection skips the scan; any other Iterable is walked element by
                // element.
                if (paths instanceof Collection && ((Collection) paths).isEmpty()) {
                    // no elements
                } else {
                    Iterator iterator2 = paths.iterator();
                    while (iterator2.hasNext()) {
                        if (k8.j_2.Y2((String) iterator2.next(), recycleBinPath, false)) {
                            int messageId = R.string.moving_recycle_bin_items_disabled;
                            String string = baseActivity.getString(messageId);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(id)");
                            AppUtils.showToast(1, baseActivity, string);
                            // The break stops the scan at the first match, so several recycle-bin
                            // paths still give only one long toast.
                            break;
                        }
                    }
                }
                if (!list.isEmpty()) {
                    String currentPath = pickerDialog.path;
                    // Only the parent of the first item to move is checked for write access, and
                    // that same parent is passed on to ImportPickerCallback.
                    String parentPath = AppUtils.getParentPath(((FolderItem) list.get(0)).path);
                    baseActivity.checkWriteAccess(parentPath, new ImportPickerCallback(pickerDialog, list, parentPath, currentPath, uniqueParentPaths));
                }
                // The dialog is dismissed even when nothing was left to move, and it happens while
                // the access check may still be pending.
                androidx.appcompat.app.AppCompatDialog dialog2 = pickerDialog.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            }

            // Opens the given coordinates through a VIEW intent on a geo URI. The URI is "geo:"
            // plus k8.j_2.S2(coordinates, " ", ""), then a q parameter holding the URI-encoded
            // coordinates and a zoom of 16. For example "12.5, 45.1" gives q=12.5%2C%2045.1.
            case 6: {
                PropertiesDialog propertiesDialog = (PropertiesDialog) owner;
                String coordinates = (String) extra;
                Intrinsics.checkNotNullParameter(propertiesDialog, "this$0");
                Activity activity = propertiesDialog.mActivity;
                if (activity != null) {
                    Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                    String geoPrefix = "geo:".concat(k8.j_2.S2(coordinates, " ", ""));
                    android.net.Uri uriFromResource = android.net.Uri.parse(geoPrefix + "?q=" + android.net.Uri.encode(coordinates) + "&z=16");
                    Intent action = new Intent("android.intent.action.VIEW", uriFromResource);
                    AppUtils.launchActivityIntent(activity, action);
                    return;
                }
                // A null mActivity raises UninitializedPropertyAccessException; the helper always
                // throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                throw null;
            }

            default: {
                SlideshowDialog slideshowDialog = (SlideshowDialog) owner;
                androidx.appcompat.app.AppCompatDialog alertDialog = (androidx.appcompat.app.AlertDialog) extra;
                Intrinsics.checkNotNullParameter(slideshowDialog, "this$0");
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                String text = String.valueOf(((TextInputEditText) ((DialogSlideshowBinding) slideshowDialog.binding).intervalValue).getText());
                // If k8.j_2.j3(text, '0') gives an empty string, the interval falls back to "5"
                // before parsing.
                if (k8.j_2.j3(text, '0').length() == 0) {
                    text = "5";
                }
                int time = NumberParser.parse(text);
                AppConfig config = AppUtils.getConfig((BaseActivity) slideshowDialog.activity);
                // The interval is saved before the callback runs, and the dialog is closed last.
                PreferenceWriter.putInt(config.prefs, "slideshow_interval", time);
                ((kotlin.jvm.functions.Function0) slideshowDialog.callback).invoke();
                alertDialog.dismiss();
                return;
            }
        }
    }
}
