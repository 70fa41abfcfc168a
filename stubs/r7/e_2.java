// Shim: obfuscated name of kotlin.collections.CollectionsKt (x2 = sortWith); hands on to the real class.
package r7;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    private e_2() {
    }

    public static <T> void x2(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
