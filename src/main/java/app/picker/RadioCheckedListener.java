package app.picker;

import android.widget.RadioGroup;

import app.config.FolderStyleConfigHolder;

/**
 * Check listener of the two radio groups of the folder style dialog (0 corner style, 1 count
 * position): the holder re-reads the checked choice.
 */
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final FolderStyleConfigHolder holder;

    public RadioCheckedListener(int kind, FolderStyleConfigHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        holder.refresh();
    }
}
