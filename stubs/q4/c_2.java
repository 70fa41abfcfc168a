// Stand-in: obfuscated Glide BaseKeyPool (package-private in Glide): b = queue of free keys, l() = create a new key.
package q4;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class c_2 {
    public final Queue<l_2> b = new ArrayDeque<>();

    public abstract l_2 l();
}
