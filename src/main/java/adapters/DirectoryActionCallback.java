package adapters;

import best.gallery.albums.professional.activities.TopActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sort.BackgroundExecutor;

/**
 * Album selection menu action. Kind 5 moves the files of the selected albums to a picked folder,
 * 6 runs after a batch rename and reloads the albums, and any other kind (7, after the recycle bin
 * was emptied) drops the recycle-bin rows and its album entry.
 */
public final class DirectoryActionCallback extends Lambda implements Function0 {
    public final DirectoryAdapter adapter;
    public final int kind;

    public DirectoryActionCallback(DirectoryAdapter directoryAdapter, int kind) {
        super(0);
        this.adapter = directoryAdapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DirectoryAdapter adapter = this.adapter;
        switch (kind) {
            case 5:
                adapter.copyMoveTo(false);
                break;
            case 6:
                adapter.activity.runOnUiThread(() -> {
                    adapter.updateDirs(adapter.items);
                    if (adapter.callback instanceof TopActivity) {
                        ((TopActivity) adapter.callback).refreshMedia();
                    }
                });
                break;
            default:
                BackgroundExecutor.execute(new PrefsAction(adapter, 5));
                break;
        }
        return Unit.INSTANCE;
    }
}
