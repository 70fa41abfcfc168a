/*
 * Reacts to a boolean outcome passed to b. A non-zero kind asks ViewUtils.deleteFileItems to
 * delete the files and hands it a kind-0 instance of this class over the same activity and files.
 * A kind-0 instance, on success, removes matching entries from MediaActivity's static mediaList,
 * queues RemoveMediaTask in the background, and closes the activity once the list is empty. A
 * false outcome in either kind shows a red error toast instead.
 */
package app.callbacks;

import android.content.Context;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.MediaActivity;

import java.util.ArrayList;

import sort.BackgroundExecutor;
import extensions.AppUtils;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

public final class MediaActionCallback extends d8.h_2 implements c8.l_2 {
    /**
     * 0 handles the outcome of a deletion; any other value starts one.
     */
    public final int kind;
    public final MediaActivity activity;
    /**
     * The files handed to the deletion and to PathMatchPredicate and RemoveMediaTask; they are
     * shared with the kind-0 follow-up instance.
     */
    public final ArrayList files;

    public MediaActionCallback(MediaActivity mediaActivity, ArrayList arrayList, int i) {
        super(1);
        this.kind = i;
        this.activity = mediaActivity;
        this.files = arrayList;
    }

    @Override
    public final Object b(Object obj) {
        // b always returns Unit; its work lies in the side effects of handleResult.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // A null argument fails when it is unboxed into handleResult's boolean parameter,
                // and a non-Boolean one fails at the cast.
                handleResult((Boolean) obj);
                break;
            default:
                handleResult((Boolean) obj);
                break;
        }
        return unit;
    }

    public final void handleResult(boolean z) {
        switch (kind) {
            case 0:
                if (z) {
                    // mediaList is static and shared with MediaActivity, so the removal is done
                    // before the emptiness check below, which must see the list after removal.
                    kotlin.collections.CollectionsKt.removeAll(MediaActivity.mediaList, new PathMatchPredicate(files, 0));
                    BackgroundExecutor.execute(new RemoveMediaTask(activity, files));
                    // When nothing is left, the activity handles the empty state, queues
                    // MediaActivityTask of kind 1 and then finishes.
                    if (MediaActivity.mediaList.isEmpty()) {
                        MediaActivity mediaActivity = activity;
                        mediaActivity.handleEmptyMedia();
                        BackgroundExecutor.execute(new MediaActivityTask(mediaActivity, 1));
                        mediaActivity.finish();
                    }
                } else {
                    Context context = activity;
                    String string = context.getString(R.string.unknown_error_occurred);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unknown_error_occurred)");
                    AppUtils.showToast(context, string, null, ContextCompat.getDrawable(activity, R.drawable.bg_toast_red), false);
                }
                return;
            default:
                if (z) {
                    // The follow-up carries the same activity and files, so the entries cleared
                    // from mediaList are those of the files just deleted.
                    ViewUtils.deleteFileItems(activity, files, new MediaActionCallback(activity, files, 0));
                } else {
                    Context context = activity;
                    String string = context.getString(R.string.unknown_error_occurred);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unknown_error_occurred)");
                    AppUtils.showToast(context, string, null, ContextCompat.getDrawable(activity, R.drawable.bg_toast_red), false);
                }
                return;
        }
    }
}
