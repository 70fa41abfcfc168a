/*
 * Describes content an input method commits: its URIs, description, read permission request and
 * underlying platform object.
 */
package app.ime;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentSource {
    void requestPermission();

    Uri getLinkUri();

    ClipDescription getDescription();

    Object getInputContentInfo();

    Uri getContentUri();
}
