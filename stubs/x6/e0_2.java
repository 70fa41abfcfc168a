// Shim: renamed Guava ImmutableSet (j = copyOf, listIterator over its list view); hands on to the real class.
package x6;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class e0_2 {
    public final ImmutableSet<Object> set;

    private e0_2(ImmutableSet<Object> set) {
        this.set = set;
    }

    public static e0_2 j(Set<?> elements) {
        return new e0_2(ImmutableSet.copyOf(elements));
    }

    public a_2 listIterator(int index) {
        ImmutableList<Object> list = set.asList();
        return new a_2(list.listIterator(index));
    }
}
