/*
 * Holds one raw field as its tag and its data bytes. Two fields are equal when their tags and byte
 * contents match.
 */
package fieldset;

import java.util.Arrays;

public final class UnknownField {
    public final int tag;
    public final byte[] data;

    public UnknownField(int tag, byte[] data) {
        this.tag = tag;
        this.data = data;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UnknownField)) return false;
        UnknownField unknownField = (UnknownField)o;
        if (this.tag != unknownField.tag) return false;
        return Arrays.equals(this.data, unknownField.data);
    }

    public final int hashCode() {
        int tag = this.tag;
        // 527 is 17*31. For example, tag 8 with empty data gives 535*31+1 = 16586.
        return (tag + 527) * 31 + Arrays.hashCode(this.data);
    }
}
