/*
 * Holds references to a ConstraintLayout list of nineteen rows, each made of a LinearLayout row,
 * an ImageView icon and a TextView label that share one number. The class has no bind method, so
 * whoever constructs it must supply all 58 views already found. The constructor only stores them,
 * and a() returns the root. Both the field order and the parameter order sort the row numbers as
 * text, which is the main trap when editing a call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Field references are final and never reassigned, so replacing a view means building a new
 * binding.
 */
public final class IconTextListBinding implements m3.a_2 {
  public final ConstraintLayout rootView;

  /**
   * Each triple runs label, row, icon, and every later number repeats that pattern, so each group
   * of three parameters after the root belongs to one row.
   */
  public final TextView itemLabel1;

  public final LinearLayout itemRow1;

  public final ImageView itemIcon1;

  /**
   * Row 10 comes right after row 1 because the numbers are ordered as strings: 1, 10, 11 … 19,
   * then 2 … 9.
   */
  public final TextView itemLabel10;

  public final LinearLayout itemRow10;

  public final ImageView itemIcon10;

  public final TextView itemLabel11;

  public final LinearLayout itemRow11;

  public final ImageView itemIcon11;

  public final TextView itemLabel12;

  public final LinearLayout itemRow12;

  public final ImageView itemIcon12;

  public final TextView itemLabel13;

  public final LinearLayout itemRow13;

  public final ImageView itemIcon13;

  public final TextView itemLabel14;

  public final LinearLayout itemRow14;

  public final ImageView itemIcon14;

  public final TextView itemLabel15;

  public final LinearLayout itemRow15;

  public final ImageView itemIcon15;

  public final TextView itemLabel16;

  public final LinearLayout itemRow16;

  public final ImageView itemIcon16;

  public final TextView itemLabel17;

  public final LinearLayout itemRow17;

  public final ImageView itemIcon17;

  public final TextView itemLabel18;

  public final LinearLayout itemRow18;

  public final ImageView itemIcon18;

  public final TextView itemLabel19;

  public final LinearLayout itemRow19;

  public final ImageView itemIcon19;

  /**
   * Row 2 is the twelfth triple, so counting the root as parameter 1, itemLabel2 is parameter 35
   * (1 + 3 × 11 + 1).
   */
  public final TextView itemLabel2;

  public final LinearLayout itemRow2;

  public final ImageView itemIcon2;

  public final TextView itemLabel3;

  public final LinearLayout itemRow3;

  public final ImageView itemIcon3;

  public final TextView itemLabel4;

  public final LinearLayout itemRow4;

  public final ImageView itemIcon4;

  public final TextView itemLabel5;

  public final LinearLayout itemRow5;

  public final ImageView itemIcon5;

  public final TextView itemLabel6;

  public final LinearLayout itemRow6;

  public final ImageView itemIcon6;

  public final TextView itemLabel7;

  public final LinearLayout itemRow7;

  public final ImageView itemIcon7;

  public final TextView itemLabel8;

  public final LinearLayout itemRow8;

  public final ImageView itemIcon8;

  public final TextView itemLabel9;

  public final LinearLayout itemRow9;

  public final ImageView itemIcon9;

