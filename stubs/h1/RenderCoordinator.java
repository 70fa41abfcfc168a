// Shim: renamed ExoPlayer DefaultDrmSessionManager.PreacquiredSessionReference (released, session, eventDispatcher,
// owner.references); the session and dispatcher are the real ExoPlayer types.
package h1;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class RenderCoordinator {
    /** The session manager side: the set of references it still holds. */
    public static final class Owner {
        public final Set<RenderCoordinator> references = Collections.newSetFromMap(new IdentityHashMap<>());
    }

    public final Owner owner;
    public final DrmSessionEventListener.EventDispatcher eventDispatcher;
    public DrmSession session;
    public boolean released;

    public RenderCoordinator(Owner owner, DrmSessionEventListener.EventDispatcher eventDispatcher) {
        this.owner = owner;
        this.eventDispatcher = eventDispatcher;
        owner.references.add(this);
    }
}
