// Stand-in: Glide's VideoDecoder.MediaInitializer (package-private in Glide): points a retriever or extractor at the video data.
package bitmapdecoding;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaInitializer {
    void initializeRetriever(MediaMetadataRetriever retriever, Object data);

    void initializeExtractor(MediaExtractor extractor, Object data) throws IOException;
}
