/*
 * Orders items by one boolean each: true when the item's name is not accepted by k8.j_2.Y2 against
 * query with true as the third argument, and ViewUtils.compareBooleans compares the two flags.
 */
package app.callbacks;

import java.util.Comparator;

import models.DirectoryItem;
import models.Medium;
import views.ViewUtils;

public final class NameMatchComparator implements Comparator {
    public final String query;
    public final int sortOrder;

    public NameMatchComparator(String message, int type) {
        this.sortOrder = type;
        this.query=message;
    }

    @Override
    public final int compare(Object arg1, Object arg2) {

        // Every sortOrder except 3 runs the same Medium test; an item of any other type gets
        // false.
        switch(this.sortOrder) {
            case 0:
                return ViewUtils.compareBooleans(((arg1 instanceof Medium) && !k8.j_2.Y2(((Medium) arg1).name, this.query, true)), (((arg2 instanceof Medium) && !k8.j_2.Y2(((Medium) arg2).name, this.query, true))));
            case 1:
                return ViewUtils.compareBooleans(((arg1 instanceof Medium) && !k8.j_2.Y2(((Medium) arg1).name, this.query, true)), (((arg2 instanceof Medium) && !k8.j_2.Y2(((Medium) arg2).name, this.query, true))));
            case 2:
                return ViewUtils.compareBooleans(((arg1 instanceof Medium) && !k8.j_2.Y2(((Medium) arg1).name, this.query, true)), (((arg2 instanceof Medium) && !k8.j_2.Y2(((Medium) arg2).name, this.query, true))));
            case 3:
                // Here both items are cast to DirectoryItem, so any other type throws
                // ClassCastException.
                return ViewUtils.compareBooleans(!k8.j_2.Y2(((DirectoryItem) arg1).name, this.query, true), !k8.j_2.Y2(((DirectoryItem) arg2).name, this.query, true));
            default:
                return ViewUtils.compareBooleans(((arg1 instanceof Medium) && !k8.j_2.Y2(((Medium) arg1).name, this.query, true)), (((arg2 instanceof Medium) && !k8.j_2.Y2(((Medium) arg2).name, this.query, true))));

        }
    }

}
