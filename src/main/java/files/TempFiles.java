/*
 * Creates a temp file with the prefix "temp" and the given suffix, in the given directory, or in
 * the default temp directory when path is null. The attributes are passed on as a copy of the
 * array.
 */
package files;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Arrays;

public abstract class TempFiles {
    public static Path createTempFile(Path path, String suffix, FileAttribute ... attributes) throws IOException {
        Path tempFile;
        if (path != null) {
            tempFile = Files.createTempFile(path, "temp", suffix, (FileAttribute[])Arrays.copyOf(attributes, attributes.length));
        } else {
            tempFile = Files.createTempFile("temp", suffix, (FileAttribute[])Arrays.copyOf(attributes, attributes.length));
        }
        return tempFile;
    }
}
