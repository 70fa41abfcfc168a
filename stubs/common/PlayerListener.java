// Shim: renamed ExoPlayer Player.Listener (onCueList/onCueGroup = the two onCues overloads); hands on to the real interface.
package common;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;

import java.util.List;

public interface PlayerListener extends Player.Listener {
    @SuppressWarnings("deprecation")
    default void onCueList(List<Cue> cues) {
        onCues(cues);
    }

    default void onCueGroup(CueGroup cueGroup) {
        onCues(cueGroup);
    }
}
