package app.picker;

import android.graphics.Bitmap;

/**
 * The picture a resize/crop dialog works on (FileOperationTask 3 and 4 hand it to ClickHandler).
 */
public final class PickerHolder {
    public final Bitmap bitmap;

    public PickerHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
