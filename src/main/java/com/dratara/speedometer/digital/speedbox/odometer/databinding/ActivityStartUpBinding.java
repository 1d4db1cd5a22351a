/*
 * Wraps the inflated start-up screen layout and holds typed references to its root
 * ConstraintLayout, one image button and six text views. Both inflate overloads build the view
 * tree and hand it to bind, which looks up every child by ID and fails fast if one is absent. A
 * successful bind is the only way an instance is created, so every public field is non-null once
 * the binding exists.
 */
package com.dratara.speedometer.digital.speedbox.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratara.speedometer.digital.speedbox.odometer.R;

public final class ActivityStartUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatTextView tvConitune;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvHading;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvdecs2;

  @NonNull
  public final AppCompatTextView tvdecs3;

  /**
   * Private so that callers must go through bind, which has already checked every view.
   */
  private ActivityStartUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatTextView tvConitune,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvHading,
      @NonNull AppCompatTextView tvTerms, @NonNull AppCompatTextView tvdecs2,
      @NonNull AppCompatTextView tvdecs3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tvConitune = tvConitune;
    this.tvDesc = tvDesc;
    this.tvHading = tvHading;
    this.tvTerms = tvTerms;
    this.tvdecs2 = tvdecs2;
    this.tvdecs3 = tvdecs3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build the root's layout params from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent, while the
    // parent still supplies layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_start_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the first missing view;
    // for example, if btnNext exists but tvConitune does not, the exception names tvConitune.
    missingId: {
      id = R.id.btnNext;
      AppCompatImageView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tvConitune;
      AppCompatTextView tvConitune = rootView.findViewById(id);
      if (tvConitune == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHading;
      AppCompatTextView tvHading = rootView.findViewById(id);
      if (tvHading == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      AppCompatTextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvdecs2;
      AppCompatTextView tvdecs2 = rootView.findViewById(id);
      if (tvdecs2 == null) {
        break missingId;
      }

      id = R.id.tvdecs3;
      AppCompatTextView tvdecs3 = rootView.findViewById(id);
      if (tvdecs3 == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityStartUpBinding((ConstraintLayout) rootView, btnNext, tvConitune, tvDesc,
          tvHading, tvTerms, tvdecs2, tvdecs3);
    }
    // Turns the numeric ID into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
