/*
 * Handles taps on MediaAdapter's bottom selection bar, with the int given at construction choosing
 * one of four behaviours. BottomMediaTask wires one instance per button: 0 for the share button, 1
 * for delete, 2 for set-as and 3 for more. Any value other than 0, 1 or 2 takes the default
 * branch. Every branch reads the adapter's selection state (selectedPositions, getSelectedMedia,
 * getSelectedPaths, getCurrentPath) and its activity at tap time, so it acts on the selection as
 * it is when clicked. The default branch also stores a new popup helper in adapter.popupHelper,
 * replacing any earlier one.
 */
package adapters;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import best.gallery.albums.professional.R;

import app.callbacks.BaseActivity;
import app.callbacks.LayoutListener;
import app.favorites.ToolbarTintHelper;
import app.files.FileOps;
import app.ime.DispatchHandler;
import app.picker.RadioDialog;
import collections.CollectionUtils;
import views.ViewUtils;
import menus.MenuModel;
import app.model.ColumnOption;
import models.Medium;
import popup.PopupMenuInflater;
import sort.BackgroundExecutor;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class BottomMediaClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0, 1 and 2 each have their own case, and every other value opens the more
     * menu.
     */
    public final int action;
    public final MediaAdapter adapter;

    public BottomMediaClickListener(MediaAdapter mediaAdapter, int i) {
        this.action = i;
        this.adapter = mediaAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MediaAdapter mediaAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
                AbstractCollection abstractCollection = mediaAdapter.selectedPositions;
                int size = abstractCollection.size();
                BaseActivity baseActivity = mediaAdapter.activity;
                // A single selection goes straight to shareFile with that medium's path unless its
                // only position is -1. That case falls through to the size check below, which
                // fails, so nothing happens. With an empty selection both checks fail and the tap
                // is ignored.
                if (size == 1) {
                    if (((Number) CollectionUtils.first(abstractCollection)).intValue() != -1) {
                        ViewUtils.shareFile(baseActivity, ((Medium) CollectionUtils.first(mediaAdapter.getSelectedMedia())).path);
                        return;
                    }
                }
                // Two or more items are handed over as their paths to a LayoutListener, which is
                // run through BackgroundExecutor.execute rather than inline in the click.
                if (abstractCollection.size() > 1) {
                    ArrayList selectedPaths = mediaAdapter.getSelectedPaths();
                    Intrinsics.checkNotNullParameter(baseActivity, "<this>");
                    BackgroundExecutor.execute(new LayoutListener(selectedPaths, baseActivity, "best.gallery.albums.professional", 14));
                    return;
                }
                return;
            case 1:
                MediaAdapter mediaAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(mediaAdapter2, "this$0");
                // Nothing is removed here. confirmDelete gets a DeleteCallback built with code 3,
                // and what follows is left to that callback.
                ViewUtils.confirmDelete(mediaAdapter2.activity, new DeleteCallback(mediaAdapter2, 3));
                return;
            case 2:
                MediaAdapter mediaAdapter3 = this.adapter;
                Intrinsics.checkNotNullParameter(mediaAdapter3, "this$0");
                Object pattern = BackgroundExecutor.pattern;
                String path = mediaAdapter3.getCurrentPath();
                // Without a current path no dialog is built and the tap does nothing.
                if (path != null) {
                    // The three options carry ids 1, 2 and 3, labelled home screen, lock screen
                    // and both. WallpaperActionCallback's default branch, selected by the 2 below,
                    // casts the value it receives to Integer and stores it as the adapter's
                    // wallpaperFlag before launching SetWallpaperActivity.
                    ColumnOption[] columnOptions = new ColumnOption[3];
                    Context context = mediaAdapter3.activity;
                    String string = context.getString(R.string.home_screen);
                    Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.home_screen)");
                    columnOptions[0] = new ColumnOption(1, string);
                    String string1 = context.getString(R.string.lock_screen);
                    Intrinsics.checkNotNullExpressionValue(string1, "activity.getString(R.string.lock_screen)");
                    columnOptions[1] = new ColumnOption(2, string1);
                    String string2 = context.getString(R.string.home_and_lock_screen);
                    Intrinsics.checkNotNullExpressionValue(string2, "activity.getString(R.string.home_and_lock_screen)");
                    columnOptions[2] = new ColumnOption(3, string2);
                    ArrayList arrayListOf = ViewUtils.arrayListOf(columnOptions);
                    BaseActivity baseActivity2 = mediaAdapter3.activity;
                    WallpaperActionCallback wallpaperActionCallback = new WallpaperActionCallback(mediaAdapter3, path, 2);
                    // The RadioDialog reference is not stored, so everything that happens after a
                    // choice runs inside the callback.
                    new RadioDialog(baseActivity2, arrayListOf, 0, wallpaperActionCallback, 60, 1);
                }
                return;
            default:
                MediaAdapter mediaAdapter4 = this.adapter;
                Intrinsics.checkNotNullParameter(mediaAdapter4, "this$0");
                BaseActivity baseActivity3 = mediaAdapter4.activity;
                // The popup is anchored to the more button, so that view must be in the activity's
                // layout. If findViewById returned null, the not-null check below would throw a
                // NullPointerException.
                View findViewById = baseActivity3.findViewById(R.id.bottom_media_cab_more);
                Intrinsics.checkNotNullExpressionValue(findViewById, "activity.findViewById(R.id.bottom_media_cab_more)");
                mediaAdapter4.popupHelper = new ToolbarTintHelper(baseActivity3, findViewById);
                // The menu is inflated into menuHelper before any findItem call below, because
                // those lookups expect the bottom_cab_media items to exist already.
                PopupMenuInflater menuInflater = mediaAdapter4.popupHelper.createMenuPopupHelper();
                ToolbarTintHelper toolbarTintHelper = mediaAdapter4.popupHelper;
                Intrinsics.checkNotNull(toolbarTintHelper);
                menuInflater.inflate(R.menu.bottom_cab_media, (MenuModel) toolbarTintHelper.menuHelper);
                ToolbarTintHelper toolbarTintHelper2 = mediaAdapter4.popupHelper;
                Intrinsics.checkNotNull(toolbarTintHelper2);
                toolbarTintHelper2.showPopupMenu();
                // The DispatchHandler is attached only while something is selected. With an empty
                // selection, mediaDao is not set on the new helper.
                if (!mediaAdapter4.selectedPositions.isEmpty()) {
                    ToolbarTintHelper toolbarTintHelper3 = mediaAdapter4.popupHelper;
                    Intrinsics.checkNotNull(toolbarTintHelper3);
                    toolbarTintHelper3.mediaDao = new DispatchHandler(24, mediaAdapter4);
                }
                ArrayList selectedMedia = mediaAdapter4.getSelectedMedia();
                // For an empty selection every visibility rule below is skipped, so the inflated
                // defaults stay, and the menu is still shown at the end.
                if (!selectedMedia.isEmpty()) {
                    // z2 means exactly one selected position. z3 and z4 look only at the first
                    // selected medium, so in a mixed selection the first item decides the
                    // favourite and editable state.
                    boolean z2 = mediaAdapter4.selectedPositions.size() == 1;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedMedia, 10));
                    Iterator it = selectedMedia.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((Medium) it.next()).path);
                    }
                    Medium medium = (Medium) CollectionUtils.firstOrNull(selectedMedia);
                    boolean z3 = medium != null && medium.isFavorite();
                    Medium medium2 = (Medium) CollectionUtils.firstOrNull(selectedMedia);
                    boolean z4 = medium2 != null && medium2.isEditable();
                    boolean z5 = !z3;
                    // Move-to appears only when the first selected medium is not a favourite.
                    // Rename and add-to-favourites start with the same rule but are set again
                    // further down.
                    ToolbarTintHelper toolbarTintHelper4 = mediaAdapter4.popupHelper;
                    Intrinsics.checkNotNull(toolbarTintHelper4);
                    ((MenuModel) toolbarTintHelper4.menuHelper).findItem(R.id.bottom_media_cab_rename).setVisible(z5);
                    ToolbarTintHelper toolbarTintHelper5 = mediaAdapter4.popupHelper;
                    Intrinsics.checkNotNull(toolbarTintHelper5);
                    ((MenuModel) toolbarTintHelper5.menuHelper).findItem(R.id.bottom_media_cab_add_to_favorites).setVisible(z5);
                    ToolbarTintHelper toolbarTintHelper6 = mediaAdapter4.popupHelper;
                    Intrinsics.checkNotNull(toolbarTintHelper6);
                    ((MenuModel) toolbarTintHelper6.menuHelper).findItem(R.id.bottom_media_cab_move_to).setVisible(z5);
                    // Edit needs both a single selection and an editable first medium.
                    ToolbarTintHelper toolbarTintHelper7 = mediaAdapter4.popupHelper;
                    Intrinsics.checkNotNull(toolbarTintHelper7);
                    ((MenuModel) toolbarTintHelper7.menuHelper).findItem(R.id.bottom_media_cab_edit).setVisible(z2 && z4);
                    // Rename's final visibility comes from this second call, so it depends only on
                    // whether exactly one item is selected.
                    ToolbarTintHelper toolbarTintHelper8 = mediaAdapter4.popupHelper;
                    Intrinsics.checkNotNull(toolbarTintHelper8);
                    ((MenuModel) toolbarTintHelper8.menuHelper).findItem(R.id.bottom_media_cab_rename).setVisible(z2);
                    ToolbarTintHelper toolbarTintHelper9 = mediaAdapter4.popupHelper;
                    Intrinsics.checkNotNull(toolbarTintHelper9);
                    MenuItem findItem = ((MenuModel) toolbarTintHelper9.menuHelper).findItem(R.id.bottom_media_cab_restore_recycle_bin_files);
                    // Restoring is offered only when every selected path lies in the recycle bin
                    boolean allInRecycleBin = true;
                    // Each path gets a case-sensitive prefix match against the recycle bin path.
                    // For example, a selection of one bin file plus one file elsewhere stops the
                    // loop at the outside file and hides restore. Because selectedMedia is
                    // non-empty here, arrayList is too.
                    if (!arrayList.isEmpty()) {
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            if (!StringsKt.startsWith((String) it2.next(), FileOps.recycleBinPath(baseActivity3), false)) {
                                allInRecycleBin = false;
                                break;
                            }
                        }
                    }
                    findItem.setVisible(allInRecycleBin);
                    ToolbarTintHelper toolbarTintHelper10 = mediaAdapter4.popupHelper;
                    Intrinsics.checkNotNull(toolbarTintHelper10);
                    MenuModel menuModel = (MenuModel) toolbarTintHelper10.menuHelper;
                    Intrinsics.checkNotNullExpressionValue(menuModel, "popupMenu!!.menu");
                    MenuItem findItem2 = menuModel.findItem(R.id.bottom_media_cab_add_to_favorites);
                    // The loop stops at the first favourite, so anyFavorite is true if any
                    // selected medium is a favourite, not just the first one.
                    boolean anyFavorite = false;
                    Iterator it3 = selectedMedia.iterator();
                    while (it3.hasNext()) {
                        if (((Medium) it3.next()).isFavorite()) {
                            anyFavorite = true;
                            break;
                        }
                    }
                    boolean anyOutsideRecycleBin = false;
                    boolean anyInRecycleBin = false;
                    // Add-to-favourites is decided again here and replaces the earlier first-item
                    // rule. It needs no favourite in the selection and at least one medium whose
                    // inRecycleBin flag is false. For example, two non-favourites both in the bin
                    // hide it, while either one outside the bin shows it.
                    if (!anyFavorite) {
                        Iterator it4 = selectedMedia.iterator();
                        while (it4.hasNext()) {
                            if (!((Medium) it4.next()).inRecycleBin) {
                                anyOutsideRecycleBin = true;
                                break;
                            }
                        }
                    }
                    findItem2.setVisible(!anyFavorite && anyOutsideRecycleBin);
                    MenuItem findItem3 = menuModel.findItem(R.id.bottom_media_cab_remove_from_favorites);
                    if (!anyFavorite) {
                        Iterator it5 = selectedMedia.iterator();
                        while (it5.hasNext()) {
                            if (((Medium) it5.next()).inRecycleBin) {
                                anyInRecycleBin = true;
                                break;
                            }
                        }
                    }
                    // For example, a single favourite item hides "add". Then both terms are true
                    // and "remove" shows.
                    boolean z = anyFavorite && !menuModel.findItem(R.id.bottom_media_cab_add_to_favorites).isVisible();
                    findItem3.setVisible(z);
                }
                // showMenuAnchored runs for every selection size, including an empty one, and only
                // after all the setVisible calls above.
                ToolbarTintHelper toolbarTintHelper12 = mediaAdapter4.popupHelper;
                Intrinsics.checkNotNull(toolbarTintHelper12);
                toolbarTintHelper12.showMenuAnchored();
                return;
        }
    }
}
