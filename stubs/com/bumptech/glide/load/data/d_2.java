// Shim: obfuscated name of Glide's DataFetcher.DataCallback (t = onDataReady, l = onLoadFailed); extends the real interface and bridges to t/l.
package com.bumptech.glide.load.data;

public interface d_2 extends DataFetcher.DataCallback<Object> {
    void t(Object data);

    void l(Exception e);

    @Override
    default void onDataReady(Object data) {
        t(data);
    }

    @Override
    default void onLoadFailed(Exception e) {
        l(e);
    }
}
