/*
 * Carries typed references to the settings screen: a CoordinatorLayout root with a toolbar, a
 * NestedScrollView, 34 numbered option rows that each pair a LinearLayout with its CheckBox, 16
 * section holders and 7 label TextViews. The constructor stores every view passed in. It then
 * fills 23 descriptive alias fields from a subset of those same arguments, so each alias and its
 * numbered field point to one object. No lookup happens here: the caller supplies all views, and
 * getRoot() and a() both return the same root.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * coordinatorLayout is stored from its own parameter, separate from rootView, so whether the two
 * are one view depends entirely on what the caller passes.
 */
public final class SettingsBinding implements m3.a_2 {
  public final CoordinatorLayout rootView;

  /**
   * Each optionCheckN is declared right before optionRowN, and the constructor takes them in that
   * same check-then-row order.
   */
  public final CheckBox optionCheck1;

  /**
   * Each optionRowN is the LinearLayout paired with the same-numbered check, and none of the 34
   * rows has an alias.
   */
  public final LinearLayout optionRow1;

  public final CheckBox optionCheck2;

  public final LinearLayout optionRow2;

  public final CheckBox optionCheck3;

  public final LinearLayout optionRow3;

  public final CheckBox optionCheck4;

  public final LinearLayout optionRow4;

  public final CheckBox optionCheck5;

  public final LinearLayout optionRow5;

  public final CheckBox optionCheck6;

  public final LinearLayout optionRow6;

  public final CheckBox optionCheck7;

  public final LinearLayout optionRow7;

  public final CheckBox optionCheck8;

  public final LinearLayout optionRow8;

  public final CheckBox optionCheck9;

  public final LinearLayout optionRow9;

  public final CheckBox optionCheck10;

  public final LinearLayout optionRow10;

  /**
   * relativeHolder, sectionHolder1 and labelText1 break into the option sequence between rows 10
   * and 11. Arguments 22 to 25 are these three views and coordinatorLayout, so a parameter's
   * position does not follow from its option number.
   */
  public final RelativeLayout relativeHolder;

  public final LinearLayout sectionHolder1;

  /**
   * Also reachable as cacheSizeText, the first of the five label aliases.
   */
  public final TextView labelText1;

  public final CoordinatorLayout coordinatorLayout;

  public final CheckBox optionCheck11;

  public final LinearLayout optionRow11;

  public final CheckBox optionCheck12;

  public final LinearLayout optionRow12;

  public final LinearLayout sectionHolder2;

  public final TextView labelText2;

  public final CheckBox optionCheck13;

  public final LinearLayout optionRow13;

  public final CheckBox optionCheck14;

  public final LinearLayout optionRow14;

  public final LinearLayout sectionHolder3;

  public final LinearLayout sectionHolder4;

  public final CheckBox optionCheck15;

  public final LinearLayout optionRow15;

  public final TextView labelText3;

  /**
   * The only section holder with an alias, optionHolder; the other fifteen are reachable only by
   * number.
   */
  public final LinearLayout sectionHolder5;

  public final LinearLayout sectionHolder6;

  public final TextView labelText4;

  public final LinearLayout sectionHolder7;

  public final CheckBox optionCheck16;

  public final LinearLayout optionRow16;

  public final CheckBox optionCheck17;

  public final LinearLayout optionRow17;

  public final CheckBox optionCheck18;

  public final LinearLayout optionRow18;

  public final LinearLayout sectionHolder8;

  public final LinearLayout sectionHolder9;

  public final LinearLayout sectionHolder10;

  public final CheckBox optionCheck19;

  public final LinearLayout optionRow19;

  public final TextView labelText5;

  public final LinearLayout sectionHolder11;

  public final CheckBox optionCheck20;

  public final LinearLayout optionRow20;

  public final LinearLayout sectionHolder12;

  public final LinearLayout sectionHolder13;

  public final LinearLayout sectionHolder14;

  public final TextView labelText6;

  public final LinearLayout sectionHolder15;

  public final CheckBox optionCheck21;

  public final LinearLayout optionRow21;

  /**
   * Sits between option rows 21 and 22 in both declaration order and parameter order.
   */
  public final NestedScrollView scrollView;

  public final CheckBox optionCheck22;

  public final LinearLayout optionRow22;

  public final CheckBox optionCheck23;

