package strings;

import android.content.Context;
import android.os.Environment;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/**
 * Path and string helpers. The plain string ones hand on to kotlin.text.
 */
public final class PathUtils {
    private PathUtils() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(String text, String other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isSameText(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isAbsolutePath(String path) {
        return path.startsWith("/");
    }

    /** Appends the separator to the text. */
    public static String withSeparator(String text, String separator) {
        return text + separator;
    }

    /** Two paths name the same place when they are equal apart from a trailing slash. */
    public static boolean samePath(String a, String b) {
        return StringsKt.trimEnd(a, '/').equals(StringsKt.trimEnd(b, '/'));
    }

    public static boolean isChildOf(String path, String parent, boolean ignoreCase) {
        return startsWith(path, parent, ignoreCase);
    }

    public static boolean startsWithPath(String path, String prefix, boolean ignoreCase) {
        return startsWith(path, prefix, ignoreCase);
    }

    /** Replaces the first occurrence of oldValue in path by newValue. */
    public static String buildPath(String path, String oldValue, String newValue) {
        return path.replaceFirst(Pattern.quote(oldValue), Matcher.quoteReplacement(newValue));
    }

    /** Makes path absolute below root (a relative path is joined with "/"). */
    public static String joinPath(String root, String path) {
        if (path.startsWith(root)) {
            return path;
        }
        return StringsKt.trimEnd(root, '/') + "/" + StringsKt.trimStart(path, '/');
    }

    public static List<String> splitPath(String path, String[] delimiters) {
        List<String> parts = StringsKt.split(path, delimiters, false, 0);
        return new ArrayList<>(parts);
    }

    /** True for the root of the internal storage or of a mounted volume. */
    public static boolean isRootPath(Context context, String path) {
        String trimmed = StringsKt.trimEnd(path, '/');
        if (trimmed.isEmpty() || trimmed.equals(StringsKt.trimEnd(Environment.getExternalStorageDirectory().getAbsolutePath(), '/'))) {
            return true;
        }
        for (java.io.File dir : context.getExternalFilesDirs(null)) {
            if (dir == null) {
                continue;
            }
            String p = dir.getAbsolutePath();
            int idx = p.indexOf("/Android/data");
            if (idx > 0 && trimmed.equals(p.substring(0, idx))) {
                return true;
            }
        }
        return false;
    }

    /** Replacement text for a regex match: the captured replacement itself. */
    public static CharSequence resolveMatch(CharSequence replacement, MatchResult match) {
        return replacement;
    }
}