  /**
   * Example of the ordering: the fifth through seventh arguments are itemLabel10, itemRow10 and
   * itemIcon10. A caller passing rows in numeric order would therefore store row 2's views in the
   * row-10 fields, and it would still compile because every triple has the same three types.
   */
  public IconTextListBinding(ConstraintLayout rootView, TextView itemLabel1,
      LinearLayout itemRow1, ImageView itemIcon1, TextView itemLabel10,
      LinearLayout itemRow10, ImageView itemIcon10, TextView itemLabel11,
      LinearLayout itemRow11, ImageView itemIcon11, TextView itemLabel12,
      LinearLayout itemRow12, ImageView itemIcon12, TextView itemLabel13,
      LinearLayout itemRow13, ImageView itemIcon13, TextView itemLabel14,
      LinearLayout itemRow14, ImageView itemIcon14, TextView itemLabel15,
      LinearLayout itemRow15, ImageView itemIcon15, TextView itemLabel16,
      LinearLayout itemRow16, ImageView itemIcon16, TextView itemLabel17,
      LinearLayout itemRow17, ImageView itemIcon17, TextView itemLabel18,
      LinearLayout itemRow18, ImageView itemIcon18, TextView itemLabel19,
      LinearLayout itemRow19, ImageView itemIcon19, TextView itemLabel2,
      LinearLayout itemRow2, ImageView itemIcon2, TextView itemLabel3,
      LinearLayout itemRow3, ImageView itemIcon3, TextView itemLabel4,
      LinearLayout itemRow4, ImageView itemIcon4, TextView itemLabel5,
      LinearLayout itemRow5, ImageView itemIcon5, TextView itemLabel6,
      LinearLayout itemRow6, ImageView itemIcon6, TextView itemLabel7,
      LinearLayout itemRow7, ImageView itemIcon7, TextView itemLabel8,
      LinearLayout itemRow8, ImageView itemIcon8, TextView itemLabel9,
      LinearLayout itemRow9, ImageView itemIcon9) {
    // The assignments mirror the parameter order one to one. No argument is checked, so a null
    // passed in stays null in its field.
    this.rootView = rootView;
    this.itemLabel1 = itemLabel1;
    this.itemRow1 = itemRow1;
    this.itemIcon1 = itemIcon1;
    this.itemLabel10 = itemLabel10;
    this.itemRow10 = itemRow10;
    this.itemIcon10 = itemIcon10;
    this.itemLabel11 = itemLabel11;
    this.itemRow11 = itemRow11;
    this.itemIcon11 = itemIcon11;
    this.itemLabel12 = itemLabel12;
    this.itemRow12 = itemRow12;
    this.itemIcon12 = itemIcon12;
    this.itemLabel13 = itemLabel13;
    this.itemRow13 = itemRow13;
    this.itemIcon13 = itemIcon13;
    this.itemLabel14 = itemLabel14;
    this.itemRow14 = itemRow14;
    this.itemIcon14 = itemIcon14;
    this.itemLabel15 = itemLabel15;
    this.itemRow15 = itemRow15;
    this.itemIcon15 = itemIcon15;
    this.itemLabel16 = itemLabel16;
    this.itemRow16 = itemRow16;
    this.itemIcon16 = itemIcon16;
    this.itemLabel17 = itemLabel17;
    this.itemRow17 = itemRow17;
    this.itemIcon17 = itemIcon17;
    this.itemLabel18 = itemLabel18;
    this.itemRow18 = itemRow18;
    this.itemIcon18 = itemIcon18;
    this.itemLabel19 = itemLabel19;
    this.itemRow19 = itemRow19;
    this.itemIcon19 = itemIcon19;
    this.itemLabel2 = itemLabel2;
    this.itemRow2 = itemRow2;
    this.itemIcon2 = itemIcon2;
    this.itemLabel3 = itemLabel3;
    this.itemRow3 = itemRow3;
    this.itemIcon3 = itemIcon3;
    this.itemLabel4 = itemLabel4;
    this.itemRow4 = itemRow4;
    this.itemIcon4 = itemIcon4;
    this.itemLabel5 = itemLabel5;
    this.itemRow5 = itemRow5;
    this.itemIcon5 = itemIcon5;
    this.itemLabel6 = itemLabel6;
    this.itemRow6 = itemRow6;
    this.itemIcon6 = itemIcon6;
    this.itemLabel7 = itemLabel7;
    this.itemRow7 = itemRow7;
    this.itemIcon7 = itemIcon7;
    this.itemLabel8 = itemLabel8;
    this.itemRow8 = itemRow8;
    this.itemIcon8 = itemIcon8;
    this.itemLabel9 = itemLabel9;
    this.itemRow9 = itemRow9;
    this.itemIcon9 = itemIcon9;
  }

  @Override
  public final View a() {
    return rootView;
  }
}
