// Stand-in: obfuscated Glide bitmap_recycle Poolable (package-private in Glide): a pooled key object.
package q4;

public interface l_2 {
}
