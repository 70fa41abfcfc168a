/*
 * Receives a Boolean and acts on MediaAdapter according to the int given at construction. With 0
 * and a true result, it takes the selected paths and filters them with a StringFilter built from
 * the recycle bin path. It turns the remaining paths into FolderItems through
 * PathToMediumMapper.folderMapper and hands them to a FileOperationTask aimed at a .hidealbum
 * folder under the public Pictures directory. Any other int stores the flag in albumHider and
 * refreshes the adapter. WallpaperActionCallback's branch 0 supplies this callback to
 * requestPermission.
 */
package adapters;

import android.os.Environment;

import java.io.Serializable;
import java.util.ArrayList;

import app.callbacks.BaseActivity;
import app.callbacks.FileOperationTask;
import app.files.FileOps;
import app.invalidation.StringFilter;
import collections.CollectionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import models.FolderItem;
import prefs.PreferenceWriter;
import runtime.KotlinLambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import extensions.AppUtils;

public final class HideAlbumCallback extends KotlinLambda implements Function1 {
    public final int action;
    public final MediaAdapter adapter;

    public HideAlbumCallback(MediaAdapter mediaAdapter, int i) {
        super(1);
        this.action = i;
        this.adapter = mediaAdapter;
    }

    public final void onResult(boolean z) {
        MediaAdapter mediaAdapter = this.adapter;
        switch (this.action) {
            case 0:
                if (z) {
                    ArrayList selectedPaths = mediaAdapter.getSelectedPaths();
                    BaseActivity baseActivity = mediaAdapter.activity;
                    String recycleBinPath = FileOps.recycleBinPath(baseActivity);
                    Sequence filteredSequence = SequencesKt.filter(CollectionUtils.asSequence(selectedPaths), new StringFilter(recycleBinPath, 1));
                    // folderMapper builds each item's name from ".", the file name and an _image
                    // or _video suffix.
                    ArrayList list = (ArrayList) SequencesKt.toCollection(SequencesKt.map(filteredSequence, PathToMediumMapper.folderMapper), new ArrayList());
                    String joinPath = PreferenceWriter.joinPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            .toString(), "/.hidealbum/");
                    // If filtering leaves nothing, no task is started. Otherwise the first item's
                    // name is passed along with the permission request.
                    if (!list.isEmpty()) {
                        String nameOf = AppUtils.nameOf(((FolderItem) list.get(0)).path);
                        baseActivity.runWithPermission(nameOf, new FileOperationTask((Object) this.adapter, (Object) list, (Serializable) nameOf, (Serializable) joinPath, 2));
                    }
                }
                return;
            default:
                mediaAdapter.albumHider.setHidden(z);
                MediaAdapter.refreshAdapter(mediaAdapter);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                // Both branches unbox the argument, so a null value throws before onResult runs.
                onResult((Boolean) obj);
                return unit;
            default:
                onResult((Boolean) obj);
                return unit;
        }
    }
}
