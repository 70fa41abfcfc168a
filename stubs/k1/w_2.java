// Shim: renamed ExoPlayer source.MediaSourceEventListener (K/e/z = load started/completed/canceled, m = load error,
// y = format changed); the renamed argument types keep it apart from the real interface.
package k1;

import java.io.IOException;

public interface w_2 {
    void K(int windowIndex, s_2 mediaPeriodId, j_2 loadEventInfo, o_2 mediaLoadData);

    void e(int windowIndex, s_2 mediaPeriodId, j_2 loadEventInfo, o_2 mediaLoadData);

    void z(int windowIndex, s_2 mediaPeriodId, j_2 loadEventInfo, o_2 mediaLoadData);

    void m(int windowIndex, s_2 mediaPeriodId, j_2 loadEventInfo, o_2 mediaLoadData, IOException error, boolean wasCanceled);

    void y(int windowIndex, s_2 mediaPeriodId, o_2 mediaLoadData);
}
