// Shim: renamed com.google.android.material.tabs.TabLayout.OnTabSelectedListener; extends the real interface.
package app.tabs;

import com.google.android.material.tabs.TabLayout;

public interface TabListener extends TabLayout.OnTabSelectedListener {
}
