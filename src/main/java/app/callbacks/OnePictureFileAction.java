package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;

/**
 * Background work of the one-picture viewer, as FileOperationAction: kind 0 records a rename from
 * path to title, any other kind saves the current page's rotation of path under title.
 */
public final class OnePictureFileAction extends d8.h_2 implements c8.a_2 {
    public final ViewPagerOnePictureActivity activity;
    public final String path;
    public final String title;
    public final int kind;

    public OnePictureFileAction(ViewPagerOnePictureActivity activity, String path, String title, int kind) {
        super(0);
        this.activity = activity;
        this.path = path;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        return new FileOperationAction(activity, path, title, kind).c();
    }
}
