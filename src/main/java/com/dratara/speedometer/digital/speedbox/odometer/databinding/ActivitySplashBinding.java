/*
 * Binds the layout activity_splash: its root, a text view and the view under id loadingAd, which
 * is wrapped in a nested DialogLoadAdBinding. inflate leads into bind, and bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dratara.speedometer.digital.speedbox.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratara.speedometer.digital.speedbox.odometer.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a raw view, so the nested view's children are reached
   * through this field's own members.
   */
  @NonNull
  public final DialogLoadAdBinding loadingAd;

  @NonNull
  public final AppCompatTextView tvHading;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogLoadAdBinding loadingAd, @NonNull AppCompatTextView tvHading) {
    this.rootView = rootView;
    this.loadingAd = loadingAd;
    this.tvHading = tvHading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.loadingAd;
      View loadingAd = rootView.findViewById(id);
      if (loadingAd == null) {
        break missingId;
      }
      // The nested bind runs before tvHading is looked up, so any exception it throws for its own
      // views propagates first and stops this bind.
      DialogLoadAdBinding binding_loadingAd = DialogLoadAdBinding.bind(loadingAd);

      id = R.id.tvHading;
      AppCompatTextView tvHading = rootView.findViewById(id);
      if (tvHading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other class throws
      // ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, binding_loadingAd, tvHading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
