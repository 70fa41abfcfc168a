/*
 * Adapts a platform InputContentInfo to InputContentSource, forwarding each call to the wrapped
 * object. getInputContentInfo returns that object itself, so callers can store it as a Parcelable.
 */
package app.ime;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoHolder implements InputContentSource {
    public final InputContentInfo info;

    public InputContentInfoHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public final void requestPermission() {
        this.info.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override
    public final Object getInputContentInfo() {
        return this.info;
    }

    @Override
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    /**
     * Takes an existing InputContentInfo typed as Object, as CommitContentConnection passes it; a
     * value of any other type throws ClassCastException.
     */
    public InputContentInfoHolder(Object inputContentInfo) {
        this.info = (InputContentInfo) inputContentInfo;
    }
}
