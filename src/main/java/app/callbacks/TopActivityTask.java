/*
 * Runs one of several small TopActivity jobs, picked by the kind number given to the constructor,
 * so one Runnable class can be posted for many different purposes. run() switches on kind and does
 * one of these: turns off the excluded-folder display flags, hands a BackgroundTask to
 * BackgroundExecutor, nudges the directory list, fills the photo and video count line, reveals the
 * empty-list placeholder, or reloads the activity's content. Kind 6 and every unlisted value both
 * end in reloadContent(). The task only reads its two final fields, so one instance can be run
 * more than once.
 */
package app.callbacks;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.TopActivity;

import sort.BackgroundExecutor;
import extensions.AppUtils;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class TopActivityTask implements Runnable {
    /**
     * Selects the branch in run(). The numbers 0 to 6 each have a case, and any other number falls
     * to the reload default.
     */
    public final int kind;
    public final TopActivity activity;

    public TopActivityTask(TopActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        int i2 = 0;
        TopActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int i3 = TopActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // All three switches are turned off together, which hides excluded folders both
                // for the stored setting and for the temporary override. The middle call writes
                // the "temporarily_show_excluded" key straight to the preferences, and apply()
                // saves it asynchronously.
                AppUtils.getSettings(this$0).setShowExcludedFolders(false);
                AppUtils.getSettings(this$0).prefs.edit().putBoolean("temporarily_show_excluded", false).apply();
                AppUtils.getSettings(this$0).setTemporaryExclusion(false);
                break;
            case 1:
                int i4 = TopActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The work is handed to BackgroundExecutor as BackgroundTask kind 2 rather than
                // done here. Case 5 does the same with kind 0.
                BackgroundExecutor.execute(new BackgroundTask(this$0, 2));
                break;
            case 2:
                int i5 = TopActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Scrolls by zero pixels on both axes, so the list position itself does not
                // change.
                this$0.getBinding().directoriesList.scrollBy(0, 0);
                break;
            case 3:
                int i6 = TopActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                try {
                    TextView textView = this$0.getBinding().videosCount;
                    // The photo count comes from the activity. The video count is taken below as
                    // the row count of a MediaStore query over all external videos, with no
                    // projection, filter or sort.
                    int countPhotos = this$0.countPhotos();
                    String string = this$0.getString(R.string.photos);
                    ContentResolver contentResolver = this$0.getContentResolver();
                    // If there is no resolver or the query returns null, i2 keeps its initial 0
                    // and the line reports zero videos.
                    if (contentResolver != null) {
                        Cursor query = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
                        if (query != null) {
                            try {
                                Cursor cursor = query;
                                i2 = cursor.getCount();
                            } catch (Throwable th) {
                                // Rethrowing inside try/finally closes the cursor, together with
                                // the error, before the error propagates. On success the cursor is
                                // closed after the block with no error.
                                try {
                                    throw th;
                                } finally {
                                    ViewUtils.closeCursor(query, th);
                                }
                            }
                            ViewUtils.closeCursor(query, null);
                        }
                    }
                    // For example, 12 photos and 3 videos give "12 " + photos string + ", 3 " +
                    // videos string.
                    textView.setText(countPhotos + " " + string + ", " + Integer.toString(i2) + " " + this$0.getString(R.string.videos));
                } catch (SQLiteException unused) {
                    // On a SQLite error the whole count line is hidden rather
                    // than showing a partial count.
                    this$0.getBinding().videosCount.setVisibility(View.GONE);
                }
                break;
            case 4:
                int i7 = TopActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                TextView textView2 = this$0.getBinding().directoriesEmptyPlaceholder;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.directoriesEmptyPlaceholder");
                // The placeholder text and its icon are always shown together.
                ViewUtils.showView(textView2);
                ImageView imageView = this$0.getBinding().directoriesEmptyPlaceholderIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.directoriesEmptyPlaceholderIcon");
                ViewUtils.showView(imageView);
                break;
            case 5:
                int i8 = TopActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BackgroundExecutor.execute(new BackgroundTask(this$0, 0));
                break;
            case 6:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int i9 = TopActivity.DEFAULT_ZERO;
                this$0.reloadContent();
                break;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.reloadContent();
                break;
        }
    }
}
