/*
 * Holds a list of tag-and-bytes fields plus an optional extra value. getSerializedSize and writeTo
 * work only on the list and must agree, because equals and hashCode size a byte array with the
 * first and fill it with the second. equals compares the lists directly when both sets have one,
 * and otherwise compares the serialized bytes. clone copies the list and deep-copies the extra
 * value according to its type.
 */
package fieldset;

import buffers.NoSpaceLeftException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

public final class UnknownFieldSet
implements Cloneable {
    /**
     * Ordered list of UnknownField entries, and its order affects both equality and the written
     * bytes.
     */
    public ArrayList fields;
    public Object extra;

    public UnknownFieldSet() {
        this.fields = new ArrayList();
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UnknownFieldSet)) return false;
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet)o;
        if (this.extra != null && unknownFieldSet.extra != null) {
            throw null;
        }
        if (this.fields != null && unknownFieldSet.fields != null) {
            return this.fields.equals(unknownFieldSet.fields);
        }
        // Without both field lists, compare the serialized forms.
        try {
            // The array is sized by getSerializedSize, so writeTo fills it exactly.
            int size = this.getSerializedSize();
            byte[] bytes = new byte[size];
            this.writeTo(new OutputBuffer(bytes, 0, size));
            int otherSize = unknownFieldSet.getSerializedSize();
            byte[] otherBytes = new byte[otherSize];
            unknownFieldSet.writeTo(new OutputBuffer(otherBytes, 0, otherSize));
            return Arrays.equals(bytes, otherBytes);
        }
        catch (IOException iOException) {
            // equals cannot throw a checked exception, so a write failure is rethrown unchecked.
            throw new IllegalStateException(iOException);
        }
    }

    public final int getSerializedSize() {
        // Only the raw fields can be measured; a set extra value is not supported.
        if (this.extra != null) {
            throw null;
        }
        int size = 0;
        for (UnknownField unknownField : (ArrayList<UnknownField>)this.fields) {
            // Each field costs its tag's encoded size plus its raw bytes. For example, fields with
            // 3 and 5 data bytes add 8 plus both tag sizes.
            size += OutputBuffer.computeTagSize(unknownField.tag) + unknownField.data.length;
        }
        return size;
    }

    public final int hashCode() {
        int hashCode;
        try {
            int size = this.getSerializedSize();
            byte[] bytes = new byte[size];
            this.writeTo(new OutputBuffer(bytes, 0, size));
            hashCode = Arrays.hashCode(bytes);
        }
        catch (IOException iOException) {
            throw new IllegalStateException(iOException);
        }
        // An empty set serializes to zero bytes, whose Arrays.hashCode is 1, giving 528.
        return 527 + hashCode;
    }

    @Override
    public final UnknownFieldSet clone() {
        UnknownFieldSet unknownFieldSet = new UnknownFieldSet();
        try {
            if (this.fields == null) {
                // A null list stays null in the copy instead of becoming empty.
                unknownFieldSet.fields = null;
            } else {
                // The copy gets its own list but shares the same UnknownField objects and their
                // data arrays.
                unknownFieldSet.fields.addAll(this.fields);
            }
            Object value = this.extra;
            // Message values are cloned, and Message arrays are cloned element by element.
            // Primitive and byte arrays are cloned, and each inner array of a byte[][] is cloned
            // too. Any other type leaves the copy's extra null.
            if (value != null) {
                Object copy;
                if (value instanceof Message) {
                    copy = ((Message)value).clone();
                    unknownFieldSet.extra = copy;
                    return unknownFieldSet;
                }
                if (value instanceof byte[]) {
                    copy = ((byte[])value).clone();
                    unknownFieldSet.extra = copy;
                    return unknownFieldSet;
                }
                if (value instanceof byte[][]) {
                    byte[][] source = (byte[][])value;
                    byte[][] arrays = new byte[source.length][];
                    unknownFieldSet.extra = arrays;
                    for (int i = 0; i < source.length; ++i) {
                        arrays[i] = (byte[])source[i].clone();
                    }
                    return unknownFieldSet;
                }
                if (value instanceof boolean[]) {
                    copy = ((boolean[])value).clone();
                    unknownFieldSet.extra = copy;
                    return unknownFieldSet;
                }
                if (value instanceof int[]) {
                    copy = ((int[])value).clone();
                    unknownFieldSet.extra = copy;
                    return unknownFieldSet;
                }
                if (value instanceof long[]) {
                    copy = ((long[])value).clone();
                    unknownFieldSet.extra = copy;
                    return unknownFieldSet;
                }
                if (value instanceof float[]) {
                    copy = ((float[])value).clone();
                    unknownFieldSet.extra = copy;
                    return unknownFieldSet;
                }
                if (value instanceof double[]) {
                    copy = ((double[])value).clone();
                    unknownFieldSet.extra = copy;
                    return unknownFieldSet;
                }
                if (value instanceof Message[]) {
                    Message[] source = (Message[])value;
                    Message[] messages = new Message[source.length];
                    unknownFieldSet.extra = messages;
                    for (int i = 0; i < source.length; ++i) {
                        messages[i] = source[i].clone();
                    }
                    return unknownFieldSet;
                }
            }
            return unknownFieldSet;
        }
        catch (CloneNotSupportedException cloneNotSupportedException) {
            // Rethrown as an AssertionError, so clone() declares no checked exception.
            throw new AssertionError(cloneNotSupportedException);
        }
    }

    public final void writeTo(OutputBuffer output) throws IOException {
        // Only the raw fields can be written; a set extra value is not supported.
        if (this.extra != null) {
            throw null;
        }
        for (UnknownField unknownField : (ArrayList<UnknownField>)this.fields) {
            // Each field is written as its tag followed by its raw data bytes, in list order.
            output.writeTag(unknownField.tag);
            byte[] data = unknownField.data;
            int length = data.length;
            ByteBuffer buffer = output.buffer;
            // The space check comes before put, so a short buffer raises NoSpaceLeftException
            // carrying its position and limit. Fields written before that point stay in the
            // buffer.
            if (buffer.remaining() < length) {
                throw new NoSpaceLeftException(buffer.position(), buffer.limit());
            }
            buffer.put(data, 0, length);
        }
    }
}
