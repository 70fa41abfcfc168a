/*
 * Shows the platform's built-in activity_list_item layout and does nothing else.
 */
package best.gallery.albums.professional.activities;

import android.app.Activity;
import android.os.Bundle;

public final class EditActivity
extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(android.R.layout.activity_list_item);
    }
}
