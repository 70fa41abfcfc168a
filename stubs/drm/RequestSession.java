// Shim: renamed ExoPlayer drm.DefaultDrmSessionManager state (pending sessions, retryCount = mode, body = offline key set id).
package drm;

import mediadrm.Factory;
import parsing.Parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class RequestSession {
    public final UUID uuid;
    public final Factory mediaDrmFactory;
    public final RequestSpec callback;
    public final HashMap<String, String> keyRequestParameters;
    public final boolean multiSession;
    public final int[] useDrmSessionsForClearContentTrackTypes;
    public final boolean playClearSamplesWithoutKeys;
    public final Parser loadErrorHandlingPolicy;
    public final long sessionKeepaliveMs;
    public final List<Object> pending = new ArrayList<>();
    public int retryCount;
    public byte[] body;

    /**
     * Unlike ExoPlayer's DefaultDrmSessionManager, which rejects a null uuid or
     * C.COMMON_PSSH_UUID, this constructor stores every argument unchecked.
     */
    public RequestSession(UUID uuid, Factory mediaDrmFactory, RequestSpec callback, HashMap<String, String> keyRequestParameters,
                          boolean multiSession, int[] useDrmSessionsForClearContentTrackTypes, boolean playClearSamplesWithoutKeys,
                          Parser loadErrorHandlingPolicy, long sessionKeepaliveMs) {
        this.uuid = uuid;
        this.mediaDrmFactory = mediaDrmFactory;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.multiSession = multiSession;
        this.useDrmSessionsForClearContentTrackTypes = useDrmSessionsForClearContentTrackTypes;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.sessionKeepaliveMs = sessionKeepaliveMs;
    }
}
