// Shim: obfuscated material colour-animation helper (c = ArgbEvaluatorCompat.evaluate(fraction, start, end)); hands on to the real class.
package r5;

import com.google.android.material.animation.ArgbEvaluatorCompat;

public final class a_2 {
    private a_2() {
    }

    public static int c(float fraction, int startValue, int endValue) {
        return ArgbEvaluatorCompat.getInstance().evaluate(fraction, startValue, endValue);
    }
}
