/*
 * Shows a list of GalleryFile entries in a RecyclerView of item_gallery cells. Each thumbnail
 * loads with Glide from the entry's uri, and for entries whose name holds "_video" the clip length
 * is read and shown. Clicks go to ClickHandler2 and long clicks to GalleryItemLongClickListener;
 * each gets the adapter, the holder and the file. The static openFile starts VideoActivity or
 * PhotoActivity for an entry and uses the same "_video" name test to choose between them.
 */
package app.callbacks;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import prefs.PreferenceWriter;
import strings.PathUtils;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.PhotoActivity;
import best.gallery.albums.professional.activities.VideoActivity;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import layout.helper.BaseViewHolder;
import layout.helper.MediaAdapter;
import sort.BackgroundExecutor;

import java.util.List;
import java.util.Locale;

public final class GalleryAdapter extends MediaAdapter {
    /**
     * Backing list that getItemCount and onBindViewHolder read directly. The constructor stores
     * the reference it is given, so changes to that list appear only after the adapter is
     * notified.
     */
    public List<GalleryFile> files;

    public GalleryAdapter(List<GalleryFile> galleryFiles) {
        Intrinsics.checkNotNullParameter(galleryFiles, "galleryFiles");
        this.files = galleryFiles;
    }

    public static void openFile(MediaItemViewHolder vh, GalleryFile file) {
        View view = vh.itemView;
        if (BackgroundExecutor.isScopedStorage()) {
            Intent intent;
            if (PathUtils.contains(file.name, "_video", false)) {
                intent = new Intent(view.getContext(), VideoActivity.class);
                intent.setDataAndType(Uri.parse(file.uri), "video/*");
            } else {
                intent = new Intent(view.getContext(), PhotoActivity.class);
                intent.setDataAndType(Uri.parse(file.uri), "image/*");
            }
            intent.putExtra("android.intent.extra.finishOnCompletion", true);
            view.getContext().startActivity(intent);
        } else {
            String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
            String hidePath = PreferenceWriter.concat(folder, "/.hidealbum/", file.name);

            Intent intent;
            if (PathUtils.contains(file.name, "_video", false)) {
                intent = new Intent(view.getContext(), VideoActivity.class);
                intent.setDataAndType(Uri.parse(file.uri), "video/*");
            } else {
                intent = new Intent(view.getContext(), PhotoActivity.class);
                intent.setDataAndType(Uri.parse(file.uri), "image/*");
            }
            intent.putExtra("path", hidePath);
            intent.putExtra("android.intent.extra.finishOnCompletion", true);
            view.getContext().startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        MediaItemViewHolder vh = (MediaItemViewHolder) baseViewHolder;
        GalleryFile file = (GalleryFile) this.files.get(i);
        String fileName = file.name;
        vh.nameView.setText(fileName);

        View itemView = vh.itemView;
        Glide.with(itemView)
                .load(file.uri)
                .centerCrop()
                .dontAnimate()
                .into(vh.imageView);

        // The video test looks only at the name, so a video whose name lacks "_video" gets no
        // duration label and opens in PhotoActivity.
        boolean isVideo = PathUtils.contains(file.name, "_video", false);

        if (isVideo) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(itemView.getContext(), Uri.parse(file.uri));
                
                String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // A missing duration key counts as 0 ms and shows 00:00. A value that is not a
                // number makes parseLong throw, and the catch then hides the label.
                long duration = durationStr != null ? Long.parseLong(durationStr) : 0;
                
                // Format the duration as total minutes and remaining seconds
                long minutes = duration / 1000 / 60;
                long seconds = duration / 1000 % 60;
                
                String durationText;
                // Minutes are not wrapped into hours: 125000 ms gives 2 and 5, shown as 02:05, and
                // 3725000 ms gives 62 and 5, shown as 62:05.
                durationText = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                
                vh.durationView.setText(durationText);
                vh.durationView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // Any failure while setting the source or reading metadata hides the label. The
                // label's visibility is set on every path, so a recycled holder never keeps the
                // previous file's duration.
                vh.durationView.setVisibility(View.GONE);
            } finally {
                try {
                    // The retriever is released on every path. Errors from release itself are
                    // swallowed, so they cannot undo the visibility already set.
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        } else {
            vh.durationView.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind, so a recycled holder acts on the file it currently
        // shows.
        vh.itemView.setOnClickListener(new ClickHandler2(this, vh, file, 0));
        
        vh.itemView.setOnLongClickListener(new GalleryItemLongClickListener(this, vh, file));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(int i, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new MediaItemViewHolder(view);
    }
}
