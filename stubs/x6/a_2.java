// Shim: renamed Guava UnmodifiableListIterator; hands on to the real iterator it wraps.
package x6;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;

public final class a_2 extends UnmodifiableIterator<Object> {
    private final Iterator<Object> iterator;

    public a_2(Iterator<Object> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
