// Shim: obfuscated name of kotlin.coroutines.jvm.internal.SuspendLambda for two-argument suspend lambdas
// (a = create, g = invokeSuspend); bridges both ways to the real class.
package w7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i_2 extends SuspendLambda {
    public i_2(Continuation completion) {
        super(2, completion);
    }

    /** create(value, completion) */
    public abstract Continuation a(Object value, Continuation completion);

    /** invokeSuspend(result) */
    public abstract Object g(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return a(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return g(result);
    }
}
