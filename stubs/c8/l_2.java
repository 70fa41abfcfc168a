// Shim: obfuscated name of kotlin.jvm.functions.Function1 (b(Object) = invoke(Object)); bridges both ways to the real interface.
package c8;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public interface l_2 extends Function1 {
    Object b(Object p1);

    @Override
    default Object invoke(Object p1) {
        return b(p1);
    }
}
