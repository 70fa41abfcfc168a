// Shim: renamed kotlin.text.StringsKt (the members the app calls); hands on to the real class.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** substringBefore with the whole string as missing-delimiter value */
    public static String substringBefore(String s, String delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /** lastIndexOf(char) from the end, case-sensitive */
    public static int lastIndexOf(CharSequence s, char c) {
        return StringsKt.lastIndexOf(s, c, StringsKt.getLastIndex(s), false);
    }
}
