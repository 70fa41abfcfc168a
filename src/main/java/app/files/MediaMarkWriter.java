/*
 * Two-argument function that writes a path and a boolean into a HashMap supplied by the caller and
 * held by reference. Variant 0 stores the value under the path with /.nomedia appended, and every
 * other variant stores it under the path itself. A repeated key overwrites the earlier value.
 */
package app.files;

import kotlin.jvm.functions.Function2;
import lambdas.KotlinLambda;
import kotlin.Unit;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

final public class MediaMarkWriter extends KotlinLambda implements Function2 {



    public final int variant;

    public final HashMap map;

    final public void putEntry(String path, boolean isEnabled) {
        switch (this.variant) {
            case 0: {
                Map map = this.map;
                Intrinsics.checkNotNullParameter((String)path, "path");
                // Example: the path /sdcard/Pictures with true becomes the entry
                // /sdcard/Pictures/.nomedia mapped to true. A path that already ends in a slash
                // would give a double slash.
                map.put(String.valueOf(path.concat("/.nomedia")), (Boolean)isEnabled);
                break;
            }
            case 1: {
                Map map = this.map;
                Intrinsics.checkNotNullParameter((String)path, "path");
                map.put(path, (Boolean)isEnabled);
                break;
            }
            default: {
                Map map = this.map;
                Intrinsics.checkNotNullParameter((String)path, "path");
                map.put(path, (Boolean)isEnabled);
            }
        }
    }

    @Override
    public final Object invoke( Object object,  Object object2) {
        this.putEntry((String)object, (Boolean)object2);
        return Unit.INSTANCE;
    }

    public MediaMarkWriter(HashMap map, int n) {
        super(2);
        this.variant = n;
        this.map = map;
    }
}
