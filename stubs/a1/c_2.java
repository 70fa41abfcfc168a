// Shim: obfuscated R8 null-check helper (y = requireNonNull; callers throw right after it); hands on to java.util.Objects.
package a1;

import java.util.Objects;

public final class c_2 {
    private c_2() {
    }

    public static void y(Object value) {
        Objects.requireNonNull(value);
    }
}
