package screens;

import java.io.File;

import adapters.DirectoryAdapter;
import app.callbacks.MultiActionCallback;
import app.picker.RenameDialog;
import models.DirectoryItem;

/**
 * Runs when access to a folder was settled (true = allowed): opens the rename dialog for it;
 * MultiActionCallback kind 15 updates the album once the folder got its new path.
 */
public final class RenameFolderCallback extends d8.h_2 implements c8.l_2 {
    public final DirectoryAdapter adapter;
    public final File folder;
    public final DirectoryItem directory;
    public final String path;
    public final int kind;

    public RenameFolderCallback(DirectoryAdapter adapter, File folder, DirectoryItem directory, String path, int kind) {
        super(1);
        this.adapter = adapter;
        this.folder = folder;
        this.directory = directory;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final Object b(Object allowed) {
        if (((Boolean) allowed).booleanValue()) {
            new RenameDialog(adapter.activity, folder.getAbsolutePath(), true, new MultiActionCallback(adapter, directory, path, 15), 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
