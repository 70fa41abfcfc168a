package app.files;

import kotlin.Unit;

/**
 * Result of a password check (a Boolean): only a successful check runs the wrapped action.
 */
public final class ActionWrapper extends d8.h_2 implements c8.l_2 {
    public final kotlin.jvm.functions.Function0 action;
    public final int kind;

    public ActionWrapper(kotlin.jvm.functions.Function0 action, int kind) {
        super(1);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        if (((Boolean) p0).booleanValue()) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
