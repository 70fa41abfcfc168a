// Shim: renamed androidx.exifinterface.media.ExifInterface (ctor(path); getAttributeInt with the (default, tag) order the caller uses); subclass of the real class.
package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

public class ExifReader extends ExifInterface {
    public ExifReader(String path) throws IOException {
        super(path);
    }

    public int getAttributeInt(int defaultValue, String tag) {
        return getAttributeInt(tag, defaultValue);
    }
}
