/*
 * Implements small callbacks selected by kind, each built around the one captured string. Kinds 1
 * and 2 test an input against it, kind 3 turns it into a FolderItem, and any other kind combines
 * an input path with it.
 */
package app.invalidation;

import extensions.AppUtils;
import models.FolderItem;
import prefs.PreferenceWriter;
import strings.PathUtils;
import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument callback over a path string; {@code kind} selects the action.
 */
public final class StringFilter extends Lambda implements Function1 {
    public final int kind;
    public final String pattern;

    public StringFilter(String pattern, int kind) {
        super(1);
        this.kind = kind;
        this.pattern = pattern;
    }

    /**
     * Both branches are identical and return the negation of containsText(it, pattern, false).
     */
    public final Boolean doesNotMatch(String it) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                return !PathUtils.containsText(it, this.pattern, false);
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                return !PathUtils.containsText(it, this.pattern, false);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 1:
                return doesNotMatch((String) p1);
            case 2:
                return doesNotMatch((String) p1);
            // Kind 3 only unboxes its character argument and builds a FolderItem for the pattern
            // path, adding _image, _video or nothing to the name according to the file type.
            case 3: {
                ((Character) p1).charValue();
                File file = new File(this.pattern);
                String suffix = AppUtils.isImage(file) ? "_image" : AppUtils.isVideo(file) ? "_video" : "";
                String name = PreferenceWriter.concat(".", file.getName(), suffix);
                String filePath = this.pattern;
                return new FolderItem(filePath, name, false, 0, 0L, 0L, 124);
            }
            // For an absolute input, the longer of input and pattern wins, and a tie goes to the
            // input. Example: with pattern /a/b, input /a/b/c gives /a/b/c and input /x gives
            // /a/b. A relative input is joined onto the pattern.
            default: {
                String it = (String) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                String fileName = this.pattern;
                if (PathUtils.isAbsolutePath(it)) {
                    return it.length() >= fileName.length() ? it : fileName;
                } else {
                    return PreferenceWriter.joinPaths(fileName, it);
                }
            }
        }
    }
}
