/*
 * Bundles many small callbacks in one class: each interface method casts payload to the object it
 * serves, and methods with several behaviors switch on kind. invoke passes a captured player value
 * to a PlayerListener, createDataSource returns a captured data source, and onMenuItemClick sends
 * menu choices from gallery screens and adapters to dialogs, background tasks or permission-gated
 * actions. commitContent turns an input method's content into a ClipData for a captured View and
 * is what CommitContentConnection calls before its target. Other methods handle DRM errors,
 * seek-to-sample conversion, codec scoring, a permission result, pull-to-refresh and display
 * refresh rates. Because every method casts payload, an instance is only usable through the
 * methods that match its payload's type.
 */
package app.ime;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.l0_2;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.ExcludedFoldersActivity;
import best.gallery.albums.professional.activities.HiddenFoldersActivity;
import best.gallery.albums.professional.activities.MainStartActivity;
import best.gallery.albums.professional.activities.MediaActivity3;
import best.gallery.albums.professional.activities.PhotoVideoActivity;
import best.gallery.albums.professional.activities.RopIncludedFoldersActivity;
import best.gallery.albums.professional.activities.TopActivity;
import best.gallery.albums.professional.activities.VideoPlayerActivity;

import extensions.AppUtils;

import adapters.DirectoryActionCallback;
import adapters.DirectoryAdapter;
import adapters.MediaAdapter;
import adapters.MediaFlagCallback;
import adapters.MediaMenuCallback;

import callbacks.FolderCallback;

import collections.CollectionUtils;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import common.PlayerListener;
import com.google.android.exoplayer2.video.VideoSize;


import com.google.android.exoplayer2.text.CueGroup;

import datasource.DataSource;
import datasource.DataSourceFactory;
import datasource.FileDataSource;
import datasource.LocalFileDataSource;

import dialogs.FilePickerDialog;
import dialogs.PropertiesDialog;

import display.DisplayListener;

import drm.DrmEventListener;

import extractor.SeekTimestampConverter;
import extractor.StreamMetadata;

import fragments.VideoFragment;

import sort.BackgroundExecutor;
import sort.AppConfig;


import mediacodec.CodecInfo;
import mediacodec.CodecUtil;
import mediacodec.ScoreProvider;

import mediautil.Consumer;
import mediautil.ListenerEvent;
import mediautil.MediaLog;
import mediautil.Util;

import models.DirectoryItem;
import models.Medium;

import strings.PathUtils;
import paths.SetAsTask;

import player.MediaHolder;
import player.TrackConstants;

import kotlin.jvm.internal.Ref.ObjectRef;


import app.callbacks.BaseActivity;
import app.callbacks.MultiDispatchCallback;
import screens.HiddenFolderCallback;
import screens.RemoveHiddenTask;
import screens.RenameFolderCallback;

import swiperefresh.MenuItemListener;

import text.Strings;

import ui.MenuCallbackAdapter;
import app.picker.RenameDialog;

import video.VideoFrameReleaseHelper;

import viewcompat.ContentCompat;
import viewcompat.ContentInfoBuilder;
import viewcompat.LegacyContentInfoBuilder;
import viewcompat.PlatformContentInfoBuilder;

import widget.MenuItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

/**
 * Shared callback object: {@code kind} selects which of the callbacks below it acts as,
 * {@code payload} holds the captured value it works on.
 */
