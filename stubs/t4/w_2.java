// Stand-in: obfuscated Glide ModelLoader.LoadData (a = source key, c = fetcher whose c() is getDataSource); only the renamed Glide code in MediaDispatcher uses it.
package t4;

import com.bumptech.glide.load.DataSource;

public final class w_2 {
    public final n4.h_2 a;
    public final Fetcher c;

    public w_2(n4.h_2 sourceKey, Fetcher fetcher) {
        this.a = sourceKey;
        this.c = fetcher;
    }

    public interface Fetcher {
        DataSource c();
    }
}
