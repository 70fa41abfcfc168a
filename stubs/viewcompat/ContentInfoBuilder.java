// Shim: renamed androidx.core.view.ContentInfoCompat.Builder (setLinkUri, setExtras, build); hands on to the real builder.
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public class ContentInfoBuilder {
    private final ContentInfoCompat.Builder builder;

    public ContentInfoBuilder(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    /**
     * Returns void, unlike ContentInfoCompat.Builder setters, which return the builder for
     * chaining.
     */
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    public ContentInfoCompat build() {
        return builder.build();
    }
}
