package fieldset;

public abstract class RepeatedFieldUtil {
    public static final int[] EMPTY_INTS = new int[0];
    public static final float[] EMPTY_FLOATS = new float[0];
    public static final byte[] EMPTY_BYTES = new byte[0];

    // Counts the consecutive fields with the given tag, then restores the read position.
    public static final int countRepeated(InputBuffer input, int tag) throws java.io.IOException {
        int position = input.getPosition();
        input.skipField(tag);
        // Starts at one because the field at the current position already has this tag; the caller
        // must have read that tag.
        int count = 1;
        while (input.readTag() == tag) {
            input.skipField(tag);
            ++count;
        }
        input.rewindToPosition(position);
        return count;
    }
}
