/*
 * Binds the views of the layout activity_settings to typed, final fields, so callers can use them
 * without calling findViewById themselves. Both inflate methods funnel into bind, and bind is also
 * public for a root inflated elsewhere. bind walks the required ids in a fixed order and builds
 * the object only if each one is found. On the first absent id it throws a NullPointerException
 * that carries the id's resource name. The instance keeps the root plus 28 child views.
 */
package com.dratara.speedometer.digital.speedbox.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratara.speedometer.digital.speedbox.odometer.R;

/**
 * Instances come only from bind through the private constructor, after every lookup has succeeded,
 * so none of the public fields is null.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout, so a layout whose root has another class
   * fails with ClassCastException once all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consDefaultSpeed;

  @NonNull
  public final ConstraintLayout consMaxSpeedLimit;

  @NonNull
  public final ConstraintLayout consSelectMode;

  @NonNull
  public final ConstraintLayout consSelectModeChild;

  @NonNull
  public final ConstraintLayout consSpeedAlarm;

  @NonNull
  public final ConstraintLayout consSpeedNotification;

  @NonNull
  public final ConstraintLayout consSpeedUnits;

  @NonNull
  public final ConstraintLayout consSpeedUnitsChild;

  @NonNull
  public final ConstraintLayout consTrackingMap;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Found under id imageView_Privacy_back; the field name drops the underscores of its id.
   */
  @NonNull
  public final ImageView imageViewPrivacyBack;

  @NonNull
  public final LinearLayout llMaxSpeedLimit;

  @NonNull
  public final RadioButton radioBicycle;

  @NonNull
  public final RadioButton radioCar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupUnit;

  @NonNull
  public final RadioButton radioKmph;

  @NonNull
  public final RadioButton radioKnot;

  @NonNull
  public final RadioButton radioMph;

  @NonNull
  public final RadioButton radioWalk;

  /**
   * The three switch fields are ToggleButton instances, so their on or off state is read and set
   * through the checked state inherited from CompoundButton.
   */
  @NonNull
  public final ToggleButton switchNotification;

  @NonNull
  public final ToggleButton switchSpeedAlarm;

  @NonNull
  public final ToggleButton switchTrackingMap;

  @NonNull
  public final ConstraintLayout taskbar;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final AppCompatTextView tvDefaultDisplay;

  /**
   * Declared as AppCompatEditText, so this is an editable text field and its content is read
   * through getText.
   */
  @NonNull
  public final AppCompatEditText tvLimit;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stores the views without checks. Several parameters share a type, such as ten ConstraintLayout
   * values, so the argument order in bind must match this list or views land in the wrong fields
   * without any compile error.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consDefaultSpeed, @NonNull ConstraintLayout consMaxSpeedLimit,
      @NonNull ConstraintLayout consSelectMode, @NonNull ConstraintLayout consSelectModeChild,
      @NonNull ConstraintLayout consSpeedAlarm, @NonNull ConstraintLayout consSpeedNotification,
      @NonNull ConstraintLayout consSpeedUnits, @NonNull ConstraintLayout consSpeedUnitsChild,
      @NonNull ConstraintLayout consTrackingMap, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imageViewPrivacyBack, @NonNull LinearLayout llMaxSpeedLimit,
      @NonNull RadioButton radioBicycle, @NonNull RadioButton radioCar,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroupUnit,
      @NonNull RadioButton radioKmph, @NonNull RadioButton radioKnot,
      @NonNull RadioButton radioMph, @NonNull RadioButton radioWalk,
      @NonNull ToggleButton switchNotification, @NonNull ToggleButton switchSpeedAlarm,
      @NonNull ToggleButton switchTrackingMap, @NonNull ConstraintLayout taskbar,
      @NonNull TextView textView34, @NonNull AppCompatTextView tvDefaultDisplay,
      @NonNull AppCompatEditText tvLimit, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.consDefaultSpeed = consDefaultSpeed;
    this.consMaxSpeedLimit = consMaxSpeedLimit;
    this.consSelectMode = consSelectMode;
    this.consSelectModeChild = consSelectModeChild;
    this.consSpeedAlarm = consSpeedAlarm;
    this.consSpeedNotification = consSpeedNotification;
    this.consSpeedUnits = consSpeedUnits;
    this.consSpeedUnitsChild = consSpeedUnitsChild;
    this.consTrackingMap = consTrackingMap;
    this.constraintLayout2 = constraintLayout2;
    this.imageViewPrivacyBack = imageViewPrivacyBack;
    this.llMaxSpeedLimit = llMaxSpeedLimit;
    this.radioBicycle = radioBicycle;
    this.radioCar = radioCar;
    this.radioGroup = radioGroup;
    this.radioGroupUnit = radioGroupUnit;
    this.radioKmph = radioKmph;
    this.radioKnot = radioKnot;
    this.radioMph = radioMph;
    this.radioWalk = radioWalk;
    this.switchNotification = switchNotification;
    this.switchSpeedAlarm = switchSpeedAlarm;
    this.switchTrackingMap = switchTrackingMap;
    this.taskbar = taskbar;
    this.textView34 = textView34;
    this.tvDefaultDisplay = tvDefaultDisplay;
    this.tvLimit = tvLimit;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact ConstraintLayout that bind was given; the caller uses it for
    // setContentView or to attach it elsewhere.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not converted into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root itself and not the
    // parent. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException. The view
    // is attached before bind, so it remains in the parent even if bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Ids are checked in the order written and the walk stops at the first miss. For example, if
    // consSpeedUnits and tvUnit were both absent, only consSpeedUnits is reported and tvUnit is
    // never searched. findViewById covers rootView and its descendants, so a view with the right
    // id anywhere in the tree satisfies a lookup.
    missingId: {
      id = R.id.consDefaultSpeed;
      ConstraintLayout consDefaultSpeed = rootView.findViewById(id);
      if (consDefaultSpeed == null) {
        break missingId;
      }

      id = R.id.consMaxSpeedLimit;
      ConstraintLayout consMaxSpeedLimit = rootView.findViewById(id);
      if (consMaxSpeedLimit == null) {
        break missingId;
      }

      id = R.id.consSelectMode;
      ConstraintLayout consSelectMode = rootView.findViewById(id);
      if (consSelectMode == null) {
        break missingId;
      }

      id = R.id.consSelectModeChild;
      ConstraintLayout consSelectModeChild = rootView.findViewById(id);
      if (consSelectModeChild == null) {
        break missingId;
      }

      id = R.id.consSpeedAlarm;
      ConstraintLayout consSpeedAlarm = rootView.findViewById(id);
      if (consSpeedAlarm == null) {
        break missingId;
      }

      id = R.id.consSpeedNotification;
      ConstraintLayout consSpeedNotification = rootView.findViewById(id);
      if (consSpeedNotification == null) {
        break missingId;
      }

      id = R.id.consSpeedUnits;
      ConstraintLayout consSpeedUnits = rootView.findViewById(id);
      if (consSpeedUnits == null) {
        break missingId;
      }

      id = R.id.consSpeedUnitsChild;
      ConstraintLayout consSpeedUnitsChild = rootView.findViewById(id);
      if (consSpeedUnitsChild == null) {
        break missingId;
      }

      id = R.id.consTrackingMap;
      ConstraintLayout consTrackingMap = rootView.findViewById(id);
      if (consTrackingMap == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView_Privacy_back;
      ImageView imageViewPrivacyBack = rootView.findViewById(id);
      if (imageViewPrivacyBack == null) {
        break missingId;
      }

      id = R.id.llMaxSpeedLimit;
      LinearLayout llMaxSpeedLimit = rootView.findViewById(id);
      if (llMaxSpeedLimit == null) {
        break missingId;
      }

      id = R.id.radioBicycle;
      RadioButton radioBicycle = rootView.findViewById(id);
      if (radioBicycle == null) {
        break missingId;
      }

      id = R.id.radioCar;
      RadioButton radioCar = rootView.findViewById(id);
      if (radioCar == null) {
        break missingId;
      }

      // The two RadioGroup fields are looked up by id on their own, like the radio buttons.
      // Whether each button sits inside either group depends on the layout file, not on this code.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroupUnit;
      RadioGroup radioGroupUnit = rootView.findViewById(id);
      if (radioGroupUnit == null) {
        break missingId;
      }

      id = R.id.radioKmph;
      RadioButton radioKmph = rootView.findViewById(id);
      if (radioKmph == null) {
        break missingId;
      }

      id = R.id.radioKnot;
      RadioButton radioKnot = rootView.findViewById(id);
      if (radioKnot == null) {
        break missingId;
      }

      id = R.id.radioMph;
      RadioButton radioMph = rootView.findViewById(id);
      if (radioMph == null) {
        break missingId;
      }

      id = R.id.radioWalk;
      RadioButton radioWalk = rootView.findViewById(id);
      if (radioWalk == null) {
        break missingId;
      }

      // A view under this id that is not a ToggleButton fails the implicit cast with
      // ClassCastException, which is not the missing-view error.
      id = R.id.switchNotification;
      ToggleButton switchNotification = rootView.findViewById(id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.switchSpeedAlarm;
      ToggleButton switchSpeedAlarm = rootView.findViewById(id);
      if (switchSpeedAlarm == null) {
        break missingId;
      }

      id = R.id.switchTrackingMap;
      ToggleButton switchTrackingMap = rootView.findViewById(id);
      if (switchTrackingMap == null) {
        break missingId;
      }

      id = R.id.taskbar;
      ConstraintLayout taskbar = rootView.findViewById(id);
      if (taskbar == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.tvDefaultDisplay;
      AppCompatTextView tvDefaultDisplay = rootView.findViewById(id);
      if (tvDefaultDisplay == null) {
        break missingId;
      }

      // The cast here requires an AppCompatEditText; a plain TextView under tvLimit would throw
      // ClassCastException.
      id = R.id.tvLimit;
      AppCompatEditText tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all 28 lookups have found a view, with arguments in the same order as
      // the constructor's parameters.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, consDefaultSpeed,
          consMaxSpeedLimit, consSelectMode, consSelectModeChild, consSpeedAlarm,
          consSpeedNotification, consSpeedUnits, consSpeedUnitsChild, consTrackingMap,
          constraintLayout2, imageViewPrivacyBack, llMaxSpeedLimit, radioBicycle, radioCar,
          radioGroup, radioGroupUnit, radioKmph, radioKnot, radioMph, radioWalk,
          switchNotification, switchSpeedAlarm, switchTrackingMap, taskbar, textView34,
          tvDefaultDisplay, tvLimit, tvUnit);
    }
    // The name comes back as package:type/entry, so a missing tvUnit produces a message ending in
    // the package name followed by ":id/tvUnit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
