// Shim: renamed ExoPlayer drm.DrmSessionEventListener (D = session acquired, p/o/I/f = keys loaded/restored/removed and
// session released, s = session manager error); the renamed argument types keep it apart from the real interface.
package h1;

import k1.s_2;

public interface o_2 {
    void D(int windowIndex, s_2 mediaPeriodId, int state);

    void p(int windowIndex, s_2 mediaPeriodId);

    void o(int windowIndex, s_2 mediaPeriodId);

    void I(int windowIndex, s_2 mediaPeriodId);

    void f(int windowIndex, s_2 mediaPeriodId);

    void s(int windowIndex, s_2 mediaPeriodId, Exception error);
}
