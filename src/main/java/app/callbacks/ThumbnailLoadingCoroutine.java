/*
 * Wraps one call of loadThumbnails in a coroutine state machine. invoke builds a fresh copy
 * through create and starts it with invokeSuspend, where label records whether loadThumbnails has
 * been entered, so a resume after a suspension lands in the branch that only checks for failure.
 */
package app.callbacks;

import androidx.documentfile.provider.DocumentFile;

import app.coroutines.SuspendBlock;
import best.gallery.albums.professional.activities.MediaActivity3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import views.ViewUtils;

/**
 * Suspend lambda launched by MediaActivity3.loadDocuments: runs loadThumbnails (in
 * ThumbnailLoadingCoroutine.kt) over the listed documents of the hidden-media tree.
 */
public final class ThumbnailLoadingCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final MediaActivity3 activity;
    public final DocumentFile[] documents;
    public final CoroutineScope scope;
    /**
     * 0 before the first step, 1 once loadThumbnails has been called; any other value throws.
     */
    public int label;

    public ThumbnailLoadingCoroutine(MediaActivity3 activity, DocumentFile[] documents, CoroutineScope scope, Continuation completion) {
        super(completion);
        this.activity = activity;
        this.documents = documents;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ThumbnailLoadingCoroutine(this.activity, this.documents, this.scope, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // loadThumbnails returning this marker means it suspended and will resume this object
        // later.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ViewUtils.throwOnFailure(result);
                // Set before the call, so a resume after suspension goes to case 1 instead of
                // starting the load again.
                this.label = 1;
                if (ThumbnailLoadingCoroutineKt.loadThumbnails(this.activity, this.documents, this.scope, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                // Resumed after loadThumbnails suspended; a failure it ended with is rethrown.
                ViewUtils.throwOnFailure(result);
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // A new instance per invocation keeps label at 0 for each start.
        return ((ThumbnailLoadingCoroutine) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
