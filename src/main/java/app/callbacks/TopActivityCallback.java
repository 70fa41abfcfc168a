/*
 * Callbacks for TopActivity that the caseIndex given at construction selects: search text changes,
 * new item lists and taps on directory items. Indexes 0 and 3 or above take a String and go
 * through onQueryChanged. Index 1 filters an incoming list and installs it. Index 2 handles a
 * tapped DirectoryItem. All of them read and change fields of the one activity, such as
 * sourceItems, displayItems, selectedPaths and pendingPath.
 */
package app.callbacks;

import android.widget.TextView;

import best.gallery.albums.professional.activities.TopActivity;
import kotlin.Unit;
import app.picker.ImportPickerDialog;
import kotlin.jvm.functions.Function1;
import app.invalidation.CallbackFunction;
import lambdas.KotlinLambda;
import models.DirectoryItem;
import sort.BackgroundExecutor;
import extensions.AppUtils;
import views.ViewUtils;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TopActivityCallback extends KotlinLambda implements Function1 {
    public final int caseIndex;
    public final TopActivity activity;

    public TopActivityCallback(TopActivity activity, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * Index 0 ignores the text and only schedules background work. Every other index re-filters by
     * the text.
     */
    public final void onQueryChanged(String str) {
        int index = this.caseIndex;
        TopActivity activity = this.activity;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                // The task runs on BackgroundExecutor, so this returns without waiting for it.
                BackgroundExecutor.execute(new BackgroundTask(activity, 3));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "text");
                TopActivity.filterItems(activity, activity.sourceItems, str, false, 4);
                // Enabled only when the query is empty and search is enabled in preferences. For
                // "ab" the button is disabled and the searching label below is shown. For "" the
                // label is hidden.
                activity.getBinding().clearButton.setEnabled(str.length() == 0 && AppUtils.getPreferences(activity).isSearchEnabled());
                TextView switchSearching = activity.getBinding().directoriesSwitchSearching;
                Intrinsics.checkNotNullExpressionValue(switchSearching, "binding.directoriesSwitchSearching");
                ViewUtils.setVisible(switchSearching, str.length() > 0);
                return;
        }
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        TopActivity activity = this.activity;
        switch (index) {
            case 0:
                onQueryChanged((String) obj);
                return unit;
            case 1:
                // The incoming list passes through AppUtils.filterMedia before
                // TopActivity.setItems receives it.
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(arrayList, "it");
                TopActivity.setItems(activity, AppUtils.filterMedia(activity, arrayList));
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(obj, "it");
                DirectoryItem item = (DirectoryItem) obj;
                String path = item.path;
                // Type 1 items, and every item when folders are not grouped, open a dialog. Other
                // items are added to the selection and the list is re-filtered.
                if (item.type == 1 || !AppUtils.getPreferences(activity).isGroupByFolder()) {
                    // Intrinsics.areEqual also compares correctly when either path is null. A
                    // match opens ImportPickerDialog, and a mismatch asks for confirmation through
                    // CallbackFunction.
                    if (Intrinsics.areEqual(path, AppUtils.getPreferences(activity).getSelectedFolder())) {
                        new ImportPickerDialog(activity, path, (kotlin.jvm.functions.Function1) SwitchLambda.TWO_CONST, new androidx.activity.y_2(3, activity));
                    } else {
                        int mode = TopActivity.MODE;
                        ViewUtils.showConfirmation(activity, path, new CallbackFunction(activity, 4, path));
                    }
                } else {
                    // Records the path and adds it to selectedPaths, then re-filters displayItems
                    // with an empty query.
                    activity.pendingPath = path;
                    activity.selectedPaths.add(path);
                    TopActivity.filterItems(activity, activity.displayItems, "", false, 4);
                }
                return unit;
            default:
                onQueryChanged((String) obj);
                return unit;
        }
    }
}
