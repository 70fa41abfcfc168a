package interfaces;

/**
 * Marker for objects that pair a grid layout manager with the screen whose span count they
 * follow (see app.callbacks.GridLayoutCallback).
 */
public interface SpanSizeListener {
}
