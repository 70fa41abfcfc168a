/*
 * Immutable record of one gallery entry, holding its name, uri string, optional thumbnail bitmap
 * and type, with equality over all four fields.
 */
package app.callbacks;

import android.graphics.Bitmap;

import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryFile {
    public final String name;
    public final Bitmap thumbnail;
    public final String type;
    public final String uri;

    public GalleryFile(String name, String uri, Bitmap thumbnail, String type) {
        this.name = name;
        this.uri = uri;
        this.thumbnail = thumbnail;
        this.type = type;
    }

    /**
     * Two entries are equal only when name, uri, thumbnail and type all match, and each pair is
     * compared with Intrinsics.areEqual, which accepts nulls.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalleryFile)) {
            return false;
        }
        GalleryFile galleryFile = (GalleryFile) other;
        if (!Intrinsics.areEqual(this.name, galleryFile.name) || !Intrinsics.areEqual(this.uri, galleryFile.uri) || !Intrinsics.areEqual(this.thumbnail, galleryFile.thumbnail) || !Intrinsics.areEqual(this.type, galleryFile.type)) {
            return false;
        }
        return true;
    }

    /**
     * Name must be non-null because its hashCode is called directly, while a null thumbnail or
     * type adds 0. The name hash times 31 and the uri go into HashUtils.combine, then the
     * thumbnail hash is added, the sum is multiplied by 31, and the type hash is added.
     */
    public final int hashCode() {
        int uriHash = HashUtils.combine(this.uri, this.name.hashCode() * 31, 31);
        Bitmap bitmap = this.thumbnail;
        int hashCode = bitmap == null ? 0 : bitmap.hashCode();
        int result = (uriHash + hashCode) * 31;
        String str = this.type;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        return result + i;
    }

    public final String toString() {
        return "GalleryFile(name=" + this.name + ", uri=" + this.uri + ", thumbnail=" + this.thumbnail + ", type=" + this.type + ")";
    }
}
