// Shim: renamed kotlin.collections.CollectionsKt (the members the app calls); hands on to the real class.
package app.collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** contains */
    public static <T> boolean containsItem(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** distinct, as an ArrayList */
    public static <T> ArrayList<T> distinct(Iterable<? extends T> iterable) {
        return new ArrayList<>(CollectionsKt.distinct(iterable));
    }

    /** getOrNull(list, index); the index comes first */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
