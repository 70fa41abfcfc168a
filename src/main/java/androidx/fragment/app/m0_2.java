package androidx.fragment.app;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.comparisons.ComparisonsKt;

/**
 * Merged class: the viewers' page transformers (kind 0 slides the pages as usual, kind 1 fades one into
 * the next for the slideshow), the image loader's request transformer (kind 2, which leaves requests as
 * they are) and a null-safe comparison.
 */
public final class m0_2 implements ViewPager.PageTransformer {
    public final int kind;

    public m0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void transformPage(View page, float position) {
        if (kind == 1) {
            // The page stays where it is while it fades in or out.
            page.setTranslationX(page.getWidth() * -position);
            page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f - Math.abs(position));
        } else {
            page.setTranslationX(0f);
            page.setAlpha(1f);
        }
    }

    public static int p(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
