package best.gallery.albums.professional;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.upstream.DataSourceUtil;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The host's media reader: answers what it was told as Robolectric's does and, as the device's reader does, reads a
 * video's duration from the file itself, with ExoPlayer's extractors (registered in robolectric.properties).
 */
@Implements(MediaMetadataRetriever.class)
public class HostRetriever extends ShadowMediaMetadataRetriever {
    private Uri uri;

    @Implementation
    protected void setDataSource(String path) {
        super.setDataSource(path);
        uri = Uri.fromFile(new File(path));
    }

    @Implementation
    protected void setDataSource(Context context, Uri uri) {
        super.setDataSource(context, uri);
        this.uri = uri;
    }

    @Implementation
    protected String extractMetadata(int keyCode) {
        String value = super.extractMetadata(keyCode);
        return value != null || keyCode != MediaMetadataRetriever.METADATA_KEY_DURATION || uri == null ? value : duration();
    }

    /** The container's duration in ms once its extractor has read the index, null when it has none. */
    private String duration() {
        SeekMap[] seekMap = new SeekMap[1];
        ExtractorOutput output = new ExtractorOutput() {
            public TrackOutput track(int id, int type) {
                return new DummyTrackOutput();
            }

            public void endTracks() {
            }

            public void seekMap(SeekMap map) {
                seekMap[0] = map;
            }
        };
        BundledExtractorsAdapter extractor = new BundledExtractorsAdapter(new DefaultExtractorsFactory());
        DefaultDataSource source = new DefaultDataSource(RuntimeEnvironment.getApplication(), false);
        PositionHolder position = new PositionHolder();
        try {
            for (int result = Extractor.RESULT_SEEK; seekMap[0] == null && result != Extractor.RESULT_END_OF_INPUT; ) {
                if (result == Extractor.RESULT_SEEK) {
                    DataSourceUtil.closeQuietly(source);
                    long length = source.open(new DataSpec.Builder().setUri(uri).setPosition(position.position).build());
                    extractor.init(source, uri, Map.of(), position.position, length == C.LENGTH_UNSET ? length : position.position + length, output);
                }
                result = extractor.read(position);
            }
        } catch (IOException e) {
            return null;
        } finally {
            DataSourceUtil.closeQuietly(source);
            extractor.release();
        }
        long us = seekMap[0] == null ? C.TIME_UNSET : seekMap[0].getDurationUs();
        return us == C.TIME_UNSET ? null : String.valueOf(us / 1000);
    }
}
