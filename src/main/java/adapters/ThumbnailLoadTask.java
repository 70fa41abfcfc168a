/*
 * Deferred thumbnail load for one medium in MediaAdapter, built with the medium, its position and
 * the item's views and then run as a Runnable. When it runs, it reads the path from a shared
 * ObjectRef and reads the adapter's crop, GIF animation and rounded-corner flags at that moment.
 * Changes made to any of these after construction are therefore picked up.
 */
package adapters;

import best.gallery.albums.professional.views.SquareImageView;

import app.callbacks.BaseActivity;
import models.Medium;
import kotlin.jvm.internal.Ref.ObjectRef;
import signature.MediumKey;
import extensions.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailLoadTask implements Runnable {
    public final MediaAdapter adapter;
    public final Medium medium;
    public final ObjectRef pathRef;
    public final MediumViews views;
    public final int position;

    public ThumbnailLoadTask(MediaAdapter mediaAdapter, Medium medium, ObjectRef pathRef, MediumViews mediumViews, int i) {
        this.adapter = mediaAdapter;
        this.medium = medium;
        this.pathRef = pathRef;
        this.views = mediumViews;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.position;
        MediaAdapter mediaAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
        Medium medium = this.medium;
        Intrinsics.checkNotNullParameter(medium, "$medium");
        ObjectRef pathRef = this.pathRef;
        Intrinsics.checkNotNullParameter(pathRef, "$path");
        MediumViews mediumViews = this.views;
        Intrinsics.checkNotNullParameter(mediumViews, "$this_apply");
        // Only load when the medium is still among the paths waiting for a thumbnail
        if (mediaAdapter.loadingPaths.contains(medium.path)) {
            BaseActivity activity = mediaAdapter.activity;
            int type = medium.type;
            // The loadingPaths check above uses medium.path, but the image is loaded from whatever
            // pathRef.element holds when the task runs.
            String path = (String) pathRef.element;
            SquareImageView thumbnailView = mediumViews.getThumbnail();
            boolean cropThumbnails = mediaAdapter.cropThumbnails;
            boolean animateGifs = mediaAdapter.animateGifs;
            boolean roundCorners = mediaAdapter.roundCorners;
            AppUtils.loadImage(type, i, activity, thumbnailView, new MediumKey(medium.getSignature()), path, mediaAdapter.loadOptions, cropThumbnails, animateGifs, roundCorners);
        }
    }
}
