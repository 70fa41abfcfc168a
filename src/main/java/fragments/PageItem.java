package fragments;

import androidx.fragment.app.Fragment;

import pager.ViewPagerHost;

/** One page of a viewer: shows one medium and reports to its host. */
public abstract class PageItem extends Fragment {
    public ViewPagerHost listener;
    public boolean isFullscreen;

    /** The host switched immersive mode on or off. */
    public void fullscreenToggled(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
    }

    public void onFullscreenChanged(boolean isFullscreen) {
        fullscreenToggled(isFullscreen);
    }

    protected final void notifyClicked() {
        if (listener != null) {
            listener.fragmentClicked();
        } else if (getActivity() instanceof ViewPagerHost) {
            ((ViewPagerHost) getActivity()).fragmentClicked();
        }
    }
}
