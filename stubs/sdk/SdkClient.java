// Stand-in: client of an unidentified outside SDK that App.onCreate starts; it keeps its arguments and does no network.
package sdk;

import android.content.Context;

public final class SdkClient {
    public final Context context;
    public final SdkConfig config;
    public boolean initialized;

    public SdkClient(Context context, SdkConfig config) {
        this.context = context;
        this.config = config;
    }

    /** Marks the client as started; there is nothing to connect to, so it always succeeds. */
    public boolean initialize() {
        this.initialized = true;
        return true;
    }
}
