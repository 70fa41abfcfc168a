/*
 * Lets Robolectric tests read a video's duration, width and height from the media file itself
 * whenever no value was preset for that key. Both setDataSource overloads keep Robolectric's
 * bookkeeping, record the source as a Uri and drop any cached result. extractMetadata asks the
 * superclass first, and only a null answer for one of the three keys falls through to read().
 * read() runs once per source and caches its result. It drives ExoPlayer's bundled extractors
 * until a seek map appears or input ends, keeps the dimensions of any video format reported, and
 * discards sample bytes.
 */
package best.gallery.albums.professional;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.TrackOutput.CryptoData;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.upstream.DataSourceUtil;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The host's media reader: answers what it was told as Robolectric's does and, as the device's reader does, reads a
 * video's duration and its frames' width and height from the file itself, with ExoPlayer's extractors (registered in
 * robolectric.properties).
 */
@Implements(MediaMetadataRetriever.class)
public class HostRetriever extends ShadowMediaMetadataRetriever {
    /**
     * The list order is the index into the cached array: duration is slot 0, width slot 1 and
     * height slot 2, the same slots read() fills.
     */
    private static final List<Integer> READ = List.of(MediaMetadataRetriever.METADATA_KEY_DURATION,
            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    /**
     * Null until either setDataSource runs; until then extractMetadata gives only Robolectric's
     * answers.
     */
    private Uri uri;
    /** What one pass over the file read, kept for the other keys of the same source. */
    private String[] read;

    /**
     * Turning the path into a file Uri lets both overloads feed read() the same way.
     */
    @Implementation
    protected void setDataSource(String path) {
        super.setDataSource(path);
        uri = Uri.fromFile(new File(path));
        // Clearing the cache means a retriever reused for a second file reads that file, not the
        // first one's values.
        read = null;
    }

    @Implementation
    protected void setDataSource(Context context, Uri uri) {
        super.setDataSource(context, uri);
        this.uri = uri;
        read = null;
    }

    /**
     * Example: asking for the width first runs read(), caches something like {"5000", "640",
     * "480"} and returns "640"; asking for the height next returns "480" without touching the file
     * again.
     */
    @Implementation
    protected String extractMetadata(int keyCode) {
        String value = super.extractMetadata(keyCode);
        if (value != null || !READ.contains(keyCode) || uri == null) {
            return value;
        }
        // A read that hit an IOException also caches its partial array, so later keys for the same
        // source do not retry.
        read = read == null ? read() : read;
        return read[READ.indexOf(keyCode)];
    }

    /**
     * The container's duration in ms once its extractor has read the index, and its video track's width and height;
     * each null when the file has none.
     */
    private String[] read() {
        // One-slot and three-slot arrays let the anonymous output store results that this method
        // reads once the loop ends.
        SeekMap[] seekMap = new SeekMap[1];
        String[] values = new String[3];
        ExtractorOutput output = new ExtractorOutput() {
            public TrackOutput track(int id, int type) {
                // Sample bytes must still be consumed for the extractor to advance;
                // DummyTrackOutput reads and drops them.
                TrackOutput skip = new DummyTrackOutput();
                return new TrackOutput() {
                    public void format(Format format) {
                        // Only a video track with positive dimensions counts; a later such format
                        // overwrites an earlier one.
                        if (type == C.TRACK_TYPE_VIDEO && format.width > 0 && format.height > 0) {
                            values[1] = String.valueOf(format.width);
                            values[2] = String.valueOf(format.height);
                        }
                    }

                    public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) throws IOException {
                        return skip.sampleData(input, length, allowEndOfInput, part);
                    }

                    public void sampleData(ParsableByteArray data, int length, int part) {
                        skip.sampleData(data, length, part);
                    }

                    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
                    }
                };
            }

            public void endTracks() {
            }

            // The arrival of a seek map is what stops the read loop below.
            public void seekMap(SeekMap map) {
                seekMap[0] = map;
            }
        };
        BundledExtractorsAdapter extractor = new BundledExtractorsAdapter(new DefaultExtractorsFactory());
        // The false argument turns off cross-protocol redirects; the application context lets it
        // open file and content Uris.
        DefaultDataSource source = new DefaultDataSource(RuntimeEnvironment.getApplication(), false);
        PositionHolder position = new PositionHolder();
        try {
            // Starting at RESULT_SEEK forces the first open at position 0. If the extractor needs
            // data from later in the file, it returns RESULT_SEEK with a new position, and the
            // source is reopened there.
            for (int result = Extractor.RESULT_SEEK; seekMap[0] == null && result != Extractor.RESULT_END_OF_INPUT; ) {
                if (result == Extractor.RESULT_SEEK) {
                    DataSourceUtil.closeQuietly(source);
                    long length = source.open(new DataSpec.Builder().setUri(uri).setPosition(position.position).build());
                    // The end is absolute: opening at 1000 with 4000 bytes left gives 5000. An
                    // unknown length passes LENGTH_UNSET through unchanged.
                    extractor.init(source, uri, Map.of(), position.position, length == C.LENGTH_UNSET ? length : position.position + length, output);
                }
                result = extractor.read(position);
            }
        } catch (IOException e) {
            // Keeps any dimensions already seen; the duration stays null. The finally block still
            // closes the source and releases the extractor.
            return values;
        } finally {
            DataSourceUtil.closeQuietly(source);
            extractor.release();
        }
        // Input that ended before a seek map, or a map with unknown duration, yields a null
        // duration. Otherwise integer division turns µs into ms: 5,000,999 µs becomes "5000".
        long us = seekMap[0] == null ? C.TIME_UNSET : seekMap[0].getDurationUs();
        values[0] = us == C.TIME_UNSET ? null : String.valueOf(us / 1000);
        return values;
    }
}
