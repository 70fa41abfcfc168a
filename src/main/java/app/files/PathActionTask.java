package app.files;

import android.os.Environment;

import java.util.ArrayList;

import adapters.PathToMediumMapper;
import app.callbacks.BaseActivity;
import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;
import extensions.AppUtils;
import models.FolderItem;
import prefs.PreferenceWriter;
import kotlin.Unit;

/**
 * "Hide" button of the one-picture viewer (kind 1): the shown file leaves the viewer's list (its path goes to
 * historyItems) and is moved into the hidden vault Pictures/.hidealbum/ under the name ".<name>_image" or
 * ".<name>_video", as the grid's hide does.
 */
public final class PathActionTask extends d8.h_2 implements c8.a_2 {
    public final ViewPagerOnePictureActivity activity;
    public final String path;
    public final int kind;

    public PathActionTask(ViewPagerOnePictureActivity activity, String path, int kind) {
        super(0);
        this.activity = activity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        activity.historyItems.add(path);
        BaseActivity host = (BaseActivity) activity;
        ArrayList<FolderItem> list = new ArrayList<>();
        list.add(PathToMediumMapper.folderMapper.map(path));
        String vault = PreferenceWriter.joinPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString(), "/.hidealbum/");
        host.copyMoveFilesTo(list, AppUtils.getParentPath(path), vault, false, AppUtils.getConfig(host).getKeepLastModified(), (c8.l_2) destination -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
