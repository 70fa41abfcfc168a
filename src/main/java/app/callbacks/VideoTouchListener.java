/*
 * Touch listener with two modes chosen by kind. Kind 0 feeds video player touches to the activity
 * and then to its gesture detector. Any other kind belongs to a directory list item and only reads
 * the action. Both modes return false, so the event is never consumed and the view's own handling
 * still runs.
 */
package app.callbacks;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import best.gallery.albums.professional.activities.VideoPlayerActivity;

import adapters.DirectoryAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class VideoTouchListener implements View.OnTouchListener {
    public final Object owner;
    public final Object helper;
    public final int kind;

    public VideoTouchListener(Object owner, int kind, Object helper) {
        this.kind = kind;
        this.owner = owner;
        this.helper = helper;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
      switch (this.kind) {
        case 0: {
          VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.owner;
          GestureDetector gestureDetector = (GestureDetector) this.helper;
          int i = VideoPlayerActivity.defaultFlag;
          Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
          Intrinsics.checkNotNullParameter(gestureDetector, "$gestureDetector");
          // An IllegalArgumentException from either handler is dropped and false is still
          // returned. If handleTouch throws, the gesture detector does not see that event.
          try {
            Intrinsics.checkNotNullExpressionValue(event, "event");
            videoPlayerActivity.handleTouch(event);
            gestureDetector.onTouchEvent(event);
          } catch (IllegalArgumentException e) {
          }
          return false;

        }
        default: {

          DirectoryAdapter directoryAdapter = (DirectoryAdapter) this.owner;
          DirectoryAdapter.Holder photoViewHolder = (DirectoryAdapter.Holder) this.helper;
          Intrinsics.checkNotNullParameter(directoryAdapter, "this$0");
          Intrinsics.checkNotNullParameter(photoViewHolder, "$holder");
          event.getAction();
          return false;
        }
      }
    }
}
