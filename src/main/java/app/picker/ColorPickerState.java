package app.picker;

import android.app.Activity;
import android.graphics.Color;

/**
 * State of a colour picker: the colour being edited as HSV, the colour it started from, and the
 * listener told about changes. locked blocks edits from the hex field while the colour is set
 * from elsewhere.
 */
public final class ColorPickerState {
    public final Activity activity;
    public final int initialColor;
    public final float[] hsv = new float[3];
    public int color;
    public boolean locked;
    /** Told the current colour after every change. */
    public final kotlin.jvm.functions.Function1 onChanged;
    /** Receives the colour on commit. */
    public final kotlin.jvm.functions.Function1 onCommit;

    public ColorPickerState(Activity activity, int initialColor, kotlin.jvm.functions.Function1 onChanged, kotlin.jvm.functions.Function1 onCommit) {
        this.activity = activity;
        this.initialColor = initialColor;
        this.onChanged = onChanged;
        this.onCommit = onCommit;
        Color.colorToHSV(initialColor, hsv);
        this.color = initialColor;
    }

    /** Recomputes color from hsv. */
    public final void updateColor() {
        color = Color.HSVToColor(hsv);
    }

    public final void notifyChanged() {
        if (onChanged != null) {
            onChanged.invoke(color);
        }
    }

    /** Back to the colour the picker started with. */
    public final void reset() {
        Color.colorToHSV(initialColor, hsv);
        updateColor();
        notifyChanged();
    }

    public final void commit() {
        if (onCommit != null) {
            onCommit.invoke(color);
        }
    }
}
