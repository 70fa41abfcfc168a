/*
 * Watches MediaStore for new images and videos through a JobScheduler content-URI job. scheduleJob
 * registers the triggers, and onStartJob stores its parameters in jobParameters and starts a
 * worker thread. fetchNewPhotos reads the triggered URIs from those parameters and turns each one
 * that resolves to an existing media file into a Medium. It inserts them in one batch through the
 * media DAO, reschedules the job and reports it finished. jobParameters is the state shared
 * between onStartJob and fetchNewPhotos, so fetchNewPhotos only sees URIs after onStartJob has set
 * it.
 */
package best.gallery.albums.professional.jobs;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

import androidx.activity.d_2;
import extensions.AppUtils;
import models.Medium;

/**
 * Runs when MediaStore reports new images or videos (content-URI trigger): the new files are
 * added to the media table, then the job schedules itself again.
 */
public class NewPhotoFetcher extends JobService {
    /**
     * Job ID used by both scheduleJob and isScheduled; scheduling again with the same ID replaces
     * the pending job rather than adding a second one.
     */
    public static final int PHOTO_VIDEO_CONTENT_JOB = 1;
    /**
     * Root of the MediaStore authority, registered without the descendants flag, so only changes
     * reported on this exact URI trigger the job.
     */
    private static final Uri MEDIA_URI = Uri.parse("content://" + MediaStore.AUTHORITY + "/");

    public JobParameters jobParameters;
    private Thread worker;

    /** Schedules the job for the next change under MediaStore. */
    public static void scheduleJob(Context context) {
        ComponentName component = new ComponentName(context, NewPhotoFetcher.class);
        JobInfo.Builder builder = new JobInfo.Builder(PHOTO_VIDEO_CONTENT_JOB, component)
                .addTriggerContentUri(new JobInfo.TriggerContentUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS))
                .addTriggerContentUri(new JobInfo.TriggerContentUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS))
                .addTriggerContentUri(new JobInfo.TriggerContentUri(MEDIA_URI, 0));
        context.getSystemService(JobScheduler.class).schedule(builder.build());
    }

    public static boolean isScheduled(Context context) {
        return context.getSystemService(JobScheduler.class).getPendingJob(PHOTO_VIDEO_CONTENT_JOB) != null;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Kept in a field because the triggered URIs and the later jobFinished call both need
        // these parameters.
        jobParameters = params;
        worker = new Thread(() -> new d_2(20, this).run());
        worker.start();
        // True tells the system the work goes on in the thread, so the job stays active until
        // jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        if (worker != null) {
            // Interrupting only sets the thread's interrupt flag; work that never checks it keeps
            // running.
            worker.interrupt();
        }
        // False asks the system not to retry this run; new triggers exist only once scheduleJob
        // runs again.
        return false;
    }

    /** Adds the media behind the triggered URIs to the media table and reschedules the job. */
    public static void fetchNewPhotos(NewPhotoFetcher job) {
        // Null when no run has set the parameters or no URIs were reported; nothing is inserted
        // then, but the job is still rescheduled below.
        Uri[] uris = job.jobParameters == null ? null : job.jobParameters.getTriggeredContentUris();
        ArrayList<Medium> added = new ArrayList<>();
        if (uris != null) {
            for (Uri uri : uris) {
                String path = pathOf(job, uri);
                // Skips URIs with no file path, paths that are not an existing regular file (for
                // example a deleted item or a folder), and non-media files.
                if (path == null || !new File(path).isFile() || !AppUtils.isMediaFile(path)) {
                    continue;
                }
                File file = new File(path);
                int type = AppUtils.isVideo(path) ? Medium.TYPE_VIDEOS : Medium.TYPE_IMAGES;
                // Both time fields take the file's last-modified time, and the size is its length
                // in bytes.
                added.add(new Medium(null, file.getName(), path, AppUtils.getParentPath(path), file.lastModified(), file.lastModified(), file.length(), type, 0, false, 0L, 0L));
            }
        }
        if (!added.isEmpty()) {
            try {
                // One insert for the whole batch; any exception drops every found file silently,
                // and the code still goes on to reschedule.
                AppUtils.getMediaDao(job).insertAll(added);
            } catch (Exception ignored) {
            }
        }
        // A content-URI trigger fires only once, so without scheduling again no later additions
        // would start the job.
        scheduleJob(job);
        if (job.jobParameters != null) {
            job.jobFinished(job.jobParameters, false);
        }
    }

    private static String pathOf(Context context, Uri uri) {
        // Queries only the DATA column, and try-with-resources closes the cursor. A query error, a
        // null cursor or an empty result all give null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
