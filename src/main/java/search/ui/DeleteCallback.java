package search.ui;

import java.util.ArrayList;
import java.util.HashSet;

import best.gallery.albums.professional.R;
import extensions.AppUtils;
import models.FolderItem;
import sort.BackgroundExecutor;
import views.ViewUtils;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

/**
 * Result (a Boolean) of removing the selected media in the search fragment. Kind 1 follows the move
 * into the recycle bin: on success the files are deleted with a kind-0 callback. Kind 0 follows the
 * delete: the media leave SearchFragment.selectedMedia, their rows are removed in the background and
 * the search is run again. A failure shows a red toast.
 */
public final class DeleteCallback extends d8.h_2 implements c8.l_2 {
    public final SearchFragment fragment;
    public final ArrayList media;
    public final int kind;

    public DeleteCallback(SearchFragment fragment, ArrayList media, int kind) {
        super(1);
        this.fragment = fragment;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        boolean success = ((Boolean) p0).booleanValue();
        if (fragment.getActivity() == null) {
            return Unit.INSTANCE;
        }
        if (!success) {
            AppUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.unknown_error_occurred), null, ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.bg_toast_red), false);
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 1:
                ViewUtils.deleteFiles(fragment, media, new DeleteCallback(fragment, media, 0));
                break;
            default: {
                HashSet<String> paths = new HashSet<>();
                for (Object item : media) {
                    paths.add(((FolderItem) item).path);
                }
                ArrayList remaining = new ArrayList();
                for (Object entry : SearchFragment.selectedMedia) {
                    if (!(entry instanceof models.Medium) || !paths.contains(((models.Medium) entry).path)) {
                        remaining.add(entry);
                    }
                }
                SearchFragment.selectedMedia = remaining;
                android.content.Context context = fragment.requireActivity().getApplicationContext();
                BackgroundExecutor.execute(() -> {
                    for (String path : paths) {
                        AppUtils.deleteDbPath(context, path);
                    }
                    return Unit.INSTANCE;
                });
                BackgroundExecutor.execute(new SearchTask(fragment, 3, fragment.getQuery()));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
