package app.util;

/**
 * Hash-code helpers of the data classes.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** (seed + hash(value)) * multiplier, as a data class adds a field to its hash (null is 0). */
    public static int combine(Object value, int seed, int multiplier) {
        return (seed + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
