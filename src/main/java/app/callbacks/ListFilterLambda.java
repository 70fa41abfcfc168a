package app.callbacks;

import java.util.ArrayList;

/**
 * Predicate over list entries of the search screen (kind 2): true for a Medium whose path is one of
 * the deleted files; the test is that of PathMatchPredicate.
 */
public final class ListFilterLambda extends d8.h_2 implements c8.l_2 {
    public final ArrayList files;
    public final int kind;

    public ListFilterLambda(ArrayList files, int kind) {
        super(1);
        this.files = files;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        return new PathMatchPredicate(files, kind).b(p0);
    }
}
