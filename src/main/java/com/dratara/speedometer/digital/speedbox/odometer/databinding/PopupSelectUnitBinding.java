/*
 * Wraps the inflated popup_select_unit layout so callers get its two buttons, one radio group with
 * three radio buttons, a relative layout and a text view as typed, non-null fields. Either inflate
 * overload creates the tree and hands it to bind, which finds each view by id in a fixed order.
 * bind builds the object only when all eight are present, and throws otherwise.
 */
package com.dratara.speedometer.digital.speedbox.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratara.speedometer.digital.speedbox.odometer.R;

public final class PopupSelectUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelPopupUnit;

  @NonNull
  public final AppCompatButton donePopupUnit;

  /**
   * Callers hold both the RadioGroup and its three buttons, so the selection can be read from the
   * group or from each button.
   */
  @NonNull
  public final RadioGroup radioGroupUnitMode;

  @NonNull
  public final RadioButton rbtanKmph;

  @NonNull
  public final RadioButton rbtanKnot;

  @NonNull
  public final RadioButton rbtnMph;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView953;

  /**
   * The constructor is private, so every instance comes from bind with each argument already
   * checked for null.
   */
  private PopupSelectUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelPopupUnit, @NonNull AppCompatButton donePopupUnit,
      @NonNull RadioGroup radioGroupUnitMode, @NonNull RadioButton rbtanKmph,
      @NonNull RadioButton rbtanKnot, @NonNull RadioButton rbtnMph,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView953) {
    this.rootView = rootView;
    this.cancelPopupUnit = cancelPopupUnit;
    this.donePopupUnit = donePopupUnit;
    this.radioGroupUnitMode = radioGroupUnitMode;
    this.rbtanKmph = rbtanKmph;
    this.rbtanKnot = rbtanKnot;
    this.rbtnMph = rbtnMph;
    this.relativeLayout2 = relativeLayout2;
    this.textView953 = textView953;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout size attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below so the returned
    // binding wraps the inflated root, not the parent.
    View root = inflater.inflate(R.layout.popup_select_unit, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_popup_unit;
      AppCompatButton cancelPopupUnit = rootView.findViewById(id);
      if (cancelPopupUnit == null) {
        break missingId;
      }

      id = R.id.done_popup_unit;
      AppCompatButton donePopupUnit = rootView.findViewById(id);
      if (donePopupUnit == null) {
        break missingId;
      }

      id = R.id.radioGroup_unit_mode;
      RadioGroup radioGroupUnitMode = rootView.findViewById(id);
      if (radioGroupUnitMode == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the radio buttons are found whether they sit
      // directly under the root or nested inside radioGroup_unit_mode or relativeLayout2; bind
      // does not check how they are nested.
      id = R.id.rbtan_kmph;
      RadioButton rbtanKmph = rootView.findViewById(id);
      if (rbtanKmph == null) {
        break missingId;
      }

      id = R.id.rbtan_knot;
      RadioButton rbtanKnot = rootView.findViewById(id);
      if (rbtanKnot == null) {
        break missingId;
      }

      id = R.id.rbtn_mph;
      RadioButton rbtnMph = rootView.findViewById(id);
      if (rbtnMph == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.textView953;
      TextView textView953 = rootView.findViewById(id);
      if (textView953 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or this line throws
      // ClassCastException.
      return new PopupSelectUnitBinding((ConstraintLayout) rootView, cancelPopupUnit, donePopupUnit,
          radioGroupUnitMode, rbtanKmph, rbtanKnot, rbtnMph, relativeLayout2, textView953);
    }
    // The first absent id, in the order checked above, is turned into its "package:id/name" form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
