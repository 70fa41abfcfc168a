// Shim: renamed androidx.core.util.Preconditions (checkArgument, checkState); hands on to the real class.
package assertions;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        androidx.core.util.Preconditions.checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        androidx.core.util.Preconditions.checkState(expression);
    }
}
