// Shim: renamed ExoPlayer Format fields (a id, c language, d selectionFlags, l sampleMimeType, n initializationData,
// D accessibilityChannel); format() hands them on as a real Format.
package x0;

import com.google.android.exoplayer2.Format;

import java.util.List;

public final class u_2 {
    public final String a;
    public final String c;
    public final int d;
    public final String l;
    public final List<byte[]> n;
    public final int D;

    public u_2(t_2 builder) {
        this.a = builder.a;
        this.c = builder.c;
        this.d = builder.d;
        this.l = builder.k;
        this.n = builder.m;
        this.D = builder.C;
    }

    public Format format() {
        return new Format.Builder()
                .setId(a)
                .setLanguage(c)
                .setSelectionFlags(d)
                .setSampleMimeType(l)
                .setInitializationData(n)
                .setAccessibilityChannel(D)
                .build();
    }
}
