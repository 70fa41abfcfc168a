// Shim: obfuscated name of kotlin.Unit (field a = INSTANCE); hands on to the real class.
package q7;

import kotlin.Unit;

public final class k_2 {
    public static final Unit a = Unit.INSTANCE;

    private k_2() {
    }
}
