// Shim: obfuscated name of kotlin.jvm.internal.Intrinsics (h/g/e/c/V); hands on to the real class.
package k6;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    private b_2() {
    }

    /** checkNotNullParameter */
    public static void h(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull */
    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** areEqual */
    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void V(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
