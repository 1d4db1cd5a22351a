/*
 * Binds the exit_dialog layout to typed references for two buttons, an image view and a text view.
 * The inflate overloads create the view tree and hand its root to bind. bind checks each required
 * child in turn and either returns a fully populated binding or throws a NullPointerException that
 * names the first absent id.
 */
package com.dratara.speedometer.digital.speedbox.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratara.speedometer.digital.speedbox.odometer.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLeave;

  @NonNull
  public final AppCompatButton btnStay;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView56;

  /**
   * Private, so a binding exists only after bind has confirmed that every child is present.
   */
  private ExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnLeave,
      @NonNull AppCompatButton btnStay, @NonNull ImageView imageView3,
      @NonNull TextView textView56) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.btnStay = btnStay;
    this.imageView3 = imageView3;
    this.textView56 = textView56;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as this layout's root, so bind searches the right
    // tree even when the parent is given.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If both imageView3 and textView56 are absent, only
    // imageView3 is reported.
    missingId: {
      id = R.id.btnLeave;
      AppCompatButton btnLeave = rootView.findViewById(id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnStay;
      AppCompatButton btnStay = rootView.findViewById(id);
      if (btnStay == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all child
      // lookups have passed.
      return new ExitDialogBinding((ConstraintLayout) rootView, btnLeave, btnStay, imageView3,
          textView56);
    }
    // id still holds the lookup that broke out of the block and is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
