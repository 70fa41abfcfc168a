/*
 * Two-stage action that creates an album folder under ".hidealbum" in the public Pictures
 * directory. The constructor that takes the activity first makes a classId 1 instance. Its c call
 * hands a classId 0 instance to ViewUtils.getPassword as the callback. When that instance's c
 * runs, it builds the path and asks ViewUtils.createAlbumFolders to create it. The album name is
 * read from album.element only at that last step.
 */
package app.callbacks;

import android.os.Environment;

import best.gallery.albums.professional.activities.PhotoVideoActivity;

import java.util.ArrayList;

import views.ViewUtils;
import models.FolderItem;
import extensions.AppUtils;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

public final class HideAlbumContinuation extends d8.h_2 implements c8.a_2 {
    public final int classId;
    public final PhotoVideoActivity activity;
    /**
     * Shared ObjectRef whose element is appended to the path as the album folder name.
     */
    public final ObjectRef album;

    public HideAlbumContinuation(PhotoVideoActivity photoVideoActivity, ObjectRef albumRef) {
        super(0);
        this.classId = 1;
        this.activity = photoVideoActivity;
        this.album = albumRef;
    }

    public final void createHiddenAlbum() {
        int i = this.classId;
        PhotoVideoActivity photoVideoActivity = this.activity;
        ObjectRef albumRef = this.album;
        switch (i) {
            case 0:
                // For example, with element "Trips" the path ends in "/.hidealbum/Trips" under the
                // Pictures directory.
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/.hidealbum/" + albumRef.element;
                FolderItem folderItem = new FolderItem(path, AppUtils.getFileName(path), false, 0, 0L, 0L, 124);
                ArrayList items = ViewUtils.arrayListOf(new FolderItem[]{folderItem});
                // The path, the activity and the one-item list are also given to
                // MultiActionCallback with id 1, which is passed as the creation callback.
                ViewUtils.createAlbumFolders(photoVideoActivity, items, false, new MultiActionCallback(path, photoVideoActivity, items, 1));
                return;
            default:
                ViewUtils.getPassword(photoVideoActivity, new HideAlbumContinuation(albumRef, photoVideoActivity));
                return;
        }
    }

    @Override
    public final Object c() {
        switch (this.classId) {
            case 0:
                createHiddenAlbum();
                return Unit.INSTANCE;
            default:
                createHiddenAlbum();
                return Unit.INSTANCE;
        }
    }

    /**
     * Taking the ref first tells this constructor apart from the other one, and it always yields
     * classId 0.
     */
    public HideAlbumContinuation(ObjectRef albumRef, PhotoVideoActivity photoVideoActivity) {
        super(0);
        this.classId = 0;
        this.album = albumRef;
        this.activity = photoVideoActivity;
    }
}
