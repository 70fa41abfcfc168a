package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;

/**
 * Runs once a file moved by the one-picture viewer was scanned at its new path; the steps are those
 * of OpenFileRunnable for the same kind.
 */
public final class OpenFileCallback extends d8.h_2 implements c8.a_2 {
    public final ViewPagerOnePictureActivity activity;
    public final String path;
    public final int kind;

    public OpenFileCallback(ViewPagerOnePictureActivity activity, String path, int kind) {
        super(0);
        this.activity = activity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        return new OpenFileRunnable(activity, path, kind).invoke();
    }
}
