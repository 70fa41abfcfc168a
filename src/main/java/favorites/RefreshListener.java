package favorites;

/** Asked to reload its folder list (implemented by the excluded/hidden folder screens). */
public interface RefreshListener {
    void refresh();
}
