package adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after the delete confirmation of the media selection bar (kind 3): deletes the selected
 * media of the adapter.
 */
public final class DeleteCallback extends Lambda implements Function0 {
    public final MediaAdapter adapter;
    public final int kind;

    public DeleteCallback(MediaAdapter mediaAdapter, int kind) {
        super(0);
        this.adapter = mediaAdapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        adapter.deleteFiles();
        return Unit.INSTANCE;
    }
}
