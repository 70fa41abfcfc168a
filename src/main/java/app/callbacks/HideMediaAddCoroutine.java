/*
 * Coroutine body that adds one media item to MediaActivity3's list and shows it in the hide media
 * RecyclerView. The first added item creates a GalleryAdapter over the list and attaches it, while
 * later items only report an insertion at the last index. invoke builds a fresh instance through
 * create and runs its body at once.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import app.callbacks.GalleryAdapter;
import kotlinx.coroutines.CoroutineScope;
import views.ViewUtils;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.MediaActivity3;

public final class HideMediaAddCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final MediaActivity3 activity;
    public final GalleryFile mediaItem;

    public HideMediaAddCoroutine(MediaActivity3 mediaActivity, GalleryFile mediaItem, Continuation completion) {
        super(completion);
        this.activity = mediaActivity;
        this.mediaItem = mediaItem;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HideMediaAddCoroutine(this.activity, this.mediaItem, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewUtils.throwOnFailure(obj);

        MediaActivity3 mediaActivity = this.activity;
        mediaActivity.items.add(this.mediaItem);

        GalleryAdapter mediaAdapter = mediaActivity.adapter;
        // A new adapter is built around the list that already holds the item, so no insert notice
        // is needed on this path.
        if (mediaAdapter == null) {
            RecyclerView recyclerView = (RecyclerView) mediaActivity.findViewById(R.id.hide_media_recycler_view);

            mediaAdapter = new GalleryAdapter(mediaActivity.items);
            mediaActivity.adapter = mediaAdapter;
            recyclerView.setAdapter(mediaAdapter);
        } else {
            // The item was appended, so it sits at the last index; with five items, the insert is
            // reported at position 4.
            mediaAdapter.notifyItemInserted(ViewUtils.lastIndex(mediaActivity.items));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        HideMediaAddCoroutine hideMediaAddCoroutine = (HideMediaAddCoroutine) create((CoroutineScope) coroutineScope, (Continuation) completion);

        Unit unit = Unit.INSTANCE;
        hideMediaAddCoroutine.invokeSuspend(unit);
        return unit;
    }
}
