package listeners;

/** Told when the list of included folders changed (implemented by RopIncludedFoldersActivity). */
public interface FolderChangeListener {
    void onFolderChanged();
}
