/*
 * Wraps the dialog_load_ad layout, whose root is the only view it exposes. bind casts the root to
 * ConstraintLayout and stores it twice, as the private root and as the public loadingAd field.
 * There are no child lookups, so binding fails only on a null root or on a root of another type.
 */
package com.dratara.speedometer.digital.speedbox.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratara.speedometer.digital.speedbox.odometer.R;

public final class DialogLoadAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingAd;

  private DialogLoadAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingAd) {
    this.rootView = rootView;
    this.loadingAd = loadingAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_load_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadAdBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingAd and the root are the same object, so changes made through either field affect one
    // view.
    ConstraintLayout loadingAd = (ConstraintLayout) rootView;

    return new DialogLoadAdBinding((ConstraintLayout) rootView, loadingAd);
  }
}
