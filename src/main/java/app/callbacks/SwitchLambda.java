/*
 * Returns differ by type. Codes 0, 1, 2 and 5 only check their argument and return Unit, 3 tells
 * whether a File is a directory, and 4 builds a FolderItem from a File. Codes 6, 8, 10 and 12
 * narrow to Medium, while 7, 9, 11 and every other value null-check a String. Preset instances
 * exist for 0 to 6, 8, 10 and 12; other codes need a new instance.
 */
package app.callbacks;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import models.FolderItem;
import best.gallery.albums.professional.models.ThumbnailItem;
import models.Medium;

// Shared one-argument lambda; the behaviour is picked by type.
public final class SwitchLambda extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Presets hold nothing but type, so one instance can be shared by any number of callers.
     */
    public static final SwitchLambda ZERO_CONST = new SwitchLambda(0);
    public static final SwitchLambda ONE_CONST = new SwitchLambda(1);
    public static final SwitchLambda TWO_CONST = new SwitchLambda(2);
    public static final SwitchLambda THREE_CONST = new SwitchLambda(3);
    public static final SwitchLambda FOUR_CONST = new SwitchLambda(4);
    public static final SwitchLambda FIVE_CONST = new SwitchLambda(5);
    public static final SwitchLambda SIX_CONST = new SwitchLambda(6);
    public static final SwitchLambda EIGHT_CONST = new SwitchLambda(8);
    public static final SwitchLambda TEN_CONST = new SwitchLambda(10);
    public static final SwitchLambda TWELVE_CONST = new SwitchLambda(12);
    /**
     * Fixed at construction. invoke switches on it on each call, and cast and checkName switch on
     * it again.
     */
    public final int type;

    public SwitchLambda(int i) {
        super(1);
        type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                // In every branch a null argument throws NullPointerException; for codes 0, 1 and
                // 2 that check is the only effect.
                Intrinsics.checkNotNullParameter(obj, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(obj, "it");
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(obj, "it");
                return Unit.INSTANCE;
            case 3: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                // Returns a boxed Boolean instead of Unit, e.g. true for a folder and false for a
                // regular or missing file.
                return Boolean.valueOf(file.isDirectory());
            }
            // Code 4 wraps every File as a FolderItem with the third argument fixed to true, whether
            // or not the File is a directory.
            case 4: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                // Path and name come straight from the File, e.g. /sdcard/DCIM gives the name
                // DCIM. The remaining numbers are passed unchanged.
                return new FolderItem(absolutePath, name, true, 0, 0L, 0L, 120);
            }
            case 5:
                // The List cast runs before the null check, so a non-List argument throws
                // ClassCastException.
                Intrinsics.checkNotNullParameter((List) obj, "it");
                return Unit.INSTANCE;
            // Codes 6, 8, 10 and 12 narrow a ThumbnailItem to Medium. Any other ThumbnailItem subtype
            // throws ClassCastException.
            case 6:
                Medium cast = cast((ThumbnailItem) obj);
                return cast;
            case 7:
                // Odd codes and the default go through checkName, which repeats the same null
                // check in every branch.
                checkName((String) obj);
                return Unit.INSTANCE;
            case 8:
                Medium cast2 = cast((ThumbnailItem) obj);
                return cast2;
            case 9:
                checkName((String) obj);
                return Unit.INSTANCE;
            case 10:
                Medium cast3 = cast((ThumbnailItem) obj);
                return cast3;
            case 11:
                checkName((String) obj);
                return Unit.INSTANCE;
            case 12:
                Medium cast4 = cast((ThumbnailItem) obj);
                return cast4;
            default:
                checkName((String) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Every branch does the same cast, so the type switch does not change the result.
     */
    public final Medium cast(ThumbnailItem item) {
        switch (type) {
            case 6:
                Intrinsics.checkNotNullParameter(item, "it");
                return (Medium) item;
            case 8:
                Intrinsics.checkNotNullParameter(item, "it");
                return (Medium) item;
            case 10:
                Intrinsics.checkNotNullParameter(item, "it");
                return (Medium) item;
            default:
                Intrinsics.checkNotNullParameter(item, "it");
                return (Medium) item;
        }
    }

    /**
     * Every branch only null-checks the String; nothing is returned or stored.
     */
    public final void checkName(String str) {
        switch (type) {
            case 7:
                Intrinsics.checkNotNullParameter(str, "it");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(str, "it");
                return;
            case 11:
                Intrinsics.checkNotNullParameter(str, "it");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                return;
        }
    }
}
