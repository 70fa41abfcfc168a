/*
 * Builds a list of label/value rows and shows it in a dialog. Rows whose value comes later are
 * added with "…" and a view id, and setValue later finds them by that id on the UI thread. The
 * single-path form reads name, resolution, duration and GPS on the calling thread, then starts a
 * background job for size, file count and last modified. The several-path form hands all items to
 * CoroutineTask kind 1, which reports back through onSizeCounted.
 */
package dialogs;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.documentfile.provider.DocumentFile;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.callbacks.ClickHandler3;
import app.callbacks.CoroutineTask;
import app.callbacks.ItemLongClickListener;
import app.databinding.CustomRadioBinding;
import app.picker.PickerCallback;
import app.ui.properties.LastModifiedUpdater;
import best.gallery.albums.professional.R;
import extensions.AppUtils;
import models.FolderItem;
import sort.BackgroundExecutor;
import views.ViewUtils;

/**
 * Properties of one file/folder/document (name, a folder's own path or a file's parent, size,
 * file count, resolution, duration, last modified, GPS) or of several paths (count, common parent,
 * total size). The size and the last-modified value are worked out on a background thread and
 * filled in afterwards.
 */
public final class PropertiesDialog implements PickerCallback {
    public Activity mActivity;
    public LayoutInflater mInflater;
    /**
     * Holder the rows are added to and the view setValue searches.
     */
    public LinearLayout mPropertyView;
    public View mDialogView;
    public boolean mCountHiddenItems;

    public PropertiesDialog(Activity activity, String path, boolean countHiddenItems) {
        if (!new File(path).exists() && !path.startsWith("content://")) {
            AppUtils.showToast(0, activity, activity.getString(R.string.source_file_doesnt_exist));
            return;
        }
        init(activity, countHiddenItems);
        addProperties(path);
        show();
    }

