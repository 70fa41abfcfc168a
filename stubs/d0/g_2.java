// Stand-in: renamed androidx.core.provider.FontRequestWorker.TypefaceResult (package-private in the real library);
// a = the typeface, b = the result code (0 = success).
package d0;

import android.graphics.Typeface;

public abstract class g_2 {
    public Typeface a;
    public int b;
}
