/*
 * Handles clicks for two start-screen buttons, and the action number given at construction picks
 * the behaviour. Action 0 deals with storage access. On API level 33 and above it opens the system
 * details page for this app. Below that it asks for the two storage permissions through
 * PermissionRequester. Any other action closes the activity.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import best.gallery.albums.professional.activities.MainStartActivity;

import permission.PermissionRequester;
import kotlin.jvm.internal.Intrinsics;

public final class MainStartClickListener implements View.OnClickListener
{

    public final int action;
    public final MainStartActivity activity;

    public MainStartClickListener(MainStartActivity mainStartActivity, int i)
    {
        this.action = i;
        this.activity = mainStartActivity;
    }

    @Override
    public final void onClick(View view)
    {
        int i = this.action;
        MainStartActivity activity = this.activity;
        switch (i)
        {
            case 0:
                {
                    int max_R = MainStartActivity.defaultFlag;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (Build.VERSION.SDK_INT >= 33)
                    {
                        // The data is a "package" URI built from this app's package name, so the
                        // settings page opens for this app. A launch flag is added before the
                        // activity starts.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), (String) null));
                        intent.addFlags(268435456);
                        activity.startActivity(intent);
                    }
                    else
                    {
                        // Both permissions go out in one request, tagged with the activity's
                        // permissionRequestCode.
                        String[] strArr = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                        PermissionRequester.requestPermissions(activity, strArr, activity.permissionRequestCode);
                        return;
                    }
                    return;
                }
            // Every action other than 0 lands here and only finishes the activity.
            default:
                {
                    int max_P = MainStartActivity.defaultFlag;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.finish();
                    return;
                }
        }
    }
}
