/*
 * Inflates or wraps the default_mode_popup layout and exposes two buttons, a radio group, three
 * radio buttons, a relative layout and a text view as typed fields. Both inflate overloads end in
 * bind. bind looks up each required child by id and builds the object through the private
 * constructor only when all of them are found. A missing child stops binding with a
 * NullPointerException that names the resource, so callers get either every field non-null or no
 * binding at all.
 */
package com.dratara.speedometer.digital.speedbox.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class DefaultModePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelDefaultPopoup;

  @NonNull
  public final Button doneDefaultBtn;

  @NonNull
  public final RadioGroup radioGroupDisplayMode;

  @NonNull
  public final RadioButton rbtanDigital;

  @NonNull
  public final RadioButton rbtanMap;

  @NonNull
  public final RadioButton rbtnAnalog;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView53;

  private DefaultModePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelDefaultPopoup, @NonNull Button doneDefaultBtn,
      @NonNull RadioGroup radioGroupDisplayMode, @NonNull RadioButton rbtanDigital,
      @NonNull RadioButton rbtanMap, @NonNull RadioButton rbtnAnalog,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView53) {
    this.rootView = rootView;
    this.cancelDefaultPopoup = cancelDefaultPopoup;
    this.doneDefaultBtn = doneDefaultBtn;
    this.radioGroupDisplayMode = radioGroupDisplayMode;
    this.rbtanDigital = rbtanDigital;
    this.rbtanMap = rbtanMap;
    this.rbtnAnalog = rbtnAnalog;
    this.relativeLayout2 = relativeLayout2;
    this.textView53 = textView53;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultModePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultModePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated from it. Attaching is
    // left to addView because inflate with attach set to true returns the parent, not this
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.default_mode_popup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultModePopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the first view that was not found, and no later view is searched.
    missingId: {
      id = R.id.cancel_default_popoup;
      AppCompatButton cancelDefaultPopoup = rootView.findViewById(id);
      if (cancelDefaultPopoup == null) {
        break missingId;
      }

      id = R.id.done_default_btn;
      Button doneDefaultBtn = rootView.findViewById(id);
      if (doneDefaultBtn == null) {
        break missingId;
      }

      id = R.id.radioGroup_display_mode;
      RadioGroup radioGroupDisplayMode = rootView.findViewById(id);
      if (radioGroupDisplayMode == null) {
        break missingId;
      }

      id = R.id.rbtan_digital;
      RadioButton rbtanDigital = rootView.findViewById(id);
      if (rbtanDigital == null) {
        break missingId;
      }

      id = R.id.rbtan_map;
      RadioButton rbtanMap = rootView.findViewById(id);
      if (rbtanMap == null) {
        break missingId;
      }

      id = R.id.rbtn_analog;
      RadioButton rbtnAnalog = rootView.findViewById(id);
      if (rbtnAnalog == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DefaultModePopupBinding((ConstraintLayout) rootView, cancelDefaultPopoup,
          doneDefaultBtn, radioGroupDisplayMode, rbtanDigital, rbtanMap, rbtnAnalog, relativeLayout2,
          textView53);
    }
    // getResourceName turns the numeric id into its package:type/name form, so an absent radio
    // group is reported by its radioGroup_display_mode entry rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
