package uitasks;

import java.util.ArrayList;

import adapters.ManageFoldersAdapter;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.HiddenFoldersActivity;
import views.ViewUtils;

/**
 * UI-thread step of the hidden folders screen (kind 16): the loaded folders are shown in the list
 * (a new adapter each time), and the placeholder only when there are none. A click on a folder does
 * nothing; the adapter's own menu acts on it.
 */
public final class UiUpdateTask implements Runnable {
    public final HiddenFoldersActivity activity;
    public final int kind;
    public final ArrayList items;

    public UiUpdateTask(android.app.Activity activity, int kind, ArrayList items) {
        this.activity = (HiddenFoldersActivity) activity;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void run() {
        ViewUtils.setVisibleIf(activity.getBinding().manageFoldersPlaceholder, items.isEmpty());
        activity.getBinding().manageFoldersPlaceholder.setText(activity.getString(R.string.hidden_folders));
        ManageFoldersAdapter adapter = new ManageFoldersAdapter(activity, (ArrayList<String>) items, false, activity, activity.getBinding().manageFoldersList, item -> kotlin.Unit.INSTANCE);
        activity.getBinding().manageFoldersList.setAdapter(adapter);
    }
}
