/*
 * Adds a draggable scroll handle, a touch track and a jump-to-end button on top of the first
 * RecyclerView child of this layout. onScrollListener turns the list's range, extent and offset
 * into the handle's y position and the button's visibility. onHandleTouch works the other way: it
 * turns a finger position into an adapter position and scrolls the list there. The dragging flag,
 * together with visible, stops the listener from moving the handle while a finger holds it.
 * onFinishInflate finds the list and attaches the listener, so nothing responds before it runs.
 */
package best.gallery.albums.professional.library.recyclerviewfastscroller;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fast scroller wrapped around a RecyclerView child (declared inside it in the layout): a handle on
 * the end edge follows the scroll position and can be dragged to jump through the list, and a
 * "to the end" button shows up near the end of a long list. Only vertical scrolling is tracked;
 * setScrollVertically(false) hides the handle.
 */
public class RecyclerViewFastScroller extends RelativeLayout {
    /**
     * The "to the end" button; root is the button itself.
     */
    public static final class Binding implements m3.a_2 {
        public final ImageView root;

        public Binding(ImageView root) {
            this.root = root;
        }

        @Override
        public final View a() {
            return root;
        }
    }

    /**
     * The jump button, built in the constructor and added to this layout in onFinishInflate.
     */
    public final Binding binding;
    public final ImageView handleImageView;
    public final View trackView;
    public RecyclerView recyclerView;
    /**
     * Set while the handle or track is touched; together with visible, it makes onScrolled leave
     * the handle where the finger put it.
     */
    public boolean dragging;
    public boolean visible = true;
    /**
     * When set, range and offset come from fullContentHeight and scrolledDistance instead of the
     * RecyclerView's compute methods. fullContentHeight is only read here and must be set from
     * outside.
     */
    public boolean calculateScrollPositionManually;
    public int fullContentHeight;
    /**
     * Running sum of dy from onScrolled, reset to 0 when the adapter reports a data change.
     */
    public int scrolledDistance;
    private boolean scrollVertically = true;

