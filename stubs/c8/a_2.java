// Shim: obfuscated name of kotlin.jvm.functions.Function0 (c() = invoke()); bridges both ways to the real interface.
package c8;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public interface a_2 extends Function0 {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
