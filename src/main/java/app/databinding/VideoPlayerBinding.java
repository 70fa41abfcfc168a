/*
 * Collects the child views of several layouts under one set of View fields, with viewType from the
 * constructor telling where the root is and what type it has. Only the viewType 0 constructor, the
 * one bind uses, also copies its views into the five video* fields, so those stay null for any
 * other variant. a, and getRoot through it, returns root as a RelativeLayout for viewType 0 and
 * otherwise asks getContainer. bind resolves six child views under a RelativeLayout player bar.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller;
import best.gallery.albums.professional.views.MyRecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import views.ViewUtils;

public final class VideoPlayerBinding implements m3.a_2 {
    /**
     * Typed as TextView in every variant; each constructor's currentTime argument is a TextView or
     * a subclass of it.
     */
    public final TextView currentTime;
    public final View container;
    public final View durationText;
    public final View nextFile;
    public final View prevFile;
    public final ViewGroup root;
    public final View seekBar;
    public final View togglePlayPause;
    /**
     * Holds 0 to 3, fixed by which constructor ran.
     */
    public final int viewType;
    // The names the panorama player reads (set by the viewType 0 constructor, the player bar).
    public View videoTogglePlayPause;
    public View videoSeekbar;
    public TextView videoCurrTime;
    public View videoDuration;
    public View videoTimeHolder;

    public VideoPlayerBinding(RelativeLayout root, TextView currentTime, TextView durationText, ImageView nextFile, ImageView prevFile, SeekBar seekBar, RelativeLayout container, ImageView togglePlayPause) {
        this.viewType = 0;
        this.root = root;
        this.currentTime = currentTime;
        this.durationText = durationText;
        this.nextFile = nextFile;
        this.prevFile = prevFile;
        this.seekBar = seekBar;
        this.container = container;
        this.togglePlayPause = togglePlayPause;
        // The alias fields point at the same view objects as the general fields, but reassigning
        // one field does not update the other.
        this.videoTogglePlayPause = togglePlayPause;
        this.videoSeekbar = seekBar;
        this.videoCurrTime = currentTime;
        this.videoDuration = durationText;
        // The time holder alias gets container, which bind sets to the root itself.
        this.videoTimeHolder = container;
    }

    public VideoPlayerBinding(LinearLayout root, Button container, RecyclerViewFastScroller durationText, MyRecyclerView prevFile, LinearLayout togglePlayPause, TextView currentTime, ImageView nextFile, LinearLayout seekBar) {
        this.viewType = 1;
        this.root = root;
        this.container = container;
        this.durationText = durationText;
        this.prevFile = prevFile;
        this.togglePlayPause = togglePlayPause;
        this.currentTime = currentTime;
        this.nextFile = nextFile;
        this.seekBar = seekBar;
    }

    public VideoPlayerBinding(LinearLayout root, TextInputLayout container, TextInputEditText currentTime, TextInputLayout durationText, TextInputEditText nextFile, TextInputLayout prevFile, TextInputEditText togglePlayPause, LinearLayout seekBar) {
        this.viewType = 2;
        this.root = root;
        this.container = container;
        this.currentTime = currentTime;
        this.durationText = durationText;
        this.nextFile = nextFile;
        this.prevFile = prevFile;
        this.togglePlayPause = togglePlayPause;
        this.seekBar = seekBar;
    }

    // In this variant the root view is held in durationText
    public VideoPlayerBinding(LinearLayout durationText, ImageView nextFile, Button prevFile, TextView currentTime, TextInputEditText togglePlayPause, RelativeLayout root, RelativeLayout container, LinearLayout seekBar) {
        // With viewType 3, a goes through getContainer to durationText, not to root.
        this.viewType = 3;
        this.durationText = durationText;
        this.nextFile = nextFile;
        this.prevFile = prevFile;
        this.currentTime = currentTime;
        this.togglePlayPause = togglePlayPause;
        this.root = root;
        this.container = container;
        this.seekBar = seekBar;
    }

    public final LinearLayout getContainer() {
        ViewGroup view = this.root;
        // 1 and 2 cast root; the default branch returns durationText, the root of the viewType 3
        // variant.
        switch (this.viewType) {
            case 1:
                return (LinearLayout) view;
            case 2:
                return (LinearLayout) view;
            default:
                return (LinearLayout) this.durationText;
        }
    }

    public final View getRoot() {
        // Delegates to a, so both give the same view.
        return a();
    }

    @Override
    public final View a() {
        View view = this.root;
        // Only viewType 0 reads root directly; all other values defer to getContainer.
        switch (this.viewType) {
            case 0:
                return (RelativeLayout) view;
            case 1:
                return getContainer();
            case 2:
                return getContainer();
            default:
                return getContainer();
        }
    }

    public static VideoPlayerBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so the final exception names the first missing view.
        id = R.id.video_curr_time;
        TextView currentTime = (TextView) ViewUtils.findView(rootView, R.id.video_curr_time);
        if (currentTime != null) {
            id = R.id.video_duration;
            TextView durationText = (TextView) ViewUtils.findView(rootView, R.id.video_duration);
            if (durationText != null) {
                id = R.id.video_next_file;
                ImageView nextFile = (ImageView) ViewUtils.findView(rootView, R.id.video_next_file);
                if (nextFile != null) {
                    id = R.id.video_prev_file;
                    ImageView prevFile = (ImageView) ViewUtils.findView(rootView, R.id.video_prev_file);
                    if (prevFile != null) {
                        id = R.id.video_seekbar;
                        SeekBar seekBar = (SeekBar) ViewUtils.findView(rootView, R.id.video_seekbar);
                        if (seekBar != null) {
                            // The cast runs only after five lookups succeed; a root that is not a
                            // RelativeLayout throws ClassCastException here.
                            RelativeLayout container = (RelativeLayout) rootView;
                            id = R.id.video_toggle_play_pause;
                            ImageView togglePlayPause = (ImageView) ViewUtils.findView(rootView, R.id.video_toggle_play_pause);
                            if (togglePlayPause != null) {
                                // The root goes in as both root and container, so videoTimeHolder
                                // ends up equal to the root as well.
                                return new VideoPlayerBinding(container, currentTime, durationText, nextFile, prevFile, seekBar, container, togglePlayPause);
                            }
                        }
                    }
                }
            }
        }
        // For example, with video_curr_time and video_duration found but video_next_file missing,
        // id equals R.id.video_next_file, and its resource name completes the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
