package adapters;

import java.util.ArrayList;

import app.picker.RenameDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Media selection menu action run after the access check. Kind 1 hides the selection in the
 * vault, 4 renames it, 5 moves it to a picked folder, and any other kind (7, after restoring from
 * the recycle bin) reloads the list and ends the selection.
 */
public final class MediaMenuCallback extends Lambda implements Function0 {
    public final MediaAdapter adapter;
    public final int kind;

    public MediaMenuCallback(MediaAdapter mediaAdapter, int kind) {
        super(0);
        this.adapter = mediaAdapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MediaAdapter adapter = this.adapter;
        switch (kind) {
            case 1: {
                String path = adapter.getFirstSelectedItemPath();
                if (path != null) {
                    new WallpaperActionCallback(adapter, path, 0).invoke(Boolean.TRUE);
                }
                break;
            }
            case 4: {
                ArrayList<String> paths = adapter.getSelectedPaths();
                if (paths.size() == 1) {
                    new RenameDialog(adapter.activity, paths.get(0), false, newPath -> {
                        new BottomMediaTask(adapter, 3).run();
                        return Unit.INSTANCE;
                    }, 1);
                } else if (!paths.isEmpty()) {
                    new RenameDialog(adapter.activity, paths, new MediaMenuCallback(adapter, 7));
                }
                break;
            }
            case 5:
                adapter.copyMoveTo(false);
                break;
            default:
                adapter.activity.runOnUiThread(new BottomMediaTask(adapter, 3));
                break;
        }
        return Unit.INSTANCE;
    }
}
