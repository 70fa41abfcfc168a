/*
 * Runnable that, when run, opens one of several permission prompts for a storage path on the given
 * activity, choosing the prompt by the variant number fixed at construction. Variants 0, 1, 2 and
 * any value outside 0 to 3 each build a PermissionDialog in a different mode, paired with a
 * DialogCallback that carries the same activity and path. Variant 3 builds an s_2 with a
 * CallbackFunction instead. Every branch first checks that the activity is neither destroyed nor
 * finishing, so a task that runs after the activity has gone away does nothing.
 */
package app.files;

import app.callbacks.BaseActivity;
import app.invalidation.CallbackFunction;
import app.picker.OpenDocumentTreeMode;
import app.picker.PermissionDialogMode;
import com.bumptech.glide.manager.s_2;
import dialogs.PermissionDialog;
import extensions.AppUtils;
import kotlin.jvm.internal.Intrinsics;

final public class ActivityDialogTask implements Runnable {


    /**
     * Selects the branch in run: 0, 1, 2 and 3 have their own cases, and any other value,
     * including negatives, falls to the default create-document prompt.
     */
    public final int variant;

    public final BaseActivity activity;

    public final String path;


    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                BaseActivity activity = this.activity;
                // The Kotlin null checks throw before the activity-state check if either the
                // activity or the path is null.
                Intrinsics.checkNotNullParameter(activity, "$this_isShowingSAFDialog");
                Intrinsics.checkNotNullParameter(this.path, "$path");
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                // Each branch hands DialogCallback a different trailing number: 3 here, 4 for the
                // tree prompt, 5 for OTG and 2 for create-document.
                new PermissionDialog(activity, PermissionDialogMode.SD_CARD, new DialogCallback(activity, this.path, 3));
                break;
            }
            case 1: {
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$this_isShowingSAFDialogSdk30");
                Intrinsics.checkNotNullParameter(this.path, "$path");
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                // The level returned by FileOps.getParentLevel is passed to
                // AppUtils.getParentPathAtLevel, and that ancestor path is what the
                // OpenDocumentTreeMode is built with.
                int n = FileOps.getParentLevel(activity, this.path);
                new PermissionDialog(activity, new OpenDocumentTreeMode(AppUtils.getParentPathAtLevel(n, activity, this.path)), new DialogCallback(activity, this.path, 4));
                break;
            }
            case 2: {
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$this_showOTGPermissionDialog");
                Intrinsics.checkNotNullParameter(this.path, "$path");
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                new PermissionDialog(activity, PermissionDialogMode.OTG, new DialogCallback(activity, this.path, 5));
                break;
            }
            case 3: {
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$this_isShowingAndroidSAFDialog");
                Intrinsics.checkNotNullParameter(this.path, "$path");
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                // This is the only branch that builds s_2 rather than a PermissionDialog, and its
                // callback is a CallbackFunction given 19 and the path.
                new s_2(activity, new CallbackFunction(activity, 19, this.path));
                break;
            }
            default: {
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$this_isShowingSAFCreateDocumentDialogSdk30");
                Intrinsics.checkNotNullParameter(this.path, "$path");
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                new PermissionDialog(activity, PermissionDialogMode.CREATE_DOCUMENT_SDK30, new DialogCallback(activity, this.path, 2));
            }
        }
    }

    public ActivityDialogTask(BaseActivity baseActivity, String string, int n) {
        this.variant = n;
        this.activity = baseActivity;
        this.path = string;
    }
}
