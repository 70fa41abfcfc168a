// Stand-in: obfuscated Glide ImageHeaderParserUtils.OrientationReader (j = getOrientation with a parser), private in Glide; implemented by MediaDispatcher.
package n4;

import java.io.IOException;

public interface g_2 {
    int j(e_2 reader) throws IOException;
}
