// Shim: renamed ExoPlayer Format.Builder fields (a id, c language, d selectionFlags, k sampleMimeType,
// m initializationData, C accessibilityChannel).
package x0;

import java.util.List;

public final class t_2 {
    public String a;
    public String c;
    public int d;
    public String k;
    public List<byte[]> m;
    public int C = -1;
}
