/*
 * Click listener that, on each click, reads a static mode value: MediaActivity3.mode when its own
 * mode is 0, and SearchPanel.mode for any other value; nothing else changes.
 */
package app.callbacks;

import android.view.View;

import best.gallery.albums.professional.activities.MediaActivity3;
import search.ui.SearchPanel;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;

    public ClickHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int result = MediaActivity3.mode;
                break;
            }
            default: {
                int result = SearchPanel.mode;
                break;
            }
        }
    }
}
