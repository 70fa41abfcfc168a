/*
 * Opens a file in the photo/video screen once the system media store knows its path, with c
 * routing every kind to queryAndOpen. The default kind queries the store for the path and, if the
 * path is found, opens it on the UI thread. If it is not found, it requests a rescan and passes a
 * kind 1 instance as the callback, which opens the path without querying again. Kind 0 only asks
 * for the single path to be refreshed.
 */
package app.callbacks;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import best.gallery.albums.professional.activities.MediaActivity;
import best.gallery.albums.professional.activities.PhotoVideoActivity;

import views.ViewUtils;
import tasks.UiTask;
import kotlin.Unit;

public final class MediaPathLookup extends d8.h_2 implements c8.a_2 {
    public final int kind;
    public final PhotoVideoActivity activity;
    public final String path;

    public MediaPathLookup(PhotoVideoActivity act, String str, int type) {
        super(0);
        this.kind = type;
        this.activity = act;
        this.path = str;
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                queryAndOpen();
                return unit;
            case 1:
                queryAndOpen();
                return unit;
            default:
                queryAndOpen();
                return unit;
        }
    }

    public void queryAndOpen_1() {
        PhotoVideoActivity this_ = this.activity;
        String path = this.path;
        int i = PhotoVideoActivity.INIT_MARKER;
        Uri contentUri = MediaStore.Files.getContentUri("external");
        String[] strArr = new String[]{path};

        // looks the path up in the media store; any failure counts as not found
        boolean pathExists = false;
        done:
        {
            Cursor query;
            try {
                // Rows are matched on the _data column equal to the path; a null cursor or a
                // thrown exception leaves pathExists false.
                query = this_.getContentResolver().query(contentUri, null, "_data = ?", strArr, null);
                if (query == null) {
                    break done;
                }
            } catch (Exception e) {
                break done;
            }
            boolean moveToFirst;
            try {
                // The cursor is closed on both the normal and the throwing path; an exception from
                // moveToFirst is rethrown after closing, then caught by the outer handler and
                // treated as not found.
                try {
                    moveToFirst = query.moveToFirst();
                } catch (Throwable th) {
                    ViewUtils.closeFinally(query, th);
                    throw th;
                }
                ViewUtils.closeFinally(query, null);
            } catch (Exception e2) {
                break done;
            }
            pathExists = moveToFirst;
        }

        if (pathExists) {
            // The cached media list is cleared unless the screen was launched from the gallery.
            if (!this_.getIntent().getBooleanExtra("is_from_gallery", false)) {
                MediaActivity.cachedMedia.clear();
            }
            this_.runOnUiThread(new UiTask(this_, 21, path));
            return;
        }
        // A rescan of the path is requested with a kind 1 instance as the callback, which opens
        // the path without another query.
        ViewUtils.rescanPath(this_, path, new MediaPathLookup(this_, path, 1));
    }

    public void queryAndOpen() {
        // Kind 0 runs queryAndOpen_0, kind 1 runs queryAndOpen_2, and every other kind runs
        // queryAndOpen_1; the suffixes do not match the kind numbers.
        switch (this.kind) {
            case 0:
                queryAndOpen_0();
                return;
            case 1:
                queryAndOpen_2();
                return;
            default:
                queryAndOpen_1();
                return;
        }
    }

    private void queryAndOpen_2() {
        PhotoVideoActivity this_ = this.activity;
        String path = this.path;
        int i = PhotoVideoActivity.INIT_MARKER;
        if (!this_.getIntent().getBooleanExtra("is_from_gallery", false)) {
            MediaActivity.cachedMedia.clear();
        }
        this_.runOnUiThread(new UiTask(this_, 21, path));
    }

    private void queryAndOpen_0() {
        PhotoVideoActivity this_ = this.activity;
        ViewUtils.refreshPaths(this_, ViewUtils.toList(new String[]{this.path}));
    }
}
