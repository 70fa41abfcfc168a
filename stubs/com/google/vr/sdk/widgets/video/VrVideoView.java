// Stand-in for the Google VR SDK renderer (not served): a FrameLayout that opens the real file/URI to decide load
// success or failure, reads the real duration with MediaMetadataRetriever, and keeps a playback position that a Handler
// tick advances while playing (onNewFrame each tick, onCompletion at the end). Nothing is decoded or rendered.
package com.google.vr.sdk.widgets.video;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;

import com.google.vr.sdk.widgets.common.VrWidgetView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class VrVideoView extends VrWidgetView {
    public static class Options {
        public static final int FORMAT_DEFAULT = 1;
        public static final int FORMAT_HLS = 2;
        public static final int TYPE_MONO = 1;
        public static final int TYPE_STEREO_OVER_UNDER = 2;
        public int inputFormat = FORMAT_DEFAULT;
        public int inputType = TYPE_MONO;
    }

    private static final long FRAME_INTERVAL_MS = 33;

    private Uri uri;
    private long durationMs;
    private long positionMs;
    private boolean playing;
    private boolean loaded;
    private long lastTickUptimeMs;
    private final Runnable tick = this::onTick;

    public VrVideoView(Context context) {
        super(context);
    }

    public VrVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEventListener(VrVideoEventListener listener) {
        setEventListenerInternal(listener);
    }

    /** Opens the video; the result reaches the event listener later on the main thread. */
    public void loadVideo(Uri uri, Options options) throws IOException {
        // The options are ignored here, while the SDK uses their format and stereo type. An http
        // or HLS address is opened through ContentResolver, which cannot serve it, so such a load
        // reports an error instead of streaming as in the SDK.
        stopTicking();
        this.uri = uri;
        this.playing = false;
        this.positionMs = 0;
        this.durationMs = 0;
        this.loaded = canOpen(uri);
        if (loaded) {
            durationMs = readDurationMs(uri);
            postLoadResult(null);
        } else {
            postLoadResult("Failed to open " + uri);
        }
    }

    public void playVideo() {
        if (!loaded || playing) {
            return;
        }
        playing = true;
        startTicking();
    }

    public void pauseVideo() {
        if (playing) {
            advance();
        }
        playing = false;
        stopTicking();
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, Math.min(positionMs, durationMs));
        lastTickUptimeMs = SystemClock.uptimeMillis();
    }

    public long getDuration() {
        return durationMs;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    @Override
    public void pauseRendering() {
        super.pauseRendering();
        if (playing) {
            advance();
        }
        stopTicking();
    }

    @Override
    public void resumeRendering() {
        super.resumeRendering();
        if (playing) {
            startTicking();
        }
    }

    @Override
    public void shutdown() {
        playing = false;
        stopTicking();
        super.shutdown();
    }

    private void startTicking() {
        if (renderingPaused || isShutdown) {
            return;
        }
        lastTickUptimeMs = SystemClock.uptimeMillis();
        mainHandler.removeCallbacks(tick);
        mainHandler.postDelayed(tick, FRAME_INTERVAL_MS);
    }

    private void stopTicking() {
        mainHandler.removeCallbacks(tick);
    }

    /**
     * Playback is only simulated: the position moves with elapsed uptime, clamped to the duration,
     * and no video is decoded.
     */
    private void advance() {
        long now = SystemClock.uptimeMillis();
        positionMs = Math.min(durationMs, positionMs + Math.max(0, now - lastTickUptimeMs));
        lastTickUptimeMs = now;
    }

    private void onTick() {
        if (!playing) {
            return;
        }
        advance();
        VrVideoEventListener listener = (VrVideoEventListener) eventListener;
        if (listener != null) {
            // onNewFrame fires on each 33 ms tick rather than for each decoded frame as in the
            // SDK.
            listener.onNewFrame();
        }
        if (positionMs >= durationMs) {
            playing = false;
            if (listener != null) {
                listener.onCompletion();
            }
            return;
        }
        mainHandler.postDelayed(tick, FRAME_INTERVAL_MS);
    }

    private boolean canOpen(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = uri.getPath();
            return path != null && new File(path).canRead();
        }
        try (InputStream stream = getContext().getContentResolver().openInputStream(uri)) {
            if (stream == null) {
                return false;
            }
            // One read proves the content is really there, not just a registered name.
            stream.read();
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /** The container's duration in ms, or 0 when it cannot be read. */
    private long readDurationMs(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getContext(), uri);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value != null ? Long.parseLong(value) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }
}
