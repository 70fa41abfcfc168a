/*
 * Shows the privacy policy screen with the app theme applied and sends the toolbar's navigation
 * button to a shared click listener.
 */
package best.gallery.albums.professional.activities;

import android.os.Bundle;
import android.view.View;

import app.callbacks.BaseGalleryActivity;
import app.callbacks.ClickListener;

import com.google.android.material.appbar.MaterialToolbar;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyActivity extends BaseGalleryActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyTheme();
        setContentView(best.gallery.albums.professional.R.layout.activity_privacy_policy);
        // The toolbar is looked up by id only after setContentView, because it exists only once
        // the layout has been inflated.
        View findViewById = findViewById(best.gallery.albums.professional.R.id.privacy_policy_toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.privacy_policy_toolbar)");
        ((MaterialToolbar) findViewById).setNavigationOnClickListener(new ClickListener(3, this));
    }
}
