/*
 * Single-argument callback whose behaviour is picked by the type code given at construction,
 * acting on the stored target. invoke sorts codes into groups and hands the argument to a helper:
 * codes 0, 5, 17, 18 and 19 go to onTextChanged, 1 and 2 to onToggled, 4, 6 to 9, 11 to 13 and 16
 * to configureDialog, and 14 and 15 to selectTab. Codes 3 and 10 and all remaining codes are
 * handled inline. Each helper switches on the same code again, so the target must be of the class
 * both switches expect, and only the default branch returns something other than Unit.
 */
package app.callbacks;

import android.graphics.Color;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import adapters.DirectoryAdapter;
import adapters.PrefsAction;
import app.config.FolderStyleConfigHolder;
import kotlin.Unit;
import app.databinding.BottomCropRotateBinding;
import app.databinding.DialogFolderBinding;
import androidx.appcompat.app.AlertDialog;
import app.favorites.FavoritesDialog;
import app.tasks.FolderCopyState;
import kotlin.jvm.functions.Function1;
import app.lambda.KotlinLambda;
import models.FolderItem;
import app.picker.ColorPickerState;
import app.picker.DialogHolder;
import app.picker.DialogHolderW;
import app.picker.RadioCheckedListener;
import app.picker.RadioDialog;
import app.picker.ZoomDialogHolder;
import sort.AppConfig;
import app.files.FileOps;
import strings.PathUtils;
import kotlin.text.MatchResult;
import extensions.AppUtils;
import views.ViewUtils;
import best.gallery.albums.professional.activities.ExcludedFoldersActivity;
import best.gallery.albums.professional.views.SearchMenu2;
import best.gallery.albums.professional.views.SearchMenu3;
import best.gallery.albums.professional.views.SearchMenu7;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MultiDispatchCallback extends KotlinLambda implements Function1 {
    /**
     * Code chosen at construction; it selects the branch in invoke and again in the helper that
     * branch calls.
     */
    public final int type;
    /**
     * Object the branch acts on, cast to a class that depends on type.
     */
    public final Object target;

    public MultiDispatchCallback(int i1, Object o) {
        super(1);
        this.type = i1;
        this.target = o;
    }

    /**
     * Code 14 requires a tab at the index and throws if getTabAt returns null, while the other
     * codes silently ignore an index with no tab.
     */
    public final void selectTab(int index) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 14:
                TabLayout.Tab tab = ((TabLayout) ((BottomCropRotateBinding) target).tabLayout).getTabAt(index);
                Intrinsics.checkNotNull(tab);
                tab.select();
                break;
            default:
                tab = ((TabLayout) ((BottomCropRotateBinding) target).tabLayout).getTabAt(index);
                if (tab != null) {
                    tab.select();
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int i1 = this.type;
        Object o_1 = this.target;
        switch (i1) {
            case 0:
                onTextChanged((String) o);
                return unit;
            case 1:
                onToggled((Boolean) o);
                return unit;
            case 2:
                onToggled((Boolean) o);
                return unit;
            case 3:
                // Stores the chosen zoom and shows it with an x suffix, so a value of 8 sets zoom
                // to 8 and the label to 8x.
                Intrinsics.checkNotNullParameter(o, "it");
                ZoomDialogHolder zoomDialogHolder = (ZoomDialogHolder) o_1;
                int intValue = (Integer) o;
                zoomDialogHolder.zoom = intValue;
                TextView textView = zoomDialogHolder.binding.zoomLabel;
                StringBuilder sb = new StringBuilder();
                sb.append(intValue);
                sb.append('x');
                textView.setText(sb.toString());
                return unit;
            case 4:
                configureDialog((AlertDialog) o);
                return unit;
            case 5:
                onTextChanged((String) o);
                return unit;
            case 6:
                configureDialog((AlertDialog) o);
                return unit;
            case 7:
                configureDialog((AlertDialog) o);
                return unit;
            case 8:
                configureDialog((AlertDialog) o);
                return unit;
            case 9:
                configureDialog((AlertDialog) o);
                return unit;
            case 10:
                // Passes the list unchanged to the target, which must itself be a one-argument
                // function.
                ArrayList arrayList = (ArrayList) o;
                Intrinsics.checkNotNullParameter(arrayList, "it");
                ((Function1) o_1).invoke(arrayList);
                return unit;
            case 11:
                configureDialog((AlertDialog) o);
                return unit;
            case 12:
                configureDialog((AlertDialog) o);
                return unit;
            case 13:
                configureDialog((AlertDialog) o);
                return unit;
            case 14:
                selectTab(((Number) o).intValue());
                return unit;
            case 15:
                selectTab(((Number) o).intValue());
                return unit;
            case 16:
                configureDialog((AlertDialog) o);
                return unit;
            case 17:
                onTextChanged((String) o);
                return unit;
            case 18:
                onTextChanged((String) o);
                return unit;
            case 19:
                onTextChanged((String) o);
                return unit;
            default:
                // The target text and the match go to PathUtils.resolveMatch, and its result is
                // returned instead of Unit.
                MatchResult textMatch = (MatchResult) o;
                Intrinsics.checkNotNullParameter(textMatch, "it");
                return PathUtils.resolveMatch((CharSequence) o_1, textMatch);
        }
    }

    /**
     * For code 4, sets up the folder style dialog's controls. For the other codes, stores the
     * freshly built dialog in its owner. Codes 6 to 9 and 11 to 13 have their own branches, and
     * code 16 and any other code treat the target as a DialogHolderW.
     */
    public final void configureDialog(AlertDialog dialog) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 4:
                Intrinsics.checkNotNullParameter(dialog, "it");
                FolderStyleConfigHolder folderStyleConfigHolder = (FolderStyleConfigHolder) target;
                DialogFolderBinding dialogFolderBinding = (DialogFolderBinding) folderStyleConfigHolder.binding;
                // Each radio group gets its listener before its current button is checked, so
                // checking that button can fire the listener.
                RadioGroup radioGroup = (RadioGroup) dialogFolderBinding.styleGroup;
                Intrinsics.checkNotNullExpressionValue(radioGroup, "binding.dialogRadioFolderStyle");
                radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(0, folderStyleConfigHolder));
                int folderStyle = ((AppConfig) folderStyleConfigHolder.config).getFolderStyle();
                Object obj = dialogFolderBinding.styleRoundedCorners;
                // Only style 1 selects the square button; every other value falls back to the
                // rounded corners button.
                if (folderStyle == 1) {
                    obj = dialogFolderBinding.styleSquare;
                }
                RadioButton radioButton = (RadioButton) obj;
                Intrinsics.checkNotNullExpressionValue(radioButton, "when (config.folderStyle\u2026rRoundedCorners\n        }");
                radioButton.setChecked(true);
                DialogFolderBinding dialogFolderBinding2 = (DialogFolderBinding) folderStyleConfigHolder.binding;
                RadioGroup radioGroup2 = (RadioGroup) dialogFolderBinding2.countGroup;
                Intrinsics.checkNotNullExpressionValue(radioGroup2, "binding.dialogRadioFolderCountHolder");
                radioGroup2.setOnCheckedChangeListener(new RadioCheckedListener(1, folderStyleConfigHolder));
                // Folder count 1 checks countOne and 2 checks countTwo; every other value, 0
                // included, checks countNone.
                int folderCount = ((AppConfig) folderStyleConfigHolder.config).getFolderCount();

                RadioButton countButton;
                if (folderCount != 1) {
                    if (folderCount != 2) {
                        countButton = (RadioButton) dialogFolderBinding2.countNone;
                    } else {
                        countButton = (RadioButton) dialogFolderBinding2.countTwo;
                    }
                } else {
                    countButton = (RadioButton) dialogFolderBinding2.countOne;
                }
                Intrinsics.checkNotNullExpressionValue(countButton, "when (config.showFolderM\u2026FolderCountNone\n        }");
                countButton.setChecked(true);
                folderStyleConfigHolder.refresh();
                break;
            case 6:
                Intrinsics.checkNotNullParameter(dialog, "alertDialog");
                ((com.bumptech.glide.manager.s_2) target).d = dialog;
                break;
            case 7:
                Intrinsics.checkNotNullParameter(dialog, "alertDialog");
                ((DialogHolder) target).dialog = dialog;
                break;
            case 8:
                Intrinsics.checkNotNullParameter(dialog, "alertDialog");
                ((DialogHolder) target).dialog = dialog;
                break;
            case 9:
                Intrinsics.checkNotNullParameter(dialog, "alertDialog");
                ((FavoritesDialog) target).callbackHolder = dialog;
                break;
            // Keeps the dialog on the RadioDialog, whose dialog field ClickListener code 8
            // dismisses.
            case 11:
                Intrinsics.checkNotNullParameter(dialog, "alertDialog");
                ((RadioDialog) target).dialog = dialog;
                break;
            case 12:
                Intrinsics.checkNotNullParameter(dialog, "alertDialog");
                ((RadioDialog) target).dialog = dialog;
                // Gravity 80 is Gravity.BOTTOM, and the layout is MATCH_PARENT wide by
                // WRAP_CONTENT high, so the dialog sits along the bottom at full width. When
                // getWindow returns null, only the reference is stored.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(80);
                    window.setLayout(-1, -2);
                }
                break;
            case 13:
                Intrinsics.checkNotNullParameter(dialog, "alertDialog");
                ((RadioDialog) target).dialog = dialog;
                // Same bottom, full-width placement as code 12.
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setGravity(80);
                    window2.setLayout(-1, -2);
                }
                break;
            default:
                // Code 16 and any code without its own branch land here.
                Intrinsics.checkNotNullParameter(dialog, "alertDialog");
                ((DialogHolderW) target).dialog = dialog;
                break;
        }
    }

    /**
     * Codes 0, 5, 17 and 18 have their own branches, and any other code, 19 included, treats the
     * target as a SearchMenu7.
     */
    public final void onTextChanged(String str) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                ExcludedFoldersActivity excludedFoldersActivity = (ExcludedFoldersActivity) target;
                AppUtils.getPrefs(excludedFoldersActivity).addExcludedPath(str);
                int i1 = ExcludedFoldersActivity.DEFAULT_MODE;
                // The folder list is rebuilt after the preference call so it shows the stored
                // set.
                excludedFoldersActivity.updateFolders();
                break;
            case 5:
                Intrinsics.checkNotNullParameter(str, "it");
                ColorPickerState colorPickerState = (ColorPickerState) target;
                // Input is tried only when it is exactly six characters and the picker is not
                // locked, so partial typing and eight-digit values are ignored. FF0000 parses to
                // red, which fills hsv with hue 0, saturation 1 and value 1 before the picker
                // updates and notifies. parseColor throws on non-hex text such as GG0000, and the
                // catch leaves the picker unchanged.
                if (str.length() == 6 && !colorPickerState.locked) {
                    try {
                        Color.colorToHSV(Color.parseColor("#".concat(str)), ((ColorPickerState) target).hsv);
                        ((ColorPickerState) target).updateColor();
                        ((ColorPickerState) target).notifyChanged();
                    } catch (Exception unused) {
                    }
                }
                break;
            case 17:
                Intrinsics.checkNotNullParameter(str, "text");
                SearchMenu2 searchMenu2 = (SearchMenu2) target;
                // The outside listener hears the text first. Then the clear button is set to GONE
                // for empty text and to VISIBLE otherwise.
                Function1 listener = searchMenu2.getOnSearchTextChangedListener();
                if (listener != null) {
                    listener.invoke(str);
                }
                int visibility;
                if (str.length() == 0) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                searchMenu2.getBinding().clearButton.setVisibility(visibility);
                break;
            case 18:
                Intrinsics.checkNotNullParameter(str, "text");
                SearchMenu3 searchMenu3 = (SearchMenu3) target;

                // Only forwards the text; this branch changes no visibility.
                listener = searchMenu3.getOnSearchTextChangedListener();
                if (listener != null) {
                    listener.invoke(str);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "text");
                SearchMenu7 searchMenu7 = (SearchMenu7) target;
                listener = searchMenu7.getOnSearchTextChangedListener();
                if (listener != null) {
                    listener.invoke(str);
                }

                // Same empty-text rule as code 17, applied to the close icon.
                if (str.length() == 0) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                searchMenu7.getBinding().topSearchToolbarTitleCloseIcon.setVisibility(visibility);
                break;
        }
    }

    /**
     * Acts only when the value is true, and false does nothing for every code. Code 1 expects a
     * DirectoryAdapter target, and any other code, 2 included, expects a FolderCopyState.
     */
    public final void onToggled(boolean z) {
        int i1 = this.type;
        Object target = this.target;
        switch (i1) {
            case 1:
                if (z) {
                    DirectoryAdapter directoryAdapter = (DirectoryAdapter) target;
                    ViewUtils.showPrompt(directoryAdapter.view, new PrefsAction(directoryAdapter, 4));
                    break;
                }
                break;
            default:
                if (z) {
                    FolderCopyState folderCopyState = (FolderCopyState) target;
                    // Each folder's path is copied to the shared destination in list order, and an
                    // empty folders list copies nothing.
                    for (FolderItem folderItem : (ArrayList<FolderItem>) folderCopyState.folders) {
                        String path = folderItem.path;
                        FileOps.copy(folderCopyState.destination, path, null);
                    }
                    break;
                }
                break;
        }
    }
}
