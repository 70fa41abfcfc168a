// Stand-in: obfuscated Glide AttributeStrategy.Key (package-private in Glide): b = width, c = height, d = config.
package q4;

import android.graphics.Bitmap;

import java.util.Objects;

public final class b_2 implements l_2 {
    public int b;
    public int c;
    public Bitmap.Config d;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) o;
        return b == other.b && c == other.c && d == other.d;
    }

    @Override
    public int hashCode() {
        return Objects.hash(b, c, d);
    }
}
