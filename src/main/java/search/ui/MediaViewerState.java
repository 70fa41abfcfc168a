package search.ui;

import java.util.ArrayList;

import fragments.PageItem;

/** A viewer page with a pending rotation (applied to the view, saved on request). */
public abstract class MediaViewerState extends PageItem {
    public String path = "";
    public ArrayList items = new ArrayList();
    /** Pending rotation in degrees, 0..359. */
    public int rotationDegrees;
    public int rotation;

    public final void rotateBy(int degrees) {
        rotationDegrees = ((rotationDegrees + degrees) % 360 + 360) % 360;
        rotation = rotationDegrees;
        onRotationChanged();
    }

    public final void rotate(int degrees) {
        rotateBy(degrees);
    }

    protected void onRotationChanged() {
    }
}
