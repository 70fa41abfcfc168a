/*
 * Receives lists of selected, added or removed paths, or a cancel signal.
 */
package app.favorites;

import java.util.ArrayList;

public interface FavoritesListener {
    void onItemsSelected(ArrayList paths);

    void onItemsAdded(ArrayList paths);

    void onItemsRemoved(ArrayList paths);

    void onCancel();
}
