/*
 * Opens a single photo or video outside any album. onCreate takes the Uri from the intent data,
 * falls back to the "path" extra, and closes the screen when neither is present. It derives a path
 * and a display name, wraps them in a Medium, and sets up the toolbar and the edit button. It then
 * puts a VideoFragment or a PhotoFragment, chosen by isVideo, into the placeholder, with the
 * Medium as its argument.
 */
package best.gallery.albums.professional.activities;

import android.net.Uri;
import android.os.Bundle;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

import app.callbacks.BaseGalleryActivity;
import app.callbacks.ScreenBinder;
import app.callbacks.SystemUiVisibilityListener;
import app.callbacks.ToolbarClickListener;
import app.databinding.FragmentHolderBinding;
import app.ime.DispatchHandler;
import best.gallery.albums.professional.R;
import extensions.AppUtils;
import fragments.PageItem;
import fragments.PhotoFragment;
import fragments.VideoFragment;
import models.Medium;

/**
 * Stand-alone viewer of one photo or video given as intent data; PhotoActivity and
 * VideoActivity set isVideo. The toolbar menu is handled by DispatchHandler(19).
 */
public class PhotoVideoActivity extends BaseGalleryActivity {
    public static final int INIT_MARKER = 0;
    public static final int CLASS_INIT = 0;
    public static final int defaultFlag = 0;

    /**
     * onCreate reads this when it builds the Medium and picks the fragment. It must therefore
     * already hold its final value by then, for example set by a subclass before it calls
     * super.onCreate.
     */
    public boolean isVideo;
    public Uri mUri;
    public Medium medium;
    /**
     * The fragment now shown, typed as PageItem so that photo and video are handled alike.
     */
    public PageItem mediaViewer;
    private FragmentHolderBinding binding;

    public final FragmentHolderBinding getBinding() {
        if (binding == null) {
            binding = (FragmentHolderBinding) new ScreenBinder(this, 8).inflateBinding();
        }
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setupTheme();
        setContentView(getBinding().getRoot());
        mUri = getIntent().getData();
        if (mUri == null) {
            // Without intent data, a "path" extra is turned into a file Uri, so both sources
            // follow the same steps below.
            String path = getIntent().getStringExtra("path");
            if (path != null) {
                mUri = Uri.fromFile(new File(path));
            }
        }
        if (mUri == null) {
            finish();
            return;
        }
        String path = "file".equals(mUri.getScheme()) || mUri.getScheme() == null ? mUri.getPath() : mUri.toString();
        // A content Uri takes its display name from DocumentFile. Otherwise the name is the file
        // name taken from the path.
        String name = "content".equals(mUri.getScheme()) ? DocumentFile.fromSingleUri(this, mUri).getName() : AppUtils.getFilenameFromPath(path);
        // The numeric fields are left at 0, and the media type follows isVideo.
        medium = new Medium(null, name, path, AppUtils.getParentPath(path), 0L, 0L, 0L, isVideo ? Medium.TYPE_VIDEOS : Medium.TYPE_IMAGES, 0, false, 0L, 0L);
        getBinding().fragmentViewerToolbarTitle.setText(name);
        getBinding().fragmentViewerToolbar.setNavigationOnClickListener(new ToolbarClickListener(this, 0));
        getBinding().fragmentViewerToolbar.inflateMenu(R.menu.photo_video_menu);
        // Each menu click creates a new DispatchHandler with code 19 and returns its result.
        getBinding().fragmentViewerToolbar.setOnMenuItemClickListener(item -> new DispatchHandler(19, this).onMenuItemClick(item));
        getBinding().bottomBar.viewpagerEdit.setOnClickListener(new ToolbarClickListener(this, 2));
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, 2));
        Bundle args = new Bundle();
        args.putSerializable("medium", medium);
        PageItem fragment = isVideo ? new VideoFragment() : new PhotoFragment();
        fragment.setArguments(args);
        mediaViewer = fragment;
        // replace drops anything already in the placeholder. commit runs the transaction
        // asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_placeholder, fragment).commit();
    }
}
