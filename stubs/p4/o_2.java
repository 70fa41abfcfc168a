// Stand-in: obfuscated R8-merged DiskCacheStrategy subclass of Glide (e = which strategy); only the renamed Glide code in MediaDispatcher reads it.
package p4;

public abstract class o_2 extends p_2 {
    public int e;
}
