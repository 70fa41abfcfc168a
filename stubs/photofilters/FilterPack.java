// Stand-in: the filter pack of the photo-filters library (not served): the original and a few colour filters.
package photofilters;

import android.graphics.ColorMatrix;

import java.util.ArrayList;
import java.util.List;

public final class FilterPack {
    /** The unchanged image first (named originalName), then mono, sepia and negative. */
    public static List<Filter> getFilterPack(String originalName) {
        List<Filter> pack = new ArrayList<>();
        pack.add(new Filter(originalName, new ColorMatrix()));
        ColorMatrix mono = new ColorMatrix();
        mono.setSaturation(0);
        pack.add(new Filter("Mono", mono));
        ColorMatrix sepia = new ColorMatrix();
        sepia.setSaturation(0);
        sepia.postConcat(new ColorMatrix(new float[]{1, 0, 0, 0, 40, 0, 1, 0, 0, 20, 0, 0, 1, 0, -20, 0, 0, 0, 1, 0}));
        pack.add(new Filter("Sepia", sepia));
        pack.add(new Filter("Negative", new ColorMatrix(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0})));
        return pack;
    }
}
