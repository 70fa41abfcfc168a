package sort;

import android.os.Build;
import android.os.Looper;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

/**
 * Runs work off the main thread (ensureBackgroundThread), API-level checks and shared constants.
 */
public final class BackgroundExecutor {
    /** Combining diacritical marks, removed when names are normalized. */
    public static final Regex MATCHER = new Regex("\\p{InCombiningDiacriticalMarks}+");
    public static final Regex pattern = MATCHER;
    public static final Regex sharedState = MATCHER;
    public static final Regex executor = MATCHER;
    public static final Regex executorState = MATCHER;
    public static final Regex instance = MATCHER;

    /** Conflict resolutions of a copy or move. */
    public static final int CONFLICT_SKIP = 1;
    public static final int CONFLICT_OVERWRITE = 2;
    public static final int CONFLICT_MERGE = 3;
    public static final int CONFLICT_KEEP_BOTH = 4;

    private BackgroundExecutor() {
    }

    /** Runs the callback on a new thread when called on the main thread, else right here. */
    public static void execute(Function0<?> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(callback::invoke).start();
        } else {
            callback.invoke();
        }
    }

    public static void execute(Runnable callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(callback).start();
        } else {
            callback.run();
        }
    }

    public static void run(Function0<?> callback) {
        execute(callback);
    }

    public static void run(Runnable callback) {
        execute(callback);
    }

    public static void submit(Function0<?> callback) {
        execute(callback);
    }

    public static void runInBackground(Function0<?> callback) {
        execute(callback);
    }

    public static void runInBackground(Runnable callback) {
        execute(callback);
    }

    /** The resolution chosen for path; one chosen for "" applies to every path. */
    public static int getConflictResolution(LinkedHashMap<String, Integer> resolutions, String path) {
        if (resolutions.size() == 1 && resolutions.containsKey("")) {
            return resolutions.get("");
        }
        Integer value = resolutions.get(path);
        return value != null ? value : CONFLICT_SKIP;
    }

    public static boolean isApi30Plus() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isNewApi() {
        return isApi30Plus();
    }

    public static boolean isAvailable() {
        return isApi30Plus();
    }

    public static boolean isScopedStorage() {
        return isApi30Plus();
    }

    public static boolean hasScopedStorage() {
        return isApi30Plus();
    }

    public static boolean isStorageReady() {
        return isApi30Plus();
    }

    public static boolean isStorageRestricted() {
        return isApi30Plus();
    }
}
