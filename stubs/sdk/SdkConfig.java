// Stand-in: configuration of an unidentified outside SDK that App.onCreate starts (SdkManager.defaultConfig); no real SDK is on the class path.
package sdk;

public final class SdkConfig {
}
