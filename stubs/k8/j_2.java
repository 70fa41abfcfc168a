// Shim: obfuscated name of kotlin.text.StringsKt (the members the app calls); hands on to the real class.
package k8;

import java.util.List;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** startsWith(String, String, ignoreCase) */
    public static boolean Y2(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** contains(CharSequence, CharSequence, ignoreCase) */
    public static boolean z2(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** contains(CharSequence, CharSequence, ignoreCase) */
    public static boolean B2(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** equals(String, String, ignoreCase = true) */
    public static boolean C2(String s, String other) {
        return StringsKt.equals(s, other, true);
    }

    /** substringBeforeLast(String, String) with the whole string as missing-delimiter value */
    public static String h3(String s, String delimiter) {
        return StringsKt.substringBeforeLast(s, delimiter, s);
    }

    /** trimStart(String, chars) */
    public static String j3(String s, char... chars) {
        return StringsKt.trimStart(s, chars);
    }

    /** trimEnd(String, chars) */
    public static String k3(String s, char... chars) {
        return StringsKt.trimEnd(s, chars);
    }

    /** removePrefix: path with the leading prefix taken off (prefix comes first) */
    public static String Q2(String prefix, String s) {
        return StringsKt.removePrefix(s, prefix);
    }

    /** replace(String, old, new, ignoreCase = false) */
    public static String S2(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /** lastIndexOf$default(CharSequence, String, mask): startIndex = lastIndex, ignoreCase = false */
    public static int L2(CharSequence s, String string, int mask) {
        return StringsKt.lastIndexOf(s, string, StringsKt.getLastIndex(s), false);
    }

    /** split(CharSequence, delimiters) with ignoreCase = false and no limit */
    public static List<String> X2(CharSequence s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }
}
