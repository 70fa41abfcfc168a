// Stand-in: obfuscated Glide DataFetcherGenerator.FetcherReadyCallback (a = onDataFetcherReady, c = reschedule, d = onDataFetcherFailed), package-private in Glide; only the renamed Glide code in MediaDispatcher uses it.
package p4;

import com.bumptech.glide.load.DataSource;

public interface g_2 {
    void a(n4.h_2 sourceKey, Object data, t4.w_2.Fetcher fetcher, DataSource dataSource, n4.h_2 attemptedKey);

    void c();

    void d(n4.h_2 attemptedKey, Exception e, t4.w_2.Fetcher fetcher, DataSource dataSource);
}