    public PropertiesDialog(Activity activity, List<String> paths, boolean countHiddenItems) {
        init(activity, countHiddenItems);
        final FolderItem[] items = new FolderItem[paths.size()];
        // Distinct parents decide the path row: "/a/x.jpg" and "/a/y.jpg" give "/a", while adding
        // "/b/z.jpg" drops the row.
        HashSet<String> parents = new HashSet<>();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            items[i] = new FolderItem(path, AppUtils.getFilenameFromPath(path), new File(path).isDirectory());
            parents.add(AppUtils.getParentPath(path));
        }
        addProperty(R.string.items_selected, String.valueOf(paths.size()), 0);
        if (parents.size() == 1) {
            addProperty(R.string.path, parents.iterator().next(), 0);
        }
        addProperty(R.string.size, "…", R.id.properties_size);
        addProperty(R.string.files_count, "…", R.id.properties_file_count);
        ArrayList<FolderItem> itemList = new ArrayList<>(Arrays.asList(items));
        BackgroundExecutor.execute(new CoroutineTask(itemList, activity, this, countHiddenItems, 1));
        show();
    }

    private void init(Activity activity, boolean countHiddenItems) {
        mActivity = activity;
        mInflater = LayoutInflater.from(activity);
        mCountHiddenItems = countHiddenItems;
        // Inflated without a parent because it becomes the dialog's content view.
        mDialogView = mInflater.inflate(R.layout.dialog_properties, null, false);
        mPropertyView = (LinearLayout) mDialogView.findViewById(R.id.properties_holder);
    }

    private void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setPositiveButton(R.string.ok, null);
        ViewUtils.showDialog(mActivity, mDialogView, builder, R.string.properties, null, true, null, 0);
    }

    private void addProperties(final String path) {
        final Activity activity = mActivity;
        final DocumentFile document = path.startsWith("content://") ? DocumentFile.fromSingleUri(activity, Uri.parse(path)) : null;
        final FolderItem item = document != null ? new FolderItem(path, document.getName(), false, 0, document.length(), document.lastModified())
                : new FolderItem(path, AppUtils.getFilenameFromPath(path), new File(path).isDirectory());
        addProperty(R.string.name, item.name, 0);
        // A folder shows its own path, a file its parent: "/a/b.jpg" shows "/a".
        addProperty(R.string.path, item.isDirectory ? path : AppUtils.getParentPath(path), 0);
        addProperty(R.string.size, "…", R.id.properties_size);
        if (item.isDirectory) {
            addProperty(R.string.files_count, "…", R.id.properties_file_count);
        } else if (AppUtils.isImage(path) || AppUtils.isGif(path) || AppUtils.isRaw(path)) {
            // Only the bounds are decoded, so no pixels are loaded; the row appears only when both
            // sides are positive, which an unreadable file doesn't give.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth > 0 && options.outHeight > 0) {
                addProperty(R.string.resolution, options.outWidth + " x " + options.outHeight, 0);
            }
        } else if (AppUtils.isVideo(path)) {
            String duration = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (ms != null) {
                    // The metadata is in milliseconds and integer division drops the rest, so
                    // 90500 ms shows as 90 seconds; any failure leaves duration null and no row is
                    // added.
                    duration = ViewUtils.formatSeconds((int) (Long.parseLong(ms) / 1000L));
                }
            } catch (Exception ignored) {
            } finally {
                try {
                    // Release has its own try so a failure there can't escape the dialog setup.
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            addProperty(R.string.duration, duration, 0);
        }
        addProperty(R.string.last_modified, "…", R.id.properties_last_modified);
        if (!item.isDirectory) {
            try {
                // getLatLong is null without GPS tags; read errors are swallowed and just omit the
                // row.
                double[] latLong = new ExifInterface(path).getLatLong();
                if (latLong != null) {
                    addProperty(R.string.gps_coordinates, latLong[0] + ", " + latLong[1], 0);
                }
            } catch (Exception ignored) {
            }
        }
        BackgroundExecutor.execute(() -> {
            // Document sizes use the provider value read earlier; file paths compute size and
            // count here, off the UI thread, honouring the hidden-items setting.
            final String sizeText = AppUtils.formatSize(document != null ? item.size : item.getProperSize(activity, mCountHiddenItems));
            final String countText = String.valueOf(item.getFileCount(activity, mCountHiddenItems));
            // Views are touched only on the UI thread; the count is shown only for folders, the
            // only case with a count row.
            activity.runOnUiThread(() -> {
                setValue(R.id.properties_size, sizeText);
                if (item.isDirectory) {
                    setValue(R.id.properties_file_count, countText);
                }
            });
            // The last-modified time is also read in the background, then LastModifiedUpdater is
            // posted with it and the row holder.
            activity.runOnUiThread(new LastModifiedUpdater(item.getLastModified(activity), activity, mPropertyView));
        });
    }

    /** Adds one label/value row; a null value adds nothing. A long click copies the value. */
    private void addProperty(int labelId, String value, int viewId) {
        // Lets callers pass optional values directly, such as a missing duration.
        if (value == null) {
            return;
        }
        LinearLayout row = (LinearLayout) mInflater.inflate(R.layout.item_property, mPropertyView, false);
        TextView label = (TextView) row.findViewById(R.id.property_label);
        TextView valueView = (TextView) row.findViewById(R.id.property_value);
        label.setText(mActivity.getString(labelId));
        valueView.setText(value);
        mPropertyView.addView(row);
        CustomRadioBinding rowBinding = new CustomRadioBinding(row, valueView);
        // The long-click handler reaches the value through CustomRadioBinding; GPS rows also get a
        // click handler carrying the coordinate text.
        row.setOnLongClickListener(new ItemLongClickListener(this, 2, rowBinding));
        if (labelId == R.string.gps_coordinates) {
            row.setOnClickListener(new ClickHandler3(this, 6, value));
        }
        if (viewId != 0) {
            // Only placeholder rows get an id, and setValue depends on it.
            row.setId(viewId);
        }
    }

    /** Fills the size and file-count rows of the several-paths form (from CoroutineTask kind 1). */
    @Override
    public void onSizeCounted(String size, int fileCount) {
        setValue(R.id.properties_size, size);
        setValue(R.id.properties_file_count, String.valueOf(fileCount));
    }

    private void setValue(int rowId, String value) {
        View row = mPropertyView.findViewById(rowId);
        // A row that was never added (such as file count for a file) is skipped.
        if (row != null) {
            ((TextView) row.findViewById(R.id.property_value)).setText(value);
        }
    }
}
