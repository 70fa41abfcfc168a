/*
 * Routes a view click to one of several actions chosen by the kind code fixed at construction,
 * casting the stored target to the type that action needs. Codes 0 through 16 have their own
 * branches, and any other code, negative ones included, falls to the password visibility toggle.
 * Kind and target are not checked against each other when the listener is built, so a mismatch
 * shows up only as a ClassCastException on the first click. Some branches hand work on to other
 * callbacks in this package, such as the zoom branch, which passes a MultiDispatchCallback to the
 * dialog it builds.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.MediaAdapter;
import adapters.PagerAdapterState;
import app.databinding.SearchMenuBinding;
import app.databinding.VideoPlayerBinding;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.functions.Function0;
import app.model.ColumnOption;
import app.picker.DirectoryPickerDialog;
import app.picker.ImportPickerDialog;
import app.picker.PagerDialog;
import app.picker.RadioDialog;
import app.picker.ZoomDialogHolder;
import app.runtime.RuntimeHelper;
import sort.AppConfig;
import app.textfields.PasswordField;
import app.textfields.TextClearable;
import app.textfields.TextFieldHelper;
import extensions.AppUtils;
import views.ViewUtils;
import best.gallery.albums.professional.activities.HideImageFullActivity;
import best.gallery.albums.professional.activities.MediaActivity3;
import best.gallery.albums.professional.activities.PrivacyPolicyActivity;
import best.gallery.albums.professional.views.SearchMenu2;
import best.gallery.albums.professional.views.SearchMenu3;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and stays fixed for the life of the listener.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type has to match what that kind casts it to.
     */
    public final Object target;

    public ClickListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Activity baseActivity = (BaseActivity) target;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ViewUtils.hideKeyboard(baseActivity);
                baseActivity.finish();
                break;
            case 1:
                HideImageFullActivity hideImageFullActivity = (HideImageFullActivity) target;
                int defaultFlag = HideImageFullActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(hideImageFullActivity, "this$0");
                hideImageFullActivity.finish();
                break;
            case 2:
                MediaActivity3 mediaActivity3 = (MediaActivity3) target;
                int requestCode = MediaActivity3.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mediaActivity3, "this$0");
                mediaActivity3.finish();
                break;
            case 3:
                PrivacyPolicyActivity privacyPolicyActivity = (PrivacyPolicyActivity) target;
                int defaultValue = PrivacyPolicyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(privacyPolicyActivity, "this$0");
                privacyPolicyActivity.finish();
                break;
            case 4:
                MediaAdapter mediaHost = (MediaAdapter) target;
                Intrinsics.checkNotNullParameter(mediaHost, "this$0");
                // Acts as a select-all toggle. When every item is already selected, it clears the
                // selection and leaves selection mode; otherwise it selects everything. An empty
                // list counts as fully selected (0 == 0), so it exits selection mode. Date titles
                // are not items.
                if (mediaHost.selectedPositions.size() == mediaHost.media.stream().filter(models.Medium.class::isInstance).count()) {
                    mediaHost.resetSelection();
                    mediaHost.exitSelection();
                } else {
                    mediaHost.selectAll();
                }
                break;
            case 5:
                ZoomDialogHolder zoomDialogHolder = (ZoomDialogHolder) target;
                Intrinsics.checkNotNullParameter(zoomDialogHolder, "this$0");

                // The zoom levels offered are 0, 1, 2, 4, 8, 16, 32 and 64, and each option pairs
                // the stored value with its label.
                ArrayList array = ViewUtils.toArrayList(new ColumnOption[]{new ColumnOption(0, "0x"), new ColumnOption(1, "1x"), new ColumnOption(2, "2x"), new ColumnOption(4, "4x"),
                        new ColumnOption(8, "8x"), new ColumnOption(16, "16x"), new ColumnOption(32, "32x"), new ColumnOption(64, "64x")});
                // The current zoom goes in with the options. The MultiDispatchCallback with code 3
                // stores any value it receives in zoom and rewrites the label, so a value of 16
                // leaves zoom at 16 and the label reading 16x.
                new RadioDialog(zoomDialogHolder.activity, array, zoomDialogHolder.zoom, new MultiDispatchCallback(3, zoomDialogHolder), 56, 2);
                break;
            case 6:
                DirectoryPickerDialog directoryPickerDialog = (DirectoryPickerDialog) target;
                Intrinsics.checkNotNullParameter(directoryPickerDialog, "this$0");
                AppCompatDialog dialog = directoryPickerDialog.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case 7:
                ImportPickerDialog importPickerDialog = (ImportPickerDialog) target;
                Intrinsics.checkNotNullParameter(importPickerDialog, "this$0");
                // The previously stored path is cleaned up before the new one is saved. Cleanup
                // happens only when it differs from the dialog's path, is not empty, and names a
                // directory with no entries; that directory is then deleted and scanFile is called
                // on it. Example: stored /x/old is empty and the new path is /x/new, so /x/old is
                // removed and the stored path becomes /x/new.
                AppConfig pathAppConfig = importPickerDialog.config;
                String cropPath = pathAppConfig.getPath();
                String path = importPickerDialog.path;
                if (!Intrinsics.areEqual(cropPath, path) && pathAppConfig.getPath().length() > 0) {
                    File file1 = new File(pathAppConfig.getPath());
                    if (file1.isDirectory()) {
                        File[] listFiles = file1.listFiles();
                        // listFiles returns null when the directory cannot be listed, and that
                        // case keeps the directory instead of treating it as empty.
                        if (listFiles != null && listFiles.length == 0) {
                            file1.delete();
                            Context applicationContext = importPickerDialog.activity.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
                            AppUtils.scanFile(applicationContext, pathAppConfig.getPath());
                        }
                    }
                }
                // The new path is stored whether or not the old directory was removed, and only
                // then is the dialog closed and the item list refreshed.
                pathAppConfig.setPath(path);

                AppCompatDialog dialog2 = importPickerDialog.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                importPickerDialog.getRefreshItems().invoke();
                break;
            case 8:
                RadioDialog radioDialog = (RadioDialog) target;
                Intrinsics.checkNotNullParameter(radioDialog, "this$0");
                AppCompatDialog dialog3 = radioDialog.dialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                break;
            case 9:
                PagerDialog pagerDialog = (PagerDialog) target;
                Intrinsics.checkNotNullParameter(pagerDialog, "this$0");
                // The pager's current index picks the page from the adapter state, and
                // requireNonNull throws at once if that state is missing.
                int item = pagerDialog.pager.getCurrentItem();
                PagerAdapterState pagerAdapterState = pagerDialog.state;
                Objects.requireNonNull(pagerAdapterState);
                RuntimeHelper.use(pagerAdapterState.pages.get(item));
                break;
            case 10:
                // Selects all text in the binding's togglePlayPause field, so the next typed input
                // replaces it.
                VideoPlayerBinding binding = (VideoPlayerBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                ((TextInputEditText) binding.togglePlayPause).selectAll();
                break;
            case 11:
                RecyclerView recyclerView = (RecyclerView) target;
                Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
                // Jumps straight to the first item, with no scroll animation.
                recyclerView.scrollToPosition(0);
                break;
            case 12:
                SearchMenu2 searchMenu2 = (SearchMenu2) target;
                int defaultCode = SearchMenu2.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(searchMenu2, "this$0");

                SearchMenuBinding searchMenuBinding = searchMenu2.binding;
                searchMenuBinding.clearButton.setVisibility(View.GONE);
                searchMenuBinding.searchInput.setText("");
                break;
            case 13:
                SearchMenu3 searchMenu3 = (SearchMenu3) target;
                int defaultCode1 = SearchMenu3.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(searchMenu3, "this$0");
                // A press while expanded only collapses the menu. While collapsed, a collapsible
                // menu with a close action runs that action and returns without focusing; in every
                // other case the search field takes focus.
                if (searchMenu3.expanded) {
                    searchMenu3.collapse();
                } else {
                    if (searchMenu3.isCollapsible) {
                        Function0 action = searchMenu3.closeAction;
                        if (action != null) {
                            action.invoke();
                            return;
                        }
                    }
                    searchMenu3.binding.topToolbarSearch3.requestFocus();
                    // The keyboard is shown only when the view's context is itself an Activity;
                    // with a wrapped context the field still gets focus but no keyboard is
                    // requested.
                    Context context = searchMenu3.getContext();

                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity != null) {
                        EditText editText = searchMenu3.binding.topToolbarSearch3;
                        Intrinsics.checkNotNullExpressionValue(editText, "binding.topToolbarSearch3");
                        ViewUtils.showKeyboard(activity, editText);
                    }
                }
                break;
            case 14:
                com.google.android.material.datepicker.m_2 picker = (com.google.android.material.datepicker.m_2) target;
                int pickerCode = com.google.android.material.datepicker.m_2.O0;
                picker.X();
                throw null;
            case 15:
                TextFieldHelper textFieldHelper = (TextFieldHelper) target;
                // Does nothing when no input is attached; otherwise it empties the text in place
                // and then lets the helper refresh its state.
                EditText editText = textFieldHelper.input;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    textFieldHelper.refreshState();
                }
                break;
            case 16:
                ((TextClearable) target).clearText();
                break;
            default:
                PasswordField passwordField = (PasswordField) target;
                TextView textView = passwordField.textView;
                if (textView != null) {
                    // getSelectionEnd gives -1 when the text has no selection, so the check below
                    // skips setSelection in that case instead of passing a negative index.
                    int selectionEnd = textView.getSelectionEnd();

                    TextView textView2 = passwordField.textView;
                    // Toggle between hidden and visible password text, keeping the cursor position.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordField.textView.setTransformationMethod(null);
                    } else {
                        passwordField.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordField.textView.setSelection(selectionEnd);
                    }
                    passwordField.refreshState();
                }
                break;
        }
    }
}