    public final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // A data change restarts the manual offset from the top. The refresh is posted, so it
            // runs after the current call has returned.
            scrolledDistance = 0;
            post(RecyclerViewFastScroller.this::refreshHandle);
        }
    };

    public final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            // Summed before the early return, so the manual offset stays correct even while the
            // handle is being dragged.
            scrolledDistance += dy;
            if (dragging && visible) {
                return;
            }
            int range = calculateScrollPositionManually ? fullContentHeight : rv.computeVerticalScrollRange();
            int extent = rv.computeVerticalScrollExtent();
            int offset = calculateScrollPositionManually ? scrolledDistance : rv.computeVerticalScrollOffset();
            // The jump button is shown only close to the end of a list longer than the screen.
            boolean nearEnd = offset + extent + 200 >= range && extent + 200 < range;
            // For example, with range 5000, extent 1000 and offset 3900: 3900 + 1000 + 200 = 5100
            // ≥ 5000 and 1200 < 5000, so the button shows. With range 1100 the second test fails
            // and it stays hidden.
            binding.root.setVisibility(nearEnd ? View.VISIBLE : View.GONE);
            if (extent < range && scrollVertically) {
                // dy is 0 when refreshHandle replays the listener, so a refresh moves the handle
                // without revealing it; only real scrolling shows it.
                if (dy != 0) {
                    setHandleVisibility(handleImageView, true);
                    handleImageView.setEnabled(true);
                    trackView.setEnabled(true);
                }
                // Maps the scrolled fraction onto the handle's travel. Offset 2000, range 5000,
                // extent 1000 and a 48 px handle give 2000 / 4000 × 952 = 476.
                scrollToRatio(offset / (float) (range - extent) * (extent - getTopOffset(RecyclerViewFastScroller.this)));
            } else if (extent >= range) {
                setHandleVisibility(handleImageView, false);
                trackView.setEnabled(false);
                handleImageView.setEnabled(false);
            }
        }
    };

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;

        trackView = new View(context);
        // The 24 dp track spans the full height at the end edge, a wider touch target than the 8
        // dp handle.
        LayoutParams trackParams = new LayoutParams((int) (24 * density), LayoutParams.MATCH_PARENT);
        trackParams.addRule(ALIGN_PARENT_END);
        trackView.setLayoutParams(trackParams);

        handleImageView = new ImageView(context);
        GradientDrawable handleShape = new GradientDrawable();
        handleShape.setColor(Color.GRAY);
        handleShape.setCornerRadius(4 * density);
        handleImageView.setImageDrawable(handleShape);
        handleImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams handleParams = new LayoutParams((int) (8 * density), (int) (48 * density));
        handleParams.addRule(ALIGN_PARENT_END);
        handleParams.setMarginEnd((int) (4 * density));
        handleImageView.setLayoutParams(handleParams);
        // Starts INVISIBLE rather than GONE, so it is laid out and measured before scrolling first
        // shows it.
        handleImageView.setVisibility(View.INVISIBLE);

        ImageView jumpButton = new ImageView(context);
        jumpButton.setImageResource(android.R.drawable.arrow_down_float);
        LayoutParams jumpParams = new LayoutParams((int) (48 * density), (int) (48 * density));
        jumpParams.addRule(ALIGN_PARENT_END);
        jumpParams.addRule(ALIGN_PARENT_BOTTOM);
        jumpParams.setMargins(0, 0, (int) (16 * density), (int) (16 * density));
        jumpButton.setLayoutParams(jumpParams);
        jumpButton.setVisibility(View.GONE);
        binding = new Binding(jumpButton);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first RecyclerView child is used; any later one is ignored.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                recyclerView = (RecyclerView) getChildAt(i);
                break;
            }
        }
        // Added after the inflated children, so the track, the handle and then the button are
        // drawn above the list.
        addView(trackView);
        addView(handleImageView);
        addView(binding.root);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(onScrollListener);
            binding.root.setOnClickListener(v -> {
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                if (adapter != null && adapter.getItemCount() > 0) {
                    // Smooth-scrolls to the last adapter position; a missing or empty adapter does
                    // nothing.
                    recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                }
            });
        }
        handleImageView.setOnTouchListener(this::onHandleTouch);
        trackView.setOnTouchListener(this::onHandleTouch);
    }

    private boolean onHandleTouch(View view, MotionEvent event) {
        if (recyclerView == null || !scrollVertically) {
            return false;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Finger position relative to this view's top, minus half the handle height, so the
        // handle's centre sits under the finger.
        float y = event.getRawY() - location[1] - handleImageView.getHeight() / 2f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                setHandleVisibility(handleImageView, true);
                scrollToRatio(y);
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                int travel = getHeight() - getTopOffset(this);
                if (adapter != null && adapter.getItemCount() > 0 && travel > 0) {
                    // The finger's place along the travel picks the item. Travel 952, y 476 and
                    // 101 items give ratio 0.5 and position round(0.5 × 100) = 50. A y beyond
                    // either end is clamped to the first or last item.
                    float ratio = Math.max(0f, Math.min(1f, y / travel));
                    int position = Math.round(ratio * (adapter.getItemCount() - 1));
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                    // LinearLayoutManager can put the item at the very top; other managers only
                    // scroll until the item is visible.
                    if (manager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
                    } else {
                        recyclerView.scrollToPosition(position);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing the finger lets onScrolled move the handle again.
                dragging = false;
                return true;
            default:
                return false;
        }
    }

    /**
     * Places the handle at y pixels below the top, kept inside this view.
     */
    public void scrollToRatio(float y) {
        // Height minus handle height, floored at 0, keeps the whole handle inside: height 1000
        // with a 48 px handle allows y from 0 to 952.
        float max = Math.max(0, getHeight() - getTopOffset(this));
        handleImageView.setY(Math.max(0f, Math.min(max, y)));
    }

    private void refreshHandle() {
        if (recyclerView != null) {
            // Replays the listener with no movement, recomputing the handle position and the
            // button's visibility from the list's current state.
            onScrollListener.onScrolled(recyclerView, 0, 0);
        }
    }

    public void setScrollVertically(boolean scrollVertically) {
        this.scrollVertically = scrollVertically;
        // Ties visible to the flag; with vertical scrolling off, the dragging check in onScrolled
        // no longer holds back updates.
        visible = scrollVertically;
        trackView.setVisibility(scrollVertically ? View.VISIBLE : View.GONE);
        if (!scrollVertically) {
            setHandleVisibility(handleImageView, false);
        }
    }

    /**
     * Removes the scroll listener and the data observer from the wrapped list; they are added back
     * by the caller when the list is shown again.
     */
    public void detachFastScroller() {
        if (recyclerView == null) {
            return;
        }
        recyclerView.removeOnScrollListener(onScrollListener);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            try {
                adapter.unregisterAdapterDataObserver(dataObserver);
            } catch (IllegalStateException notRegistered) {
                // the observer was never registered with this adapter
            }
        }
    }

    /**
     * INVISIBLE rather than GONE, so hiding the handle does not change the layout.
     */
    public static void setHandleVisibility(View handle, boolean show) {
        handle.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Height of the handle: the part of the view the handle's top cannot travel into.
     */
    public static int getTopOffset(RecyclerViewFastScroller scroller) {
        return scroller.handleImageView.getHeight();
    }
}
