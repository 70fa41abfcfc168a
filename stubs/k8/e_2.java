// Shim: obfuscated name of kotlin.collections.CollectionsKt (w2 = collectionSizeOrDefault); hands on to the real class.
package k8;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    private e_2() {
    }

    public static int w2(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
