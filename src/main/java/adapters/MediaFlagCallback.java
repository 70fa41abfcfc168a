package adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Media selection menu action with a flag. Kind 0 copies (flag true) or moves the selection to a
 * picked folder; kind 1 adds the selection to the favourites (flag true) or removes it from them.
 */
public final class MediaFlagCallback extends Lambda implements Function0 {
    public final MediaAdapter adapter;
    public final boolean flag;
    public final int kind;

    public MediaFlagCallback(MediaAdapter mediaAdapter, boolean flag, int kind) {
        super(0);
        this.adapter = mediaAdapter;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                adapter.copyMoveTo(flag);
                break;
            default:
                adapter.toggleFavorites(flag);
                break;
        }
        return Unit.INSTANCE;
    }
}
