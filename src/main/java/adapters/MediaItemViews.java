/*
 * Exposes the views of one medium item layout through the MediumViews interface, copying each
 * reference out of a MediumItemBinding once, at construction. Adapter code can then reach the
 * thumbnail, name, check marks, favourite icon, play time and duration views through getters,
 * without depending on the binding class. Each getter returns its stored field, except
 * getSubtitle, which always returns null.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import best.gallery.albums.professional.views.SquareImageView;

import app.databinding.MediumItemBinding;

/**
 * All fields are final and set only in the constructors, so each instance stays tied to the
 * binding it was built from.
 */
public final class MediaItemViews implements MediumViews {
    public final ImageView favoriteView;
    public final ImageView mediumCheck2View;
    public final ImageView mediumCheckOffView;
    public final ImageView mediumCheckView;
    public final TextView mediumNameBottomView;
    public final TextView mediumNameView;
    /**
     * mediaItemHolder comes from the binding's container and is a different view from root, which
     * is the binding's rootView. getMediaItemHolder and getRoot hand back these two respectively.
     */
    public final RelativeLayout mediaItemHolder;
    public final RelativeLayout root;
    public final TextView playTimeView;
    public final SquareImageView thumbnailView;
    public final TextView videoDurationView;

    public MediaItemViews(MediumItemBinding mediumItemBinding) {
        this.root = mediumItemBinding.rootView;
        this.mediaItemHolder = mediumItemBinding.container;
        this.favoriteView = mediumItemBinding.favorite;
        this.mediumNameView = mediumItemBinding.mediumName;
        this.mediumNameBottomView = mediumItemBinding.mediumNameBottom;
        this.playTimeView = mediumItemBinding.playTime;
        this.videoDurationView = mediumItemBinding.videoDuration;
        this.mediumCheckView = mediumItemBinding.mediumCheck;
        this.mediumCheck2View = mediumItemBinding.mediumCheck2;
        this.mediumCheckOffView = mediumItemBinding.mediumCheckOff;
        this.thumbnailView = mediumItemBinding.mediumThumbnail;
    }

    /**
     * The int argument is ignored. This constructor fills every field exactly as the one-argument
     * form does.
     */
    public MediaItemViews(MediumItemBinding mediumItemBinding, int i) {
        this.root = mediumItemBinding.rootView;
        this.mediaItemHolder = mediumItemBinding.container;
        this.favoriteView = mediumItemBinding.favorite;
        this.mediumNameView = mediumItemBinding.mediumName;
        this.mediumNameBottomView = mediumItemBinding.mediumNameBottom;
        this.playTimeView = mediumItemBinding.playTime;
        this.videoDurationView = mediumItemBinding.videoDuration;
        this.mediumCheckView = mediumItemBinding.mediumCheck;
        this.mediumCheck2View = mediumItemBinding.mediumCheck2;
        this.mediumCheckOffView = mediumItemBinding.mediumCheckOff;
        this.thumbnailView = mediumItemBinding.mediumThumbnail;
    }

    @Override // adapters.MediumViews
    public final TextView getMediumName() {
        return this.mediumNameView;
    }

    @Override // adapters.MediumViews
    public final ImageView getMediumCheck() {
        return this.mediumCheckView;
    }

    @Override // adapters.MediumViews
    public final SquareImageView getThumbnail() {
        return this.thumbnailView;
    }

    @Override // adapters.MediumViews
    public final ImageView getMediumCheck2() {
        return this.mediumCheck2View;
    }

    @Override // adapters.MediumViews
    public final TextView getVideoDuration() {
        return this.videoDurationView;
    }

    @Override // adapters.MediumViews
    public final ImageView getFavorite() {
        return this.favoriteView;
    }

    /**
     * Callers that ask for a subtitle must handle null, because this implementation never supplies
     * a view here.
     */
    @Override // adapters.MediumViews
    public final TextView getSubtitle() {
        return null;
    }

    @Override // adapters.MediumViews
    public final ImageView getMediumCheckOff() {
        return this.mediumCheckOffView;
    }

    @Override // adapters.MediumViews
    public final TextView getMediumNameBottom() {
        return this.mediumNameBottomView;
    }

    @Override // adapters.MediumViews
    public final TextView getPlayTime() {
        return this.playTimeView;
    }

    @Override // adapters.MediumViews
    public final ViewGroup getRoot() {
        return this.root;
    }

    @Override // adapters.MediumViews
    public final ViewGroup getMediaItemHolder() {
        return this.mediaItemHolder;
    }
}
