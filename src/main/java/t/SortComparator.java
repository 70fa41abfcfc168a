package t;

import java.util.Comparator;

import sort.MediumComparator;

/** Comparator of media for the given sort flags (see MediumComparator for the bits). */
public final class SortComparator implements Comparator<Object> {
    public final int sortFlags;
    private final MediumComparator comparator;

    public SortComparator(int sortFlags) {
        this.sortFlags = sortFlags;
        this.comparator = new MediumComparator(sortFlags);
    }

    @Override
    public int compare(Object first, Object second) {
        return comparator.invoke(first, second);
    }
}
