/*
 * Builds an image page in code: a full-size ImageView inside a FrameLayout, filled by Glide from
 * the path of the Medium passed as argument. Taps on either view share one handler that checks for
 * a panorama on every tap before choosing where to go, and rotation kept by MediaViewerState is
 * applied to the view's rotation.
 */
package fragments;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import best.gallery.albums.professional.activities.PanoramaPhotoActivity;
import extensions.AppUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;

import models.Medium;
import search.ui.MediaViewerState;

/**
 * Viewer page of one image ("medium" argument); a tap goes to the host, or for a 360° panorama to
 * its panorama screen; rotation turns the view.
 */
public class PhotoFragment extends MediaViewerState {
    public Medium medium;
    private ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without arguments; path, held by the
        // superclass, is set before anything reads it.
        medium = (Medium) requireArguments().getSerializable("medium");
        path = medium.path;
        FrameLayout root = new FrameLayout(requireContext());
        imageView = new ImageView(requireContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View.OnClickListener tap = v -> {
            if (isPanorama()) {
                startActivity(new Intent(requireContext(), PanoramaPhotoActivity.class).putExtra("path", path));
            } else {
                notifyClicked();
            }
        };
        root.setOnClickListener(tap);
        // The same listener is on the image as well, because a clickable ImageView consumes its
        // own taps and the root would not see them over the image area.
        imageView.setOnClickListener(tap);
        // Content and file URIs go to Glide as a Uri; any other string is taken as a plain path,
        // so /sdcard/DCIM/a.jpg becomes a File.
        Object model = path.startsWith("content://") || path.startsWith("file://") ? Uri.parse(path) : new File(path);
        Glide.with(this).load(model).into(imageView);
        return root;
    }

    /** A 360° panorama: twice as wide as high, or its XMP says it is equirectangular (photo sphere). */
    private boolean isPanorama() {
        Point size = AppUtils.getResolution(requireContext(), path);
        // Example: 4000x2000 counts as a panorama without reading metadata; 4000x3000 falls
        // through to the XMP check.
        if (size != null && size.x == 2 * size.y) {
            return true;
        }
        try {
            String xmp = new ExifInterface(path).getAttribute(ExifInterface.TAG_XMP);
            return xmp != null && xmp.toLowerCase().contains("equirectangular");
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    @Override
    protected void onRotationChanged() {
        if (imageView != null) {
            imageView.setRotation(rotationDegrees);
        }
    }
}
