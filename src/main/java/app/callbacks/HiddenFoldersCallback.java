/*
 * A one-argument callback for the hidden-folders screen; the kind set at construction picks its
 * reaction. Kind 0 takes a folder path, removes it from the stored hidden folders, and only then
 * queues ActionTask variant 2 on the background executor. Any other kind takes a list and posts
 * UiUpdateTask variant 16 to the UI thread. Each call returns Unit, and an argument of the wrong
 * type throws ClassCastException.
 */
package app.callbacks;

import android.app.Activity;

import best.gallery.albums.professional.activities.HiddenFoldersActivity;

import sort.BackgroundExecutor;
import kotlin.Unit;
import extensions.AppUtils;
import kotlin.jvm.functions.Function1;
import jvminternal.KotlinLambda;
import uitasks.UiUpdateTask;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class HiddenFoldersCallback extends KotlinLambda implements Function1 {
    public final int kind;
    public final HiddenFoldersActivity activity;

    public HiddenFoldersCallback(HiddenFoldersActivity activity, int index) {
        super(1);
        this.kind = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object path) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0: {
                String it = (String) path;
                Intrinsics.checkNotNullParameter(it, "it");
                AppUtils.getConfig(activity).removeHiddenFolder(it);
                BackgroundExecutor.execute(new ActionTask(activity, 2, it));
                break;
            }
            default: {
                ArrayList items = (ArrayList) path;
                Intrinsics.checkNotNullParameter(items, "it");
                activity.runOnUiThread(new UiUpdateTask(activity, 16, items));
                break;
            }
        }
        return unit;
    }
}
