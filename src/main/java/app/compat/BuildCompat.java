/*
 * Runs a call on a_2.a once for each of several fixed values when the SDK level is 30 or higher,
 * and discards the results. isAtLeastT reports true on SDK 33 and above, and also on SDK 32
 * pre-release builds whose codename sorts at or after "Tiramisu".
 */
package app.compat;

import android.os.Build;

import app.compat.a_2;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;


public abstract class BuildCompat {
  // The looked-up extension versions are not kept
  static {
    int sdkInt = Build.VERSION.SDK_INT;
    a_2 extensions = a_2.a;
    // All four calls share the same sdkInt >= 30 check, so either all of them run or none does.
    if (sdkInt >= 30) {
      extensions.a(30);
    }

    if (sdkInt >= 30) {
      extensions.a(31);
    }

    if (sdkInt >= 30) {
      extensions.a(33);
    }

    if (sdkInt >= 30) {
      extensions.a(1000000);
    }
  }

  /**
   * Examples: SDK 33 returns true. SDK 32 with codename "Tiramisu" uppercases to "TIRAMISU",
   * compares equal and returns true. SDK 32 with "REL" returns false.
   */
  public static final boolean isAtLeastT() {
    int sdkInt = Build.VERSION.SDK_INT;
    if (sdkInt < 33) {
      if (sdkInt >= 32) {
        String codename = Build.VERSION.CODENAME;
        Intrinsics.checkNotNullExpressionValue(codename, "CODENAME");
        // Pre-release builds report their codename instead of "REL"
        if (!Intrinsics.areEqual("REL", codename)) {
          Locale locale = Locale.ROOT;
          String upperCodename = codename.toUpperCase(locale);
          Intrinsics.checkNotNullExpressionValue(upperCodename, "this as java.lang.String).toUpperCase(Locale.ROOT)");
          String upperTiramisu = "Tiramisu".toUpperCase(locale);
          Intrinsics.checkNotNullExpressionValue(upperTiramisu, "this as java.lang.String).toUpperCase(Locale.ROOT)");
          // The comparison is lexicographic on the uppercased strings. "S" sorts before
          // "TIRAMISU", so it gives false.
          if (upperCodename.compareTo(upperTiramisu) >= 0) {
            return true;
          }
        }
      }
      return false;
    }
    return true;
  }
}
