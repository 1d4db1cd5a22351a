/*
 * Inflates or wraps the dialog_speedlimit layout and exposes two buttons, btnCancel and
 * btnTurnOff, plus two text views. bind resolves the four children by id in a fixed order and
 * builds the binding only when every one of them exists. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dratara.speedometer.digital.speedbox.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratara.speedometer.digital.speedbox.odometer.R;

public final class DialogSpeedlimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnTurnOff;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  private DialogSpeedlimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnTurnOff,
      @NonNull TextView textView57, @NonNull TextView textView58) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTurnOff = btnTurnOff;
    this.textView57 = textView57;
    this.textView58 = textView58;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedlimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedlimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params, but attaching is done separately with addView so
    // that this call returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_speedlimit, parent, false);
    // A true flag with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedlimitBinding bind(@NonNull View rootView) {
    int id;
    // id outlives the labeled block, so the break path can report which lookup failed. For
    // example, if btnCancel exists but btnTurnOff does not, id still holds R.id.btnTurnOff when
    // the message is built.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnTurnOff;
      AppCompatButton btnTurnOff = rootView.findViewById(id);
      if (btnTurnOff == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      // The root is cast only here, after all four children have been found.
      return new DialogSpeedlimitBinding((ConstraintLayout) rootView, btnCancel, btnTurnOff,
          textView57, textView58);
    }
    // getResourceName renders the failing id as package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
