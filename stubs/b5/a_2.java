// Shim: obfuscated name of Glide's BaseRequestOptions as a type only; b5.g_2 (RequestOptions) implements it, so values typed a_2 are real RequestOptions.
package b5;

public interface a_2 {
}
