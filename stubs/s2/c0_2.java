// Shim: renamed ExoPlayer ts.SectionReader (wraps the reader a section's payload goes to).
package s2;

public final class c0_2 {
    public final Object reader;

    public c0_2(Object reader) {
        this.reader = reader;
    }
}