public final class DispatchHandler implements ListenerEvent, Consumer, ScoreProvider, SeekTimestampConverter, ActivityResultCallback, MenuItemListener, DataSourceFactory, MenuItemClickListener, DisplayListener {
    /**
     * Read only by invoke (1 to 7, plus a default), createDataSource (22, plus a default) and
     * onMenuItemClick (15, 16, 19, 20, 21, 23, plus a default); every other method ignores it.
     */
    public final int kind;
    /**
     * Each method casts this to its own expected type, so a payload of another type makes that
     * method throw ClassCastException.
     */
    public final Object payload;
    public DispatchHandler(int kind, Object p) {
        this.kind = kind;
        this.payload = p;
    }
    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }

    /**
     * Ignores kind: payload is always taken as the Exception to report and the argument as the
     * listener that receives it.
     */
    @Override
    public final void accept(Object p) {
        ((DrmEventListener) p).onDrmError((Exception) payload);
    }

    @Override
    public final void invoke(Object p) {
        int k = kind;
        Object s = payload;
        // Any kind outside 1 to 7 falls to the default, which takes the payload as a VideoSize.
        switch (k) {
            case 1: {
                int i = TrackConstants.CLASS_INIT;
                ((PlayerListener) p).onMediaMetadataChanged((MediaMetadata) s);
            }
            break;
            case 2: {
                int i = TrackConstants.CLASS_INIT;
                ((PlayerListener) p).onAudioAttributesChanged((AudioAttributes) s);
            }
            break;
            // Kinds 3 and 6 both deliver cues, one as a plain List and the other as a CueGroup.
            case 3: ((PlayerListener) p).onCueList((List) s); break;
            // Kind 4 reads the metadata from the captured holder's player at call time rather than
            // using a value captured earlier.
            case 4: ((PlayerListener) p).onMediaMetadataChanged(((MediaHolder) s).player.mediaMetadata); break;
            case 5: ((PlayerListener) p).onPlaybackParametersChanged((PlaybackParameters) s); break;
            case 6: ((PlayerListener) p).onCueGroup((CueGroup) s); break;
            case 7: ((PlayerListener) p).onDeviceInfoChanged((DeviceInfo) s); break;
            default: ((PlayerListener) p).onVideoSizeChanged((VideoSize) s); break;
        }
    }

    @Override
    public final long timeUsToTargetTime(long l) {
        StreamMetadata s = (StreamMetadata) payload;
        // Converts microseconds to a sample index and clamps it to 0 through totalSamples minus 1;
        // for example, 1,500,000 µs at 44,100 Hz gives 66,150, which becomes 49,999 when there are
        // 50,000 samples.
        return Util.constrainValue(l * s.sampleRate / 1000000L, 0L, s.totalSamples - 1L);
    }

    @Override
    public final int getScore(Object p) {
        Format s = (Format) payload;
        CodecInfo codecInfo = (CodecInfo) p;
        Pattern pattern = CodecUtil.PROFILE_PATTERN;
        String mime = s.sampleMimeType;
        // A codec matches when its MIME type equals the format's sample MIME type or the
        // alternative type derived from the format.
        boolean b = codecInfo.mimeType.equals(mime) || codecInfo.mimeType.equals(CodecUtil.getAlternativeMimeType(s));
        // Only a matching codec that also reports support for the format scores 1; every other
        // codec scores 0.
        return b && codecInfo.isFormatSupported(s, false) ? 1 : 0;
    }

    @Override
    public final DataSource createDataSource() {
        int k = kind;
        Object s = payload;
        switch (k) {
            // Kind 22 expects a FileDataSource payload; any other kind expects a
            // LocalFileDataSource.
            case 22: {
                FileDataSource fileDataSource = (FileDataSource) s;
                int i = VideoPlayerActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fileDataSource, "$fileDataSource");
                return fileDataSource;
            }
            default: {
                LocalFileDataSource fileDataSource = (LocalFileDataSource) s;
                int i = VideoFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fileDataSource, "$fileDataSource");
                return fileDataSource;
            }
        }
    }

    @Override
    public final void onActivityResult(Object p) {
        MainStartActivity _this = (MainStartActivity) this.payload;
        // The map links each permission name to its grant result.
        Map perms = (Map) p;
        int i = MainStartActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(_this, "this$0");
        // Map.get returns null for an absent permission, so a missing entry counts as denied, just
        // like false. If either media permission is denied, or permissionHandled is already set,
        // only the request holder is shown.
        if (_this.permissionHandled || !Intrinsics.areEqual(perms.get("android.permission.READ_MEDIA_IMAGES"), Boolean.TRUE) || !Intrinsics.areEqual(perms.get("android.permission.READ_MEDIA_VIDEO"), Boolean.TRUE)) {
            ((LinearLayout) _this.findViewById(R.id.request_permission_holder)).setVisibility(View.VISIBLE);
            return;
        }
        _this.startActivity(new Intent(_this, TopActivity.class));
        _this.finish();
        // Once set, this flag sends any later result into the branch above that shows the request
        // holder, so the start of TopActivity happens at most once per activity.
        _this.permissionHandled = true;
    }

    @Override
    public final void onRefresh() {
        MediaActivity3 _this = (MediaActivity3) this.payload;
        int i = MediaActivity3.CLASS_INIT;
        Intrinsics.checkNotNullParameter(_this, "this$0");
        // The spinner stops first, whatever happens next.
        _this.getBinding().swipeRefresh.setRefreshing(false);
        int i3 = _this.lastKnownCount;
        int size = _this.items.size();
        // A reload happens only when the count in lastKnownCount differs from the current item
        // list size, so a pull with an unchanged count does nothing more.
        if (i3 != size) {
            try {
                _this.loadDocuments();
            }
            catch (NullPointerException ignored) {}
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            int k = kind;
            Object s = payload;
            switch (k) {
                case 15: {
                    ExcludedFoldersActivity _this = (ExcludedFoldersActivity) s;
                    int i = ExcludedFoldersActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(_this, "this$0");
                    // Only add_folder is handled, and this boolean is also the return value, so
                    // every other item gives false. The picker opens at internal storage and
                    // follows the showHidden setting.
                    boolean itemId = item.getItemId() == R.id.add_folder;
                    if (itemId) {
                        String internalPath = AppUtils.getInternalStoragePath(_this);
                        boolean c = AppUtils.getConfig(_this).showHidden;
                        new FilePickerDialog(_this, internalPath, c, false, true, new MultiDispatchCallback(0, _this), 192);
                    }
                    return itemId;
                }
                case 16: {
                    HiddenFoldersActivity _this = (HiddenFoldersActivity) s;
                    int i = HiddenFoldersActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(_this, "this$0");
                    boolean itemId = item.getItemId() == R.id.add_folder;
                    if (itemId) {
                        // Unlike kind 15, this picker opens at the path saved under
                        // last_filepicker_path.
                        String str = AppUtils.getConfig(_this).prefs.getString("last_filepicker_path", "");
                        Intrinsics.checkNotNull(str);
                        boolean c2 = AppUtils.getConfig(_this).showHidden;
                        new FilePickerDialog(_this, str, c2, false, true, new HiddenFolderCallback(_this, 0), 448);
                    }
                    return itemId;
                }
                case 19: {
                    PhotoVideoActivity _this = (PhotoVideoActivity) s;
                    int i = PhotoVideoActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(_this, "this$0");
                    // If the medium or the Uri is missing, nothing runs, yet the method still
                    // returns true and consumes the click. Only when both are set does an unknown
                    // item return false.
                    if (_this.medium != null && _this.mUri != null) {
                        switch (item.getItemId()) {
                            case R.id.menu_edit: {
                                Uri uri = _this.mUri;
                                Intrinsics.checkNotNull(uri);
                                String str = uri.toString();
                                Intrinsics.checkNotNullExpressionValue(str, "mUri!!.toString()");
                                AppUtils.openEditor(_this, str, false, 6);
                            }
                            break;
                            case R.id.menu_open_with: {
                                Uri uri = _this.mUri;
                                Intrinsics.checkNotNull(uri);
                                String str = uri.toString();
                                Intrinsics.checkNotNullExpressionValue(str, "mUri!!.toString()");
                                AppUtils.openWith(_this, str, true);
                            }
                            break;
                            case R.id.menu_properties: {
                                Uri uri = _this.mUri;
                                Intrinsics.checkNotNull(uri);
                                // The dialog gets the Uri's full string form, not a path decoded
                                // from it.
                                String path = uri.toString();
                                Intrinsics.checkNotNull(path);
                                new PropertiesDialog(_this, path, false);
                            }
                            break;
                            case R.id.menu_remove_hidden: {
                                // currentPath keeps the untouched name for the comparison below.
                                // newPath is an ObjectRef, so RemoveHiddenTask gets the final name
                                // by reference.
                                Medium medium = _this.medium;
                                String currentPath = medium != null ? medium.name : null;
                                ObjectRef newPath = new ObjectRef();
                                String name = null;
                                if (medium != null) {
                                    name = medium.name;
                                }
                                newPath.element = name;
                                Intrinsics.checkNotNull(name);
                                // Drop the leading dot that hides the file.
                                if (Strings.startsWith(name, ".", false)) {
                                    String str11 = ((String) newPath.element).substring(1);
                                    Intrinsics.checkNotNullExpressionValue(str11, "this as java.lang.String).substring(startIndex)");
                                    newPath.element = str11;
                                }
                                // The hidden tail from the last underscore on is cut:
                                // ".IMG_1234.jpg_image" becomes "IMG_1234.jpg".
                                if (Strings.contains((String) newPath.element, "_image", false) || Strings.contains((String) newPath.element, "_video", false)) {
                                    newPath.element = kotlin.text.StringsKt.substringBeforeLast((String) newPath.element, "_", (String) newPath.element);
                                }
                                // When stripping left the name unchanged, no rename is tried, and
                                // the task below still runs.
                                if (!Intrinsics.areEqual(currentPath, newPath.element)) {
                                    try {
                                        ContentResolver contentResolver = _this.getContentResolver();
                                        Uri uri = _this.mUri;
                                        Intrinsics.checkNotNull(uri);
                                        DocumentsContract.renameDocument(contentResolver, uri, ((String) newPath.element).toString());
                                    } catch (IllegalArgumentException e3) {
                                        Log.e("PhotoVideoActivity", "Error renaming document: " + e3.getLocalizedMessage());
                                        String str11 = (String) newPath.element;
                                        String[] invalidChars = {"/", "\\", ":", "*", "?", "\"", "<", ">", "|"};
                                        // Each of the nine listed characters is removed wherever
                                        // it appears, so "a:b?.jpg" becomes "ab.jpg".
                                        for (int i2 = 0; i2 < 9; i2++) {
                                            str11 = Strings.replace(str11, invalidChars[i2], "");
                                        }
                                        newPath.element = str11;
                                        // idx and extension are worked out once from the cleaned
                                        // name and reused for every candidate. Each candidate
                                        // keeps the same text before idx, so cutting at idx still
                                        // gives the base name. With no dot, idx is -1 and the
                                        // extension is empty.
                                        int idx = Strings.lastIndexOf(str11, '.');
                                        String extension;
                                        if (idx != -1) {
                                            extension = ((String) newPath.element).substring(idx);
                                            Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
                                        } else {
                                            extension = "";
                                        }
                                        int counter = 0;
                                        // Try numbered names until one is free and not empty.
                                        while (true) {
                                            Uri uri = _this.mUri;
                                            Intrinsics.checkNotNull(uri);
                                            String parent = new File(uri.getPath()).getParent();
                                            String candidate = (String) newPath.element;
                                            // The existence check resolves the candidate against
                                            // the folder that holds the current Uri's path.
                                            if (!new File(parent, candidate).exists()) {
                                                Object current = newPath.element;
                                                Intrinsics.checkNotNull(current);
                                                // A free name that is empty is not used; it falls
                                                // through to the renaming below.
                                                if (((CharSequence) current).length() != 0) {
                                                    ContentResolver contentResolver = _this.getContentResolver();
                                                    Uri uri1 = _this.mUri;
                                                    Intrinsics.checkNotNull(uri1);
                                                    DocumentsContract.renameDocument(contentResolver, uri1, ((String) newPath.element).toString());
                                                    break;
                                                }
                                            }
                                            Object value = newPath.element;
                                            Intrinsics.checkNotNull(value);
                                            // An empty name, where every character was stripped,
                                            // is replaced by "gallery", the counter and the
                                            // extension, such as "gallery0", and the loop retries.
                                            if (((CharSequence) value).length() == 0) {
                                                Log.e("PhotoVideoActivity", "New filename is empty.");
                                                newPath.element = "gallery" + counter + extension;
                                                counter++;
                                                continue;
                                            }
                                            Log.e("PhotoVideoActivity", "File already exists with the new name.");
                                            // A taken name gets the counter inserted before the
                                            // extension. For "a.jpg" the loop tries "a0.jpg", then
                                            // "a1.jpg", and so on until a name does not exist.
                                            String baseName = (String) newPath.element;
                                            if (idx != -1) {
                                                baseName = baseName.substring(0, idx);
                                                Intrinsics.checkNotNullExpressionValue(baseName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                            }
                                            int next = counter + 1;
                                            newPath.element = baseName + counter + extension;
                                            counter = next;
                                        }
                                    }
                                }
                                // Runs on every remove_hidden click, renamed or not, and gets the
                                // shared reference that holds the final name.
                                new RemoveHiddenTask(_this, newPath).execute();
                            }
                            break;
                            case R.id.menu_set_as: {
                                Uri uri = _this.mUri;
                                Intrinsics.checkNotNull(uri);
                                String str = uri.toString();
                                Intrinsics.checkNotNullExpressionValue(str, "mUri!!.toString()");
                                // The set-as work runs on BackgroundExecutor, with the package
                                // name passed to SetAsTask.
                                BackgroundExecutor.run(new SetAsTask(_this, str, "best.gallery.albums.professional", 0));
                            }
                            break;
                            case R.id.menu_share: {
                                Uri uri = _this.mUri;
                                Intrinsics.checkNotNull(uri);
                                String str = uri.toString();
                                Intrinsics.checkNotNullExpressionValue(str, "mUri!!.toString()");
                                AppUtils.shareMedia(_this, str, "best.gallery.albums.professional");
                            }
                            break;
                            default:
                                return false;
                        }
                    }
                    return true;
                }
                case 20: {
                    RopIncludedFoldersActivity _this = (RopIncludedFoldersActivity) s;
                    int i = RopIncludedFoldersActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(_this, "this$0");
                    boolean itemId = item.getItemId() == R.id.add_folder;
                    if (itemId) {
                        // taskLambda goes to FolderCallback along with the activity; as in kind
                        // 16, the picker starts at the last saved picker path.
                        l0_2 taskLambda = new l0_2(7, _this);
                        String str2 = AppUtils.getConfig(_this).prefs.getString("last_filepicker_path", "");
                        Intrinsics.checkNotNull(str2);
                        boolean c4 = AppUtils.getConfig(_this).showHidden;
                        new FilePickerDialog(_this, str2, c4, false, true, new FolderCallback(_this, 1, taskLambda), 448);
                    }
                    return itemId;
                }
                case 21: {
                    VideoPlayerActivity _this = (VideoPlayerActivity) s;
                    int i = VideoPlayerActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(_this, "this$0");
                    int itemId = item.getItemId();
                    // Only open_with and share are handled. Both read mUri, and checkNotNull
                    // throws if it is null.
                    if (itemId != R.id.menu_open_with) {
                        if (itemId != R.id.menu_share) {
                            return false;
                        }
                        Uri uri = _this.mUri;
                        Intrinsics.checkNotNull(uri);
                        String str4 = uri.toString();
                        Intrinsics.checkNotNullExpressionValue(str4, "mUri!!.toString()");
                        AppUtils.shareVideo(_this, str4);
                    } else {
                        Uri uri = _this.mUri;
                        Intrinsics.checkNotNull(uri);
                        String str3 = uri.toString();
                        Intrinsics.checkNotNullExpressionValue(str3, "mUri!!.toString()");
                        AppUtils.openWith(_this, str3, true);
                    }
                    return true;
                }
                case 23: {
                    DirectoryAdapter _this = (DirectoryAdapter) s;
                    Intrinsics.checkNotNullParameter(_this, "this$0");
                    switch (item.getItemId()) {
                        case R.id.bottom_cab_copy_to: {
                            _this.copyMoveTo(true);
                        }
                        break;
                        case R.id.bottom_cab_empty_recycle_bin: {
                            AppUtils.handleEmptyRecycleBin(_this.activity, new DirectoryActionCallback(_this, 7));
                        }
                        break;
                        case R.id.bottom_cab_change_cover: {
                            // The first selected album's media picker sets its cover (CallbackFunction 11).
                            String coverPath = _this.getSelectedPaths().get(0);
                            // get(0) needs at least one selected path; with an empty selection the
                            // ArrayList throws IndexOutOfBoundsException.
                            AppUtils.runForFolder(_this.activity, coverPath, new app.invalidation.CallbackFunction(_this, 11, coverPath));
                        }
                        break;
                        case R.id.bottom_cab_add_to_favorites: {
                            _this.addToFavorites();
                        }
                        break;
                        case R.id.bottom_cab_move_to: {
                            AppUtils.runAfterAccessCheck(_this.activity, new DirectoryActionCallback(_this, 5));
                        }
                        break;
                        case R.id.bottom_cab_properties:
                            // With zero or one selected, the folder for the first selected key is
                            // used. The favorites and recycle_bin pseudo-paths, and keys with no
                            // item, show nothing.
                            if (_this.selectedKeys.size() <= 1) {
                                DirectoryItem directory = _this.getItemWithKey(((Number) CollectionUtils.first(_this.selectedKeys)).intValue());
                                String path2 = directory != null ? directory.path : null;
                                if (path2 != null && !Intrinsics.areEqual(path2, "favorites") && !Intrinsics.areEqual(path2, "recycle_bin")) {
                                    AppUtils.runForFolder(_this.activity, path2, new FolderCallback(_this, 11, path2));
                                }
                            } else {
                                // With several selected, pseudo-paths and protected folders are
                                // dropped, and the rest are shown together in one dialog that gets
                                // showHidden.
                                ArrayList<String> folders = _this.getSelectedPaths();
                                ArrayList<String> filtered = new ArrayList<>();
                                Iterator it = folders.iterator();
                                while (it.hasNext()) {
                                    Object elem = it.next();
                                    String path4 = (String) elem;
                                    AppConfig folders_helper = _this.config;
                                    if (!Intrinsics.areEqual(path4, "favorites") && !Intrinsics.areEqual(path4, "recycle_bin") && !folders_helper.isFolderProtected(path4))
                                        filtered.add(path4);
                                }
                                ArrayList<String> paths = CollectionUtils.toMutableList(filtered);
                                AppConfig folders_helper2 = _this.config;
                                boolean show_hidden = folders_helper2.showHidden;
                                new PropertiesDialog(_this.activity, paths, show_hidden);
                            }
                            break;
                        case R.id.bottom_cab_rename: {
                            // With exactly one selected, that folder is renamed, unless it is a
                            // root path, which only shows a red toast.
                            if (_this.selectedKeys.size() == 1) {
                                DirectoryItem directory = _this.getItemWithKey(((Number) CollectionUtils.first(_this.selectedKeys)).intValue());
                                if (directory != null) {
                                    String path_ = directory.path;
                                    File dir = new File(path_);
                                    BaseActivity activity_ = _this.activity;
                                    String str5 = dir.getAbsolutePath();
                                    Intrinsics.checkNotNullExpressionValue(str5, "dir.absolutePath");
                                    if (PathUtils.isRootPath(activity_, str5)) {
                                        String str6 = _this.activity.getString(R.string.rename_folder_root);
                                        Intrinsics.checkNotNullExpressionValue(str6, "activity.getString(R.string.rename_folder_root)");
                                        BaseActivity act = _this.activity;
                                        AppUtils.showToast(act, str6, null, ContextCompat.getDrawable(act, R.drawable.bg_toast_red), false);
                                    } else {
                                        AppUtils.runForFolder(_this.activity, path_, new RenameFolderCallback(_this, dir, directory, path_, 1));
                                    }
                                }
                            } else {
                                // Any other count, zero included, opens a batch rename of the
                                // selected paths minus root and protected folders. If every path
                                // is filtered out, the dialog gets an empty list.
                                ArrayList<String> folders = _this.getSelectedPaths();
                                ArrayList<String> filtered = new ArrayList<>();
                                Iterator it_ = folders.iterator();
                                while (it_.hasNext()) {
                                    Object elem = it_.next();
                                    String path3 = (String) elem;
                                    if (!PathUtils.isRootPath(_this.activity, path3) && !_this.config.isFolderProtected(path3))
                                        filtered.add(path3);
                                }
                                new RenameDialog(_this.activity, filtered, new DirectoryActionCallback(_this, 6));
                            }
                        }
                        break;
                        default:
                            return false;
                    }
                    return true;
                }
                default: {
                    // Every kind without its own case lands here and must carry a MediaAdapter
                    // payload.
                    MediaAdapter _this = (MediaAdapter) s;
                    Intrinsics.checkNotNullParameter(_this, "this$0");
                    switch (item.getItemId()) {
                        case R.id.bottom_media_cab_best_hide_files: {
                            // Hiding and moving go through runAfterAccessCheck, while copying and
                            // renaming go through runAfterPermissionCheck; each check is given the
                            // callback to run.
                            AppUtils.runAfterAccessCheck(_this.activity, new MediaMenuCallback(_this, 1));
                        }
                        break;
                        case R.id.bottom_media_cab_copy_to: {
                            AppUtils.runAfterPermissionCheck(_this.activity, new MediaFlagCallback(_this, true, 0));
                        }
                        break;
                        case R.id.bottom_media_cab_edit: {
                            String path5 = _this.getFirstSelectedItemPath();
                            // Without a first selected path the edit is skipped, but the click
                            // still counts as handled, because the switch ends in return true.
                            if (path5 == null) {
                                break;
                            }
                            AppUtils.openEditor(_this.activity, path5, false, 6);
                        }
                        break;
                        case R.id.bottom_media_cab_move_to: {
                            AppUtils.runAfterAccessCheck(_this.activity, new MediaMenuCallback(_this, 5));
                        }
                        break;
                        case R.id.bottom_media_cab_properties:
                            // Follows the same count rule as folders: zero or one selected shows
                            // the first item, and more shows all selected paths.
                            if (_this.selectedKeys.size() <= 1) {
                                String path6 = _this.getFirstSelectedItemPath();
                                if (path6 == null) {
                                    break;
                                }
                                new PropertiesDialog(_this.activity, path6, _this.config.showHidden);
                            } else {
                                AppConfig folders_helper = _this.config;
                                new PropertiesDialog(_this.activity, _this.getSelectedPaths(), folders_helper.showHidden);
                            }
                            break;
                        case R.id.bottom_media_cab_rename: {
                            AppUtils.runAfterPermissionCheck(_this.activity, new MediaMenuCallback(_this, 4));
                        }
                        break;
                        case R.id.bottom_media_cab_add_to_favorites: {
                            // Adding and removing favorites share MediaFlagCallback and differ
                            // only in the boolean; both run on BackgroundExecutor.
                            BackgroundExecutor.run(new MediaFlagCallback(_this, true, 1));
                        }
                        break;
                        case R.id.bottom_media_cab_restore_recycle_bin_files: {
                            AppUtils.restoreRecycleBinPaths(_this.activity, _this.getSelectedPaths(), new MediaMenuCallback(_this, 7));
                        }
                        break;
                        case R.id.bottom_media_cab_remove_from_favorites: {
                            BackgroundExecutor.run(new MediaFlagCallback(_this, false, 1));
                        }
                        break;
                        default:
                            return false;
                    }
                    return true;
                }
            }
        } catch (Throwable thr) {
            // rethrow throws the Throwable unchanged, so checked exceptions leave this method as
            // they are. The throw keyword only meets Java's rule that the block must end in a
            // return or a throw.
            throw rethrow(thr);
        }
    }

    /**
     * CommitContentConnection calls this before its wrapped connection, and a false result makes
     * it fall back to that target. The payload is the View that receives the content, and
     * inputContentInfo.value must be an InputContentSource.
     */
    public final boolean commitContent(MenuCallbackAdapter inputContentInfo, int i, Bundle bundle) {
        View query = (View) payload;
        if (Build.VERSION.SDK_INT >= 25) {
            // Bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION. It is acted on
            // only from API 25, where InputContentInfo exists.
            if ((i & 1) != 0) {
                try {
                    ((InputContentSource) inputContentInfo.value).requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    // If the permission request fails, the method returns false before any bundle
                    // or clip is built.
                    return false;
                }

                Parcelable contentInfo = (Parcelable) ((InputContentSource) inputContentInfo.value).getInputContentInfo();
                // The extras are copied so the caller's bundle stays unchanged, and the platform
                // InputContentInfo is stored under the androidx key for the receiver.
                bundle = bundle == null ? new Bundle() : new Bundle(bundle);
                bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
            }
        }

        ClipData clip = new ClipData(((InputContentSource) inputContentInfo.value).getDescription(), new ClipData.Item(((InputContentSource) inputContentInfo.value).getContentUri()));
        // This local variable shadows the payload field, whose value was already read into query.
        ContentInfoBuilder payload;
        // API 31 and up use the platform-backed builder and older versions the legacy one; both
        // get the same clip and source value.
        if (Build.VERSION.SDK_INT >= 31) {
            payload = new PlatformContentInfoBuilder(clip, 2);
        } else {
            payload = new LegacyContentInfoBuilder(clip, 2);
        }

        payload.setLinkUri(((InputContentSource) inputContentInfo.value).getLinkUri());
        payload.setExtras(bundle);
        // Returns true only when performReceiveContent returns null; any non-null result gives
        // false.
        return ContentCompat.performReceiveContent(query, payload.build()) == null;
    }

    public final void updateRefreshRate(Display display) {
        // The payload is the frame-release helper whose vsync fields are updated; getClass()
        // throws NullPointerException right away if it is null.
        VideoFrameReleaseHelper state = (VideoFrameReleaseHelper) payload;
        state.getClass();

        long refreshRateToUse;
        if (display != null) {
            double defaultDisplayRefreshRateInHz = (double) display.getRefreshRate();
            // The vsync period is one second divided by the refresh rate: 60 Hz gives 16,666,666
            // ns. The offset is 80 percent of that, 13,333,332 ns.
            state.vsyncDurationNs = (long) (1000000000 / defaultDisplayRefreshRateInHz);
            refreshRateToUse = state.vsyncDurationNs;
            state.vsyncOffsetNs = refreshRateToUse * 80 / 100;
        } else {
            MediaLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display, both fields get the same sentinel, Long.MIN_VALUE + 1, instead of a
            // measured period.
            state.vsyncDurationNs = -9223372036854775807L;
            state.vsyncOffsetNs = -9223372036854775807L;
        }
    }
}
