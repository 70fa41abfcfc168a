/*
 * Lets the user into the app only once media permissions are granted, then moves on to
 * TopActivity. Below API 33 it checks the two storage permissions and asks for both with request
 * code 10001, handling the answer in onRequestPermissionsResult. From API 33 it asks for the image
 * and video permissions through an activity-result launcher. A denial shows a bottom sheet and
 * reveals the permission holder view. onStart repeats the check each time the screen becomes
 * visible.
 */
package best.gallery.albums.professional.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import best.gallery.albums.professional.R;

import app.callbacks.BaseGalleryActivity;
import app.callbacks.DismissClickListener;
import app.callbacks.MainStartClickListener;
import callbacks.PermissionDialogClickListener;


import grants.PermissionCheck;

import app.ime.DispatchHandler;

import permissions.PermissionRequester;

import sheets.SlideUpDialog;

public final class MainStartActivity
extends BaseGalleryActivity {
    public static final int CLASS_INIT = 0;
    public boolean permissionHandled;
    public final int permissionRequestCode = 10001;
    /**
     * Registered in the constructor because registerForActivityResult must run before the activity
     * is started. Its result goes to a DispatchHandler.
     */
    public final ActivityResultLauncher permissionLauncher;

    public MainStartActivity() {
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        DispatchHandler callback = new DispatchHandler(17, this);
        this.permissionLauncher = this.registerForActivityResult(contract, callback);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.applyTheme();
        this.setContentView(R.layout.activity_permission_required);
        String[] storagePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        String[] mediaPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        if (Build.VERSION.SDK_INT < 33) {
            int count = storagePermissions.length;
            int index = 0;
            // Each storage permission is checked in turn. The first nonzero check stops the loop
            // and requests both permissions. TopActivity opens only if every check passes.
            while (true) {
                if (index >= count) {
                    this.startActivity(new Intent(this, TopActivity.class));
                    // finish() removes this screen, so back navigation from TopActivity does not
                    // return here.
                    this.finish();
                    break;
                }
                if (PermissionCheck.check(this, storagePermissions[index]) != 0) {
                    PermissionRequester.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, this.permissionRequestCode);
                    break;
                }
                ++index;
            }
        } else {
            this.permissionLauncher.launch(mediaPermissions);
        }
        ((Button)this.findViewById(R.id.request_permission_button)).setOnClickListener(new MainStartClickListener(this, 0));
        ((ImageView)this.findViewById(R.id.exit_app)).setOnClickListener(new MainStartClickListener(this, 1));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored here.
        if (requestCode == this.permissionRequestCode) {
            for (int result : grantResults) {
                // 0 is the granted value, so any other result counts as a denial and one denial is
                // enough to show the sheet. An empty results array skips the loop and goes
                // straight to TopActivity.
                if (result != 0) {
                    SlideUpDialog dialog = new SlideUpDialog(this, 0);
                    // The theme's enableEdgeToEdge attribute, default false, sets whether the
                    // sheet draws edge to edge. The TypedArray is recycled right after it is read.
                    android.content.res.TypedArray attributes = dialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
                    dialog.edgeToEdgeEnabled = attributes.getBoolean(0, false);
                    attributes.recycle();
                    View view = this.getLayoutInflater().inflate(R.layout.dialog_bottom_sheet_permission, null);
                    dialog.setContentView(view);
                    Button openButton = (Button)view.findViewById(R.id.permission_open);
                    ImageView cancelButton = (ImageView)view.findViewById(R.id.dialog_action_cancel);
                    openButton.setOnClickListener(new PermissionDialogClickListener(this, 0, dialog));
                    cancelButton.setOnClickListener(new DismissClickListener(dialog, 0));
                    dialog.show();
                    ((LinearLayout)this.findViewById(R.id.request_permission_holder)).setVisibility(View.VISIBLE);
                    // Returning here keeps the user on this screen after a denial.
                    return;
                }
            }
            this.startActivity(new Intent(this, TopActivity.class));
            this.finish();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        String[] stringArray = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        String[] stringArray2 = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        if (Build.VERSION.SDK_INT < 33) {
            int count = stringArray.length;
            int index = 0;
            while (index < count) {
                String permission = stringArray[index];
                // A missing storage permission returns with no prompt, unlike onCreate, which
                // requests it.
                if (PermissionCheck.check(this, permission) != 0) {
                    return;
                }
                ++index;
            }
            this.startActivity(new Intent(this, TopActivity.class));
            this.finish();
        } else {
            // From API 33 on, the media permissions are requested in onCreate. Here the launcher
            // runs again only when they are all granted, so its result moves on without a prompt.
            for (String permission : stringArray2) {
                if (PermissionCheck.check(this, permission) != 0) {
                    return;
                }
            }
            this.permissionLauncher.launch(stringArray2);
        }
    }
}
