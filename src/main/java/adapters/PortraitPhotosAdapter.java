/*
 * Binds a list of photo path strings to RecyclerView items, loading each thumbnail into the item's
 * ImageView with Glide. Each bind sizes the item by its position and marks the item at
 * selectedIndex with a stroke background. For non-empty paths it makes the item clickable with a
 * PortraitPhotoClickListener and records its root in loadedViews. Empty path strings get no
 * selected background, no click handling and no loadedViews entry.
 */
package adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import best.gallery.albums.professional.R;

import com.bumptech.glide.Glide;

import app.databinding.PortraitPhotoBinding;
import cache.DiskCachePolicy;
import views.ViewUtils;
import kotlin.jvm.functions.Function2;
import layout.helper.BaseViewHolder;
import layout.helper.RecyclerAdapter;
import requests.BaseRequestOptions;
import requests.GlideRequestOptions;
import search.ui.PhotoSelectListener;
import signature.MediumKey;
import transforms.CenterCropTransform;
import transforms.ScaleStrategy;
import transitions.CrossFadeOptions;
import extensions.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class PortraitPhotosAdapter extends RecyclerAdapter {
    public final Context context;
    public final ArrayList photos;
    public final int itemWidth;
    public final Function2 listener;
    /**
     * Starts at -1, so no item shows the selected background until the value is changed.
     */
    public int selectedIndex;
    /**
     * Maps an adapter position to the last RelativeLayout bound there for a non-empty path.
     * Entries are added or replaced on bind and never removed in this class.
     */
    public final HashMap loadedViews;
    public final Drawable selectedBackground;
    /**
     * Converted from a dimension with an int cast, which drops any fractional pixel.
     */
    public final int stripeHeight;

    public PortraitPhotosAdapter(Context context, ArrayList arrayList, int i, PhotoSelectListener photoSelectListener) {
        this.context = context;
        this.photos = arrayList;
        this.itemWidth = i;
        this.listener = photoSelectListener;
        this.selectedIndex = -1;
        this.loadedViews = new HashMap();
        this.selectedBackground = context.getResources().getDrawable(R.drawable.stroke_background);
        this.stripeHeight = (int) context.getResources().getDimension(R.dimen.portrait_photos_stripe_height);
    }

    @Override
    public final int getItemCount() {
        return this.photos.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        PortraitPhotoHolder portraitPhotoHolder = (PortraitPhotoHolder) baseViewHolder;
        Object obj = this.photos.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "photos[position]");
        String str = (String) obj;
        PortraitPhotoBinding bind = PortraitPhotoBinding.bind(portraitPhotoHolder.itemView);
        ImageView imageView = (ImageView) bind.thumbnail;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        PortraitPhotosAdapter portraitPhotosAdapter = portraitPhotoHolder.adapter;
        // The first and last items take itemWidth and all others take stripeHeight. With five
        // photos, positions 0 and 4 use itemWidth and positions 1 to 3 use stripeHeight. A single
        // photo is both first and last.
        layoutParams.width = (i == 0 || i == ViewUtils.lastIndex(portraitPhotosAdapter.photos)) ? portraitPhotosAdapter.itemWidth : portraitPhotosAdapter.stripeHeight;
        // The stroke needs both a non-empty path and a position equal to selectedIndex. Otherwise
        // the background is set to null, which also clears it from a recycled view.
        imageView.setBackground(str.length() == 0 || i != portraitPhotosAdapter.selectedIndex ? null : portraitPhotosAdapter.selectedBackground);
        Context context = portraitPhotosAdapter.context;
        // The cache signature is keyed on the path's key, the disk cache policy is set to all, and
        // a center-crop transform is applied before loading with a cross-fade.
        BaseRequestOptions requestOptions = (GlideRequestOptions) ((GlideRequestOptions) new GlideRequestOptions().signature(new MediumKey(AppUtils.getPathKey(str, null)))).diskCacheStrategy(DiskCachePolicy.all);
        requestOptions.getClass();
        BaseRequestOptions baseRequestOptions = requestOptions.transform(ScaleStrategy.cropScale, new CenterCropTransform());
        Intrinsics.checkNotNullExpressionValue(baseRequestOptions, "RequestOptions()\n       …            .centerCrop()");
        GlideRequestOptions glideRequestOptions = (GlideRequestOptions) baseRequestOptions;
        Glide.with(context).load(str).transition(CrossFadeOptions.crossFade()).apply(glideRequestOptions).into(imageView);
        ViewGroup root = bind.root;
        // Only non-empty paths become clickable and registered. The else branch turns clickability
        // off for a view that may have been clickable before it was recycled.
        if (str.length() > 0) {
            RelativeLayout relativeLayout = (RelativeLayout) root;
            relativeLayout.setClickable(true);
            portraitPhotosAdapter.loadedViews.put(Integer.valueOf(i), relativeLayout);
            relativeLayout.setOnClickListener(new PortraitPhotoClickListener(portraitPhotosAdapter, i, bind));
        } else {
            ((RelativeLayout) root).setClickable(false);
        }
        Intrinsics.checkNotNullExpressionValue(portraitPhotoHolder.itemView, "itemView");
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(int i, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        RelativeLayout relativeLayout = (RelativeLayout) PortraitPhotoBinding.bind(LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.portrait_photo_item, (ViewGroup) recyclerView, false)).root;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
        return new PortraitPhotoHolder(this, relativeLayout);
    }
}
