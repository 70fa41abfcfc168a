package app.runtime;

/**
 * Marks a value as used (the decompiled form of a discarded expression).
 */
public final class RuntimeHelper {
    private RuntimeHelper() {
    }

    public static void use(Object value) {
    }
}
