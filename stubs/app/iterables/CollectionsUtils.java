// Shim: renamed kotlin.collections.CollectionsKt.collectionSizeOrDefault; hands on to the real class.
package app.iterables;

import kotlin.collections.CollectionsKt;

public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
