// Shim: obfuscated name of kotlin.jvm.internal.Lambda (ctor takes the arity); subclasses implement c8.a_2/l_2/p_2.
package d8;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings("rawtypes")
public abstract class h_2 extends Lambda {
    public h_2(int arity) {
        super(arity);
    }
}
