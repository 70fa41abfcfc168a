/*
 * Coroutine step that pushes MediaActivity3's items list into its GalleryAdapter, toggles the
 * empty placeholders and stores the count before cancelling the scope. a creates a fresh copy
 * bound to the given continuation, and invoke builds that copy and runs its g at once on the
 * calling thread with Unit. g never suspends, so all view updates happen in that single call.
 */
package app.callbacks;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.MediaActivity3;

import extensions.AppUtils;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import android.view.View;

// Refreshes the hidden media list and then cancels the scope it ran in.
public final class HideMediaUpdateCoroutine extends w7.i_2 implements Function2<Object, Object, Object> {
    public final MediaActivity3 this$0;
    /**
     * The scope whose Job g cancels as its last step; it must carry a Job.
     */
    public final CoroutineScope $scope;

    public HideMediaUpdateCoroutine(MediaActivity3 mediaActivity3, CoroutineScope scope, Continuation continuation) {
        super(continuation);
        this.this$0 = mediaActivity3;
        $scope = scope;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new HideMediaUpdateCoroutine(this.this$0, $scope, continuation);
    }

    @Override
    public final Object g(Object obj) {
        AppUtils.throwOnFailure(obj);
        MediaActivity3 this$0 = this.this$0;
        GalleryAdapter adapter = this$0.adapter;
        // An existing adapter gets the items list by reference, not as a copy, and
        // notifyDataSetChanged redraws it. Otherwise a new adapter is created and attached to the
        // recycler view.
        if (adapter != null) {
            ArrayList arrayList = this$0.items;
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            adapter.files = arrayList;
            RecyclerView.Adapter galleryAdapter = this$0.adapter;
            if (galleryAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("galleryAdapter");
                throw null;
            }
            galleryAdapter.notifyDataSetChanged();
        } else {
            RecyclerView recyclerView = (RecyclerView) this$0.findViewById(R.id.hide_media_recycler_view);
            GalleryAdapter newAdapter = new GalleryAdapter(this$0.items);
            this$0.adapter = newAdapter;
            recyclerView.setAdapter(newAdapter);
        }
        // Both placeholder views show when there is no adapter or it holds zero files, e.g. an
        // empty items list, and both are hidden otherwise.
        if (this$0.adapter == null || this$0.adapter.files.size() <= 0) {
            ((TextView) this$0.findViewById(R.id.hide_media_empty_text_placeholder)).setVisibility(View.VISIBLE);
            ((ImageView) this$0.findViewById(R.id.hide_media_empty_text_placeholder_icon)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) this$0.findViewById(R.id.hide_media_empty_text_placeholder)).setVisibility(View.GONE);
            ((ImageView) this$0.findViewById(R.id.hide_media_empty_text_placeholder_icon)).setVisibility(View.GONE);
        }
        // lastKnownCount is written on every run, including when the list is empty.
        this$0.lastKnownCount = this$0.items.size();
        CoroutineScope scope = $scope;
        // Cancellation needs a Job in the scope's context. A scope without one throws
        // IllegalStateException, and by then the UI has already been updated.
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job == null) {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
        }
        job.cancel((CancellationException) null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideMediaUpdateCoroutine coroutine = (HideMediaUpdateCoroutine) a((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.g(unit);
        return unit;
    }
}
