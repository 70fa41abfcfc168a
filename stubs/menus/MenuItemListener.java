// Shim: renamed com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
// (handleMenuItem = onNavigationItemSelected); extends the real interface with a default bridge.
package menus;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

public interface MenuItemListener extends NavigationView.OnNavigationItemSelectedListener {
    void handleMenuItem(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        handleMenuItem(item);
        return true;
    }
}
