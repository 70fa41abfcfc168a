package screens;

import java.io.File;
import java.util.ArrayList;

import app.files.FileOps;
import best.gallery.albums.professional.activities.PhotoVideoActivity;
import kotlin.jvm.internal.Ref;
import models.Medium;

/**
 * After a vault file was renamed back to a visible name: points the shown medium at the new path,
 * rescans the old and the new path and closes the viewer once the scan is done.
 */
public final class RemoveHiddenTask {
    public final PhotoVideoActivity activity;
    public final Ref.ObjectRef newName;

    public RemoveHiddenTask(PhotoVideoActivity activity, Ref.ObjectRef newName) {
        this.activity = activity;
        this.newName = newName;
    }

    public final void execute() {
        Medium medium = activity.medium;
        if (medium == null || newName.element == null) {
            return;
        }
        String oldPath = medium.path;
        String newPath = new File(new File(oldPath).getParent(), (String) newName.element).getAbsolutePath();
        medium.path = newPath;
        medium.name = (String) newName.element;
        ArrayList<String> paths = new ArrayList<>();
        paths.add(oldPath);
        paths.add(newPath);
        FileOps.rescanPaths(activity, paths, () -> {
            activity.runOnUiThread(activity::finish);
            return kotlin.Unit.INSTANCE;
        });
    }
}
