/*
 * Maps a path string to a FolderItem and can be passed anywhere a Kotlin Function1 is expected,
 * such as a sequence map. The two shared instances differ only in how the display name is built:
 * folderMapper (type 0) adds a file-type suffix, and mediaMapper (type 1) uses AppUtils.getName.
 */
package adapters;

import java.io.File;

import kotlin.jvm.functions.Function1;
import models.FolderItem;
import prefs.PreferenceWriter;
import runtime.KotlinLambda;
import extensions.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PathToMediumMapper extends KotlinLambda implements Function1 {
    public static final PathToMediumMapper folderMapper = new PathToMediumMapper(0);
    public static final PathToMediumMapper mediaMapper = new PathToMediumMapper(1);
    public final int type;

    public PathToMediumMapper(int i) {
        super(1);
        this.type = i;
    }

    public final FolderItem map(String str) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                File file = new File(str);
                // The image check is tried before the video check. For /pics/a.jpg recognised as
                // an image, buildName receives ".", "a.jpg" and "_image", and a file matching
                // neither check gets an empty suffix.
                String suffix = AppUtils.isImageFile(file) ? "_image" : AppUtils.isVideoFile(file) ? "_video" : "";
                String name = PreferenceWriter.buildName(".", file.getName(), suffix);
                return new FolderItem(str, name, false, 0, 0L, 0L, 124);
            // Every type other than 0, including 1, lands here.
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                return new FolderItem(str, AppUtils.getName(str), false, 0, 0L, 0L, 124);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return map((String) obj);
            default:
                return map((String) obj);
        }
    }
}
