// Shim: renamed ExoPlayer util.HandlerWrapper, reduced to post (c).
package a1;

public interface i_2 {
    boolean c(Runnable runnable);
}
