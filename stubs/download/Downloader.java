// Stand-in for Picasso's Downloader (Picasso is not on the class path): opens http(s) images for the image loader; local files and content URIs never come here.
package download;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class Downloader {
    public InputStream load(Uri uri) throws IOException {
        return new URL(uri.toString()).openStream();
    }
}
