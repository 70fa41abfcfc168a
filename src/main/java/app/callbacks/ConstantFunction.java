package app.callbacks;

import kotlin.Unit;

/** Five no-op callbacks that return Unit. */
public final class ConstantFunction extends d8.h_2 implements c8.a_2 {

    public static final ConstantFunction first = new ConstantFunction(0);
    public static final ConstantFunction second = new ConstantFunction(1);
    public static final ConstantFunction third = new ConstantFunction(2);
    public static final ConstantFunction fourth = new ConstantFunction(3);
    public static final ConstantFunction fifth = new ConstantFunction(4);

    /**
     * The argument is ignored, so the five instances behave identically.
     */
    public ConstantFunction(int i) {
        super(0);
    }

    /**
     * Has no side effect and always returns the same Unit.INSTANCE value.
     */
    @Override
    public final Object c() {
        return Unit.INSTANCE;
    }
}
