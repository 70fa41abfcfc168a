package app.callbacks;

import java.util.function.Supplier;

import search.ui.MediaViewerState;
import kotlin.Unit;

/**
 * Access callback of a pending rotation in the viewers: once write access to the file is granted (the
 * Boolean argument), the viewer's current page is turned by degrees and the viewer's refresh step runs.
 */
public final class RotateCallback extends d8.h_2 implements c8.l_2 {
    public final int degrees;
    public final Supplier<MediaViewerState> page;
    public final Runnable refresh;

    public RotateCallback(int degrees, Supplier<MediaViewerState> page, Runnable refresh) {
        super(1);
        this.degrees = degrees;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public final Object b(Object p0) {
        if (((Boolean) p0).booleanValue()) {
            MediaViewerState current = page.get();
            if (current != null) {
                current.rotateBy(degrees);
            }
            refresh.run();
        }
        return Unit.INSTANCE;
    }
}
