// Shim: obfuscated name of kotlin.collections.CollectionsKt (the members the app calls); hands on to the real class.
package r7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class h_2 {
    private h_2() {
    }

    /** first(List) */
    public static <T> T D2(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** getOrNull(list, index); the index comes first */
    public static <T> T F2(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** sumOfLong */
    public static long M2(Iterable<Long> iterable) {
        return CollectionsKt.sumOfLong(iterable);
    }

    /** toList */
    public static <T> List<T> Q2(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList (the real one builds an ArrayList) */
    public static <T> ArrayList<T> R2(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }

    /** toMutableSet */
    public static <T> Set<T> T2(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** asSequence */
    public static <T> Sequence<T> z2(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }
}