  public final LinearLayout optionRow23;

  public final TextView labelText7;

  public final LinearLayout sectionHolder16;

  public final CheckBox optionCheck24;

  public final LinearLayout optionRow24;

  public final CheckBox optionCheck25;

  public final LinearLayout optionRow25;

  public final CheckBox optionCheck26;

  public final LinearLayout optionRow26;

  public final CheckBox optionCheck27;

  public final LinearLayout optionRow27;

  public final CheckBox optionCheck28;

  public final LinearLayout optionRow28;

  public final CheckBox optionCheck29;

  public final LinearLayout optionRow29;

  public final CheckBox optionCheck30;

  public final LinearLayout optionRow30;

  public final CheckBox optionCheck31;

  public final LinearLayout optionRow31;

  public final CheckBox optionCheck32;

  public final LinearLayout optionRow32;

  /**
   * Passed between rows 32 and 33. That position cannot drift unnoticed, because a MaterialToolbar
   * placed in a CheckBox or LinearLayout slot does not compile.
   */
  public final MaterialToolbar toolbar;

  public final CheckBox optionCheck33;

  public final LinearLayout optionRow33;

  public final CheckBox optionCheck34;

  public final LinearLayout optionRow34;

  /**
   * The settings screen code reads the views under these names; each is the numbered field of the
   * same view (see the ids in ScreenBinder's activity_settings binding).
   */
  public final CheckBox settingsAllowDownGesture;
  /**
   * Assigned from optionCheck3, skipping optionCheck2, which has no alias at all.
   */
  public final CheckBox settingsAllowOneToOneZoom;
  public final CheckBox settingsAllowPhotoGestures;
  public final CheckBox settingsAllowVideoGestures;
  public final CheckBox settingsAllowZoomingImages;
  public final CheckBox settingsAutoplayVideos;
  public final CheckBox settingsDarkBackground;
  /**
   * A TextView alias among the CheckBox ones. It is labelText1, so setting text through either
   * name changes the same view.
   */
  public final TextView cacheSizeText;
  public final CheckBox settingsDeleteEmptyFolders;
  public final TextView mediaSizeText;
  public final CheckBox settingsEnablePullToRefresh;
  public final TextView fileLoadingPriorityText;
  /**
   * Despite the name, this is an alias for the container sectionHolder5, not for any optionRow.
   */
  public final LinearLayout optionHolder;
  public final TextView cornersText;
  public final CheckBox settingsHideExtendedDetails;
  /**
   * Named as a switch but typed as a CheckBox and assigned optionCheck19; setChecked through
   * either name acts on the one view.
   */
  public final CheckBox keepLastModifiedSwitch;
  public final CheckBox settingsOpenVideosOnSeparateScreen;
  public final TextView screenRotationText;
  public final CheckBox settingsScrollHorizontally;
  public final CheckBox settingsShowExtendedDetails;
  public final CheckBox showHiddenSwitch;
  public final CheckBox settingsShowRecycleBinLast;
  public final CheckBox settingsUseEnglish;

