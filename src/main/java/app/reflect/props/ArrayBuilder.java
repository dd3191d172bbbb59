/*
 * Collects objects into a growable list, one at a time through add or by flattening containers
 * through spread, then copies them into an array with toArray. Callers size it, add or spread
 * items, and read the array last; items keep insertion order.
 */
package app.reflect.props;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ArrayBuilder {

    private final ArrayList<Object> list;

    public ArrayBuilder(int size) {
        list = new ArrayList<>(size);
    }

    public int size() {
        return list.size();
    }

    public void add(Object item) {
        list.add(item);
    }

    public Object[] toArray(Object[] dst) {
        return list.toArray(dst);
    }

    /**
     * A null item adds nothing. An int[] or other primitive array is not an Object[], so it throws
     * UnsupportedOperationException like any other unsupported type. Collection is checked before
     * Iterable so that bulk addAll is used, and an Iterator passed in is consumed.
     */
    public void spread(Object item) {
        if (item == null) {
            return;
        }
        if (item instanceof Object[]) {
            final Object[] array = (Object[]) item;
            if (array.length > 0) {
                list.ensureCapacity(list.size() + array.length);
                Collections.addAll(list, array);
            }
        } else if (item instanceof Collection) {
            list.addAll((Collection<?>) item);
        } else if (item instanceof Iterable) {
            for (Object o : (Iterable<?>) item) {
                list.add(o);
            }
        } else if (item instanceof Iterator) {
            final Iterator<?> iterator = (Iterator<?>) item;
            while (iterator.hasNext()) {
                list.add(iterator.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + item.getClass());
        }
    }
}
