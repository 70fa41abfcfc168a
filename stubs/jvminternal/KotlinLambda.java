// Shim: renamed kotlin.jvm.internal.Lambda (ctor takes the arity); hands on to the real class.
package jvminternal;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings("rawtypes")
public abstract class KotlinLambda extends Lambda {
    public KotlinLambda(int arity) {
        super(arity);
    }
}
