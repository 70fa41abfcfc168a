package fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

import models.Medium;
import search.ui.MediaViewerState;

/** Viewer page of one image ("medium" argument); a tap goes to the host, rotation turns the view. */
public class PhotoFragment extends MediaViewerState {
    public Medium medium;
    private ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        medium = (Medium) requireArguments().getSerializable("medium");
        path = medium.path;
        FrameLayout root = new FrameLayout(requireContext());
        imageView = new ImageView(requireContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setOnClickListener(v -> notifyClicked());
        imageView.setOnClickListener(v -> notifyClicked());
        Object model = path.startsWith("content://") || path.startsWith("file://") ? Uri.parse(path) : new File(path);
        Glide.with(this).load(model).into(imageView);
        return root;
    }

    @Override
    protected void onRotationChanged() {
        if (imageView != null) {
            imageView.setRotation(rotationDegrees);
        }
    }
}
