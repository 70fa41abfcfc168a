package adapters;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.List;

import best.gallery.albums.professional.models.ThumbnailItem;
import fragments.PhotoFragment;
import fragments.VideoFragment;
import models.Medium;
import pager.ViewPagerHost;
import search.ui.MediaViewerState;

/**
 * Pages of a full-screen viewer: a VideoFragment for a video, a PhotoFragment for anything else,
 * each given its item as the "medium" argument. The pages now alive are kept in fragments by
 * position so the host can reach the current one.
 */
public final class MediaAdapterPager extends FragmentStatePagerAdapter {
    public final ViewPagerHost activity;
    public final List<? extends ThumbnailItem> media;
    public final HashMap<Integer, MediaViewerState> fragments = new HashMap<>();
    /** Passed to new pages as "should_init_fragment"; the host turns it off while restoring. */
    public boolean shouldInitFragment = true;

    public MediaAdapterPager(ViewPagerHost activity, FragmentManager fragmentManager, List<? extends ThumbnailItem> media) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
        this.media = media;
    }

    @Override
    public int getCount() {
        return media.size();
    }

    @Override
    public Fragment getItem(int position) {
        ThumbnailItem item = media.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("medium", item);
        bundle.putBoolean("should_init_fragment", shouldInitFragment);
        MediaViewerState fragment = item instanceof Medium && ((Medium) item).isVideo() ? new VideoFragment() : new PhotoFragment();
        fragment.setArguments(bundle);
        fragment.listener = activity;
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MediaViewerState fragment = (MediaViewerState) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }
}
