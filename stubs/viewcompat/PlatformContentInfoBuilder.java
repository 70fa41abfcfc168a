// Shim: renamed androidx.core.view.ContentInfoCompat.BuilderCompat31Impl; the real ContentInfoCompat.Builder picks that implementation itself.
package viewcompat;

import android.content.ClipData;

public class PlatformContentInfoBuilder extends ContentInfoBuilder {
    public PlatformContentInfoBuilder(ClipData clip, int source) {
        super(clip, source);
    }
}
