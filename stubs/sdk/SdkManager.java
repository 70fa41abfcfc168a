// Stand-in: holder singleton of an unidentified outside SDK (INSTANCE, client, defaultConfig) that App.onCreate fills.
package sdk;

public final class SdkManager {
    public static final SdkManager INSTANCE = new SdkManager();
    public static final SdkConfig defaultConfig = new SdkConfig();

    public SdkClient client;

    private SdkManager() {
    }
}
