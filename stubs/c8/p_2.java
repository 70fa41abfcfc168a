// Shim: obfuscated name of kotlin.jvm.functions.Function2 (j(Object, Object) = invoke(Object, Object)); bridges both ways to the real interface.
package c8;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public interface p_2 extends Function2 {
    Object j(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }
}
