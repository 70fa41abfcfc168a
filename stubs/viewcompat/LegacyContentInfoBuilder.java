// Shim: renamed androidx.core.view.ContentInfoCompat.BuilderCompatImpl; the real ContentInfoCompat.Builder picks that implementation itself.
package viewcompat;

import android.content.ClipData;

public class LegacyContentInfoBuilder extends ContentInfoBuilder {
    public LegacyContentInfoBuilder(ClipData clip, int source) {
        super(clip, source);
    }
}
