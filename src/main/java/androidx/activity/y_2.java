package androidx.activity;

import best.gallery.albums.professional.activities.TopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callback that runs one of several operations on b, selected by a.
 */
public final class y_2 implements Function0<Unit> {
    public final int a;
    public final Object b;

    public y_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Unit invoke() {
        switch (this.a) {
            // 3 and any other value: after an import into an album, the album list is loaded
            // again so the new media counts show.
            default: {
                ((TopActivity) this.b).refreshMedia();
                return Unit.INSTANCE;
            }
        }
    }
}
