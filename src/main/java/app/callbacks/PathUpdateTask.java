package app.callbacks;

import android.content.Context;

import extensions.AppUtils;
import kotlin.Unit;

/**
 * Background part of a rename in the viewers (recent, one-picture, show-all): the stored records (media,
 * favourites) of oldPath move to newPath.
 */
public final class PathUpdateTask extends d8.h_2 implements c8.a_2 {
    public final Context activity;
    public final String oldPath;
    public final String newPath;
    public final int kind;

    public PathUpdateTask(Context activity, String oldPath, String newPath, int kind) {
        super(0);
        this.activity = activity;
        this.oldPath = oldPath;
        this.newPath = newPath;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        AppUtils.updateRenamedPath(activity, oldPath, newPath);
        return Unit.INSTANCE;
    }
}
