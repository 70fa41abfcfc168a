// Stand-in: Glide's ResourceEncoder as R8 left it (getEncodeStrategy returns the EncodeStrategy ordinal as int, so it cannot extend the real interface).
package glideload;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

@SuppressWarnings("rawtypes")
public interface ResourceEncoder extends Encoder {
    int getEncodeStrategy(Options options);
}
