/*
 * Zero-argument function that, when invoked, either records a media file in the local media
 * database or asks for the path to be rescanned, depending on the variant. Variant 0 checks that
 * the path exists, classifies it into a type flag with the AppUtils checks, reads its hidden state
 * and video duration, and inserts a new Medium. Every other variant goes straight to
 * AppUtils.rescanPath, with a CallbackFunction tied to the same context and path. invoke runs
 * perform and returns Unit.
 */
package app.files;

import android.content.Context;

import app.invalidation.CallbackFunction;
import extensions.AppUtils;
import kotlin.jvm.functions.Function0;
import lambdas.KotlinLambda;
import models.Medium;
import kotlin.Unit;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

final public class FileImporter extends KotlinLambda implements Function0 {
    public final int variant;

    public final Context context;

    public final String path;

    public final void perform() {
        int videoDuration = 0;
        Context context = this.context;
        String path = this.path;
        switch (this.variant) {
            case 0 -> {
                // A missing path skips the insert entirely, and nothing is reported.
                if (FileOps.pathExists(context, path, null)) {
                    // media type flag of the file
                    int type;
                    // The checks run in order and the first match wins: video 2, gif 4, raw 8, svg
                    // 16, portrait 32, otherwise 1. Each value is a distinct single bit.
                    if (AppUtils.isVideo(path)) {
                        type = 2;
                    } else if (AppUtils.isGif(path)) {
                        type = 4;
                    } else if (AppUtils.isRaw(path)) {
                        type = 8;
                    } else if (AppUtils.isSvg(path)) {
                        type = 16;
                    } else if (AppUtils.isPortrait(path)) {
                        type = 32;
                    } else {
                        type = 1;
                    }
                    // Any exception from the DAO calls, the duration lookup or the insert is
                    // swallowed, so the file is silently left unrecorded.
                    try {
                        boolean isHidden = AppUtils.getHiddenPathsDao(context).isHidden(path);
                        // Duration is looked up only for videos. A null result leaves it at 0, and
                        // every other type stores 0.
                        if (type == 2) {
                            Integer duration = AppUtils.getDuration(context, path);
                            if (duration != null) {
                                videoDuration = duration;
                            }
                        }
                        // Both timestamps are set to the current time, and the size comes from
                        // File.length, which returns 0 when the file does not exist.
                        Medium medium = new Medium(null, AppUtils.getFilename(path), path, AppUtils.getParentPath(path), System.currentTimeMillis(), System.currentTimeMillis(), (new File(path)).length(), type, videoDuration, isHidden, 0L, 0);
                        AppUtils.getMediaDao(context).insert(medium);
                    } catch (Exception ignored) {
                    }
                }
            }
            default -> {
                Intrinsics.checkNotNullParameter(context, "<this>");
                Intrinsics.checkNotNullParameter(path, "path");
                AppUtils.rescanPath(context, path, false, false, new CallbackFunction(context, 21, path));
            }
        }
    }

    @Override
    public final Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }


    public FileImporter(int variant, Context context, String path) {
        super(0);
        this.variant = variant;
        this.context = context;
        this.path = path;
    }
}
