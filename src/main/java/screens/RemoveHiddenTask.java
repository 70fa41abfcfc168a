package screens;

import app.callbacks.HideAlbumContinuation;
import best.gallery.albums.professional.activities.PhotoVideoActivity;
import kotlin.jvm.internal.Ref;

/**
 * After a vault file was renamed back to a visible name: moves it out of the vault into a folder the
 * user picks (HideAlbumContinuation), as ViewPagerActivity's HideAlbumAction does; the viewer then
 * closes.
 */
public final class RemoveHiddenTask {
    public final PhotoVideoActivity activity;
    public final Ref.ObjectRef newName;

    public RemoveHiddenTask(PhotoVideoActivity activity, Ref.ObjectRef newName) {
        this.activity = activity;
        this.newName = newName;
    }

    public final void execute() {
        new HideAlbumContinuation(activity, newName).invoke();
    }
}