  /**
   * Takes 96 views in declaration order, none checked for null. Many CheckBox and LinearLayout
   * parameters sit next to each other, so swapping two of the same type still compiles, and a
   * misordered call shifts views between the numbered fields and the aliases alike.
   */
  public SettingsBinding(CoordinatorLayout rootView, CheckBox optionCheck1,
      LinearLayout optionRow1, CheckBox optionCheck2, LinearLayout optionRow2,
      CheckBox optionCheck3, LinearLayout optionRow3, CheckBox optionCheck4,
      LinearLayout optionRow4, CheckBox optionCheck5, LinearLayout optionRow5,
      CheckBox optionCheck6, LinearLayout optionRow6, CheckBox optionCheck7,
      LinearLayout optionRow7, CheckBox optionCheck8, LinearLayout optionRow8,
      CheckBox optionCheck9, LinearLayout optionRow9, CheckBox optionCheck10,
      LinearLayout optionRow10, RelativeLayout relativeHolder, LinearLayout sectionHolder1,
      TextView labelText1, CoordinatorLayout coordinatorLayout, CheckBox optionCheck11,
      LinearLayout optionRow11, CheckBox optionCheck12, LinearLayout optionRow12,
      LinearLayout sectionHolder2, TextView labelText2, CheckBox optionCheck13,
      LinearLayout optionRow13, CheckBox optionCheck14, LinearLayout optionRow14,
      LinearLayout sectionHolder3, LinearLayout sectionHolder4, CheckBox optionCheck15,
      LinearLayout optionRow15, TextView labelText3, LinearLayout sectionHolder5,
      LinearLayout sectionHolder6, TextView labelText4, LinearLayout sectionHolder7,
      CheckBox optionCheck16, LinearLayout optionRow16, CheckBox optionCheck17,
      LinearLayout optionRow17, CheckBox optionCheck18, LinearLayout optionRow18,
      LinearLayout sectionHolder8, LinearLayout sectionHolder9, LinearLayout sectionHolder10,
      CheckBox optionCheck19, LinearLayout optionRow19, TextView labelText5,
      LinearLayout sectionHolder11, CheckBox optionCheck20, LinearLayout optionRow20,
      LinearLayout sectionHolder12, LinearLayout sectionHolder13, LinearLayout sectionHolder14,
      TextView labelText6, LinearLayout sectionHolder15, CheckBox optionCheck21,
      LinearLayout optionRow21, NestedScrollView scrollView, CheckBox optionCheck22,
      LinearLayout optionRow22, CheckBox optionCheck23, LinearLayout optionRow23,
      TextView labelText7, LinearLayout sectionHolder16, CheckBox optionCheck24,
      LinearLayout optionRow24, CheckBox optionCheck25, LinearLayout optionRow25,
      CheckBox optionCheck26, LinearLayout optionRow26, CheckBox optionCheck27,
      LinearLayout optionRow27, CheckBox optionCheck28, LinearLayout optionRow28,
      CheckBox optionCheck29, LinearLayout optionRow29, CheckBox optionCheck30,
      LinearLayout optionRow30, CheckBox optionCheck31, LinearLayout optionRow31,
      CheckBox optionCheck32, LinearLayout optionRow32, MaterialToolbar toolbar,
      CheckBox optionCheck33, LinearLayout optionRow33, CheckBox optionCheck34,
      LinearLayout optionRow34) {
    // This first block copies every parameter to its numbered field in signature order.
    this.rootView = rootView;
    this.optionCheck1 = optionCheck1;
    this.optionRow1 = optionRow1;
    this.optionCheck2 = optionCheck2;
    this.optionRow2 = optionRow2;
    this.optionCheck3 = optionCheck3;
    this.optionRow3 = optionRow3;
    this.optionCheck4 = optionCheck4;
    this.optionRow4 = optionRow4;
    this.optionCheck5 = optionCheck5;
    this.optionRow5 = optionRow5;
    this.optionCheck6 = optionCheck6;
    this.optionRow6 = optionRow6;
    this.optionCheck7 = optionCheck7;
    this.optionRow7 = optionRow7;
    this.optionCheck8 = optionCheck8;
    this.optionRow8 = optionRow8;
    this.optionCheck9 = optionCheck9;
    this.optionRow9 = optionRow9;
    this.optionCheck10 = optionCheck10;
    this.optionRow10 = optionRow10;
    this.relativeHolder = relativeHolder;
    this.sectionHolder1 = sectionHolder1;
    this.labelText1 = labelText1;
    this.coordinatorLayout = coordinatorLayout;
    this.optionCheck11 = optionCheck11;
    this.optionRow11 = optionRow11;
    this.optionCheck12 = optionCheck12;
    this.optionRow12 = optionRow12;
    this.sectionHolder2 = sectionHolder2;
    this.labelText2 = labelText2;
    this.optionCheck13 = optionCheck13;
    this.optionRow13 = optionRow13;
    this.optionCheck14 = optionCheck14;
    this.optionRow14 = optionRow14;
    this.sectionHolder3 = sectionHolder3;
    this.sectionHolder4 = sectionHolder4;
    this.optionCheck15 = optionCheck15;
    this.optionRow15 = optionRow15;
    this.labelText3 = labelText3;
    this.sectionHolder5 = sectionHolder5;
    this.sectionHolder6 = sectionHolder6;
    this.labelText4 = labelText4;
    this.sectionHolder7 = sectionHolder7;
    this.optionCheck16 = optionCheck16;
    this.optionRow16 = optionRow16;
    this.optionCheck17 = optionCheck17;
    this.optionRow17 = optionRow17;
    this.optionCheck18 = optionCheck18;
    this.optionRow18 = optionRow18;
    this.sectionHolder8 = sectionHolder8;
    this.sectionHolder9 = sectionHolder9;
    this.sectionHolder10 = sectionHolder10;
    this.optionCheck19 = optionCheck19;
    this.optionRow19 = optionRow19;
    this.labelText5 = labelText5;
    this.sectionHolder11 = sectionHolder11;
    this.optionCheck20 = optionCheck20;
    this.optionRow20 = optionRow20;
    this.sectionHolder12 = sectionHolder12;
    this.sectionHolder13 = sectionHolder13;
    this.sectionHolder14 = sectionHolder14;
    this.labelText6 = labelText6;
    this.sectionHolder15 = sectionHolder15;
    this.optionCheck21 = optionCheck21;
    this.optionRow21 = optionRow21;
    this.scrollView = scrollView;
    this.optionCheck22 = optionCheck22;
    this.optionRow22 = optionRow22;
    this.optionCheck23 = optionCheck23;
    this.optionRow23 = optionRow23;
    this.labelText7 = labelText7;
    this.sectionHolder16 = sectionHolder16;
    this.optionCheck24 = optionCheck24;
    this.optionRow24 = optionRow24;
    this.optionCheck25 = optionCheck25;
    this.optionRow25 = optionRow25;
    this.optionCheck26 = optionCheck26;
    this.optionRow26 = optionRow26;
    this.optionCheck27 = optionCheck27;
    this.optionRow27 = optionRow27;
    this.optionCheck28 = optionCheck28;
    this.optionRow28 = optionRow28;
    this.optionCheck29 = optionCheck29;
    this.optionRow29 = optionRow29;
    this.optionCheck30 = optionCheck30;
    this.optionRow30 = optionRow30;
    this.optionCheck31 = optionCheck31;
    this.optionRow31 = optionRow31;
    this.optionCheck32 = optionCheck32;
    this.optionRow32 = optionRow32;
    this.toolbar = toolbar;
    this.optionCheck33 = optionCheck33;
    this.optionRow33 = optionRow33;
    this.optionCheck34 = optionCheck34;
    this.optionRow34 = optionRow34;
    // The aliases are filled last, from the parameters rather than the fields, but both hold the
    // same reference, so settingsAllowDownGesture == optionCheck1 afterwards. Since all fields are
    // final, changing which parameter an alias takes is the only way to repoint it.
    this.settingsAllowDownGesture = optionCheck1;
    this.settingsAllowOneToOneZoom = optionCheck3;
    this.settingsAllowPhotoGestures = optionCheck4;
    this.settingsAllowVideoGestures = optionCheck6;
    this.settingsAllowZoomingImages = optionCheck7;
    this.settingsAutoplayVideos = optionCheck9;
    this.settingsDarkBackground = optionCheck10;
    this.cacheSizeText = labelText1;
    // settingsDeleteEmptyFolders takes optionCheck12. optionCheck11 gets no alias, like checks 2,
    // 5, 8, 14, 15, 16, 18, 20, 21, 23, 25, 28, 29, 30, 32 and 34, which leaves 17 of the 34
    // checks aliased.
    this.settingsDeleteEmptyFolders = optionCheck12;
    this.mediaSizeText = labelText2;
    this.settingsEnablePullToRefresh = optionCheck13;
    this.fileLoadingPriorityText = labelText3;
    this.optionHolder = sectionHolder5;
    this.cornersText = labelText4;
    this.settingsHideExtendedDetails = optionCheck17;
    this.keepLastModifiedSwitch = optionCheck19;
    this.settingsOpenVideosOnSeparateScreen = optionCheck22;
    // screenRotationText takes labelText7, the last label; labelText5 and labelText6 are the
    // labels left without an alias.
    this.screenRotationText = labelText7;
    this.settingsScrollHorizontally = optionCheck24;
    this.settingsShowExtendedDetails = optionCheck26;
    this.showHiddenSwitch = optionCheck27;
    this.settingsShowRecycleBinLast = optionCheck31;
    this.settingsUseEnglish = optionCheck33;
  }

  /**
   * Returns the root typed as CoordinatorLayout, whereas a() returns the same object typed only as
   * View.
   */
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @Override
  public final View a() {
    return rootView;
  }
}
