/*
 * Boolean result callback for SearchActivity that runs in two steps. A type other than 0, on true,
 * passes the results to AppUtils.removeFiles with a new type-0 instance as its callback. Type 0,
 * on true, drops those results from mediaItems and starts an ActivityTask in the background. A
 * false result at either step shows the red unknown-error toast.
 */
package app.callbacks;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.SearchActivity;

import extensions.AppUtils;


import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sort.BackgroundExecutor;
import androidx.core.content.ContextCompat;

public final class SearchResultCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final int type;
    public final SearchActivity activity;
    /**
     * Shared by reference between both steps, the ListFilterLambda and the ActivityTask.
     */
    public final ArrayList results;

    public SearchResultCallback(SearchActivity searchActivity, ArrayList arrayList, int i) {
        super(1);
        this.type = i;
        this.activity = searchActivity;
        this.results = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Both branches call onResult, which holds the real type switch; the argument must
                // be a Boolean.
                onResult(((Boolean) obj).booleanValue());
                break;
            default:
                onResult(((Boolean) obj).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }

    public final void onResult(boolean z) {
        switch (this.type) {
            case 0:
                if (z) {
                    // Matching items are removed from mediaItems in place, using a filter built
                    // from the same results list, before the background task starts.
                    kotlin.collections.CollectionsKt.removeAll(this.activity.mediaItems, new ListFilterLambda(this.results, 2));
                    BackgroundExecutor.runInBackground(new ActivityTask(this.activity, 7, this.results));
                } else {
                    SearchActivity context = this.activity;
                    String resultError = context.getString(R.string.unknown_error_occurred);
                    Intrinsics.checkNotNullExpressionValue(resultError, "getString(R.string.unknown_error_occurred)");
                    SearchActivity this$02 = this.activity;
                    AppUtils.showToast(context, resultError, null, ContextCompat.getDrawable(this$02, R.drawable.bg_toast_red), false);
                }
                break;
            default:
                if (z) {
                    SearchActivity context3 = this.activity;
                    ArrayList results3 = this.results;
                    int i = SearchActivity.DEFAULT_MODE;
                    context3.getClass();
                    // The chained instance carries the same activity and results, so step two
                    // works on the list that was just passed to removeFiles.
                    AppUtils.removeFiles(context3, results3, new SearchResultCallback(context3, results3, 0));
                } else {
                    SearchActivity context3 = this.activity;

                    String description3 = context3.getString(R.string.unknown_error_occurred);
                    Intrinsics.checkNotNullExpressionValue(description3, "getString(R.string.unknown_error_occurred)");
                    SearchActivity this$03 = this.activity;
                    AppUtils.showToast(context3, description3, null, ContextCompat.getDrawable(this$03, R.drawable.bg_toast_red), false);
                }
                break;
        }
    }
}
