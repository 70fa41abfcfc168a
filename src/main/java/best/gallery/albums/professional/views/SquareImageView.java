package best.gallery.albums.professional.views;

import android.content.Context;
import android.util.AttributeSet;

import h.c0_2;
import kotlin.jvm.internal.Intrinsics;


/**
 * An image view that measures itself square. It passes a single measure spec for both dimensions,
 * taking the height spec while horizontalScrolling is set and the width spec otherwise.
 */
public final class SquareImageView extends c0_2 {
  public boolean horizontalScrolling;

  public SquareImageView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(attrs, "attrs");
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // For example, a 200px height spec in a horizontal row measures the view as 200 by 200.
    int measureSpec = this.horizontalScrolling ? heightMeasureSpec : widthMeasureSpec;
    super.onMeasure(measureSpec, measureSpec);
  }

  /**
   * The new mode is read only on the next measure pass, because this setter does not request a
   * layout.
   */
  public final void setHorizontalScrolling(boolean horizontalScrolling) {
    this.horizontalScrolling = horizontalScrolling;
  }
}
