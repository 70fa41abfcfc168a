// Shim: renamed kotlin.coroutines.jvm.internal.SuspendLambda for two-argument suspend lambdas (ctor takes the completion); hands on to the real class.
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(Continuation completion) {
        super(2, completion);
    }
}
