/*
 * Binds the views of the layout activity_remove_ads to typed, final fields so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind. Both paths end in bind, which looks
 * up each required id in a fixed order and only then calls the private constructor. If any id is
 * absent under the root, no object is built and a NullPointerException naming that id is thrown
 * instead. The returned object holds the root and its children for as long as the caller keeps it.
 */
package com.dratara.speedometer.digital.speedbox.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratara.speedometer.digital.speedbox.odometer.R;

/**
 * The constructor is private and is called only from bind after every lookup has succeeded, so a
 * returned instance has no null field.
 */
public final class ActivityRemoveAdsBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to ConstraintLayout, so a root of
   * any other class makes bind throw ClassCastException after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id button_RemoveAds_Cancel. Field names drop the underscores of their ids, so
   * tv1year comes from tv_1year and imageViewRemoveAdsBack from imageView_RemoveAds_back.
   */
  @NonNull
  public final Button buttonRemoveAdsCancel;

  @NonNull
  public final ConstraintLayout const1year;

  @NonNull
  public final ConstraintLayout const6month;

  @NonNull
  public final ConstraintLayout constDay1;

  @NonNull
  public final ConstraintLayout constDay10;

  @NonNull
  public final ConstraintLayout constDay3;

  @NonNull
  public final ConstraintLayout constDay30;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageViewRemoveAdsBack;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView1year;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView6month;

  @NonNull
  public final TextView textViewday10;

  @NonNull
  public final TextView textViewday3;

  @NonNull
  public final TextView textViewday30;

  @NonNull
  public final TextView tv1year;

  @NonNull
  public final TextView tv6month;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay10;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay30;

  /**
   * These six fields are typed as plain View, so callers get only View methods on them unless they
   * cast.
   */
  @NonNull
  public final View view1year;

  @NonNull
  public final View view6;

  @NonNull
  public final View view6month;

  @NonNull
  public final View viewday10;

  @NonNull
  public final View viewday3;

  @NonNull
  public final View viewday30;

  /**
   * Only stores references and checks nothing; bind supplies the non-null views. Many parameters
   * share a type, so a swapped argument in bind would still compile but wire the wrong view to a
   * field.
   */
  private ActivityRemoveAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRemoveAdsCancel, @NonNull ConstraintLayout const1year,
      @NonNull ConstraintLayout const6month, @NonNull ConstraintLayout constDay1,
      @NonNull ConstraintLayout constDay10, @NonNull ConstraintLayout constDay3,
      @NonNull ConstraintLayout constDay30, @NonNull ConstraintLayout constraintLayout2,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imageView6,
      @NonNull ImageView imageView9, @NonNull ImageView imageViewRemoveAdsBack,
      @NonNull TextView textView11, @NonNull TextView textView13, @NonNull TextView textView15,
      @NonNull TextView textView1year, @NonNull TextView textView34, @NonNull TextView textView6month,
      @NonNull TextView textViewday10, @NonNull TextView textViewday3,
      @NonNull TextView textViewday30, @NonNull TextView tv1year, @NonNull TextView tv6month,
      @NonNull TextView tvDay1, @NonNull TextView tvDay10, @NonNull TextView tvDay3,
      @NonNull TextView tvDay30, @NonNull View view1year, @NonNull View view6,
      @NonNull View view6month, @NonNull View viewday10, @NonNull View viewday3,
      @NonNull View viewday30) {
    this.rootView = rootView;
    this.buttonRemoveAdsCancel = buttonRemoveAdsCancel;
    this.const1year = const1year;
    this.const6month = const6month;
    this.constDay1 = constDay1;
    this.constDay10 = constDay10;
    this.constDay3 = constDay3;
    this.constDay30 = constDay30;
    this.constraintLayout2 = constraintLayout2;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
    this.imageViewRemoveAdsBack = imageViewRemoveAdsBack;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView1year = textView1year;
    this.textView34 = textView34;
    this.textView6month = textView6month;
    this.textViewday10 = textViewday10;
    this.textViewday3 = textViewday3;
    this.textViewday30 = textViewday30;
    this.tv1year = tv1year;
    this.tv6month = tv6month;
    this.tvDay1 = tvDay1;
    this.tvDay10 = tvDay10;
    this.tvDay3 = tvDay3;
    this.tvDay30 = tvDay30;
    this.view1year = view1year;
    this.view6 = view6;
    this.view6month = view6month;
    this.viewday10 = viewday10;
    this.viewday3 = viewday3;
    this.viewday30 = viewday30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view the caller attaches
    // or sets as activity content.
    return rootView;
  }

  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, so its layout_
    // attributes are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, which is the view bind needs. A non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_remove_ads, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is added before bind runs, so it stays in the parent even if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveAdsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing id is reported
    // per call. For example, if both tv_day3 and viewday30 were absent, the message names tv_day3
    // and viewday30 is never searched. findViewById searches rootView and its descendants and
    // returns the first match, so a duplicate id binds whichever view is found first.
    missingId: {
      id = R.id.button_RemoveAds_Cancel;
      // The result of findViewById is cast to the declared type on assignment. If a view with this
      // id exists but is not a Button, a ClassCastException is thrown here instead of the
      // missing-view error.
      Button buttonRemoveAdsCancel = rootView.findViewById(id);
      if (buttonRemoveAdsCancel == null) {
        break missingId;
      }

      id = R.id.const1year;
      ConstraintLayout const1year = rootView.findViewById(id);
      if (const1year == null) {
        break missingId;
      }

      id = R.id.const6month;
      ConstraintLayout const6month = rootView.findViewById(id);
      if (const6month == null) {
        break missingId;
      }

      id = R.id.constDay1;
      ConstraintLayout constDay1 = rootView.findViewById(id);
      if (constDay1 == null) {
        break missingId;
      }

      id = R.id.constDay10;
      ConstraintLayout constDay10 = rootView.findViewById(id);
      if (constDay10 == null) {
        break missingId;
      }

      id = R.id.constDay3;
      ConstraintLayout constDay3 = rootView.findViewById(id);
      if (constDay3 == null) {
        break missingId;
      }

      id = R.id.constDay30;
      ConstraintLayout constDay30 = rootView.findViewById(id);
      if (constDay30 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageView_RemoveAds_back;
      ImageView imageViewRemoveAdsBack = rootView.findViewById(id);
      if (imageViewRemoveAdsBack == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView1year;
      TextView textView1year = rootView.findViewById(id);
      if (textView1year == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView6month;
      TextView textView6month = rootView.findViewById(id);
      if (textView6month == null) {
        break missingId;
      }

      id = R.id.textViewday10;
      TextView textViewday10 = rootView.findViewById(id);
      if (textViewday10 == null) {
        break missingId;
      }

      id = R.id.textViewday3;
      TextView textViewday3 = rootView.findViewById(id);
      if (textViewday3 == null) {
        break missingId;
      }

      id = R.id.textViewday30;
      TextView textViewday30 = rootView.findViewById(id);
      if (textViewday30 == null) {
        break missingId;
      }

      id = R.id.tv_1year;
      TextView tv1year = rootView.findViewById(id);
      if (tv1year == null) {
        break missingId;
      }

      id = R.id.tv_6month;
      TextView tv6month = rootView.findViewById(id);
      if (tv6month == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = rootView.findViewById(id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day10;
      TextView tvDay10 = rootView.findViewById(id);
      if (tvDay10 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView tvDay3 = rootView.findViewById(id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day30;
      TextView tvDay30 = rootView.findViewById(id);
      if (tvDay30 == null) {
        break missingId;
      }

      // These lookups assign to plain View, so any view class carrying these ids is accepted
      // without a cast failure.
      id = R.id.view1year;
      View view1year = rootView.findViewById(id);
      if (view1year == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view6month;
      View view6month = rootView.findViewById(id);
      if (view6month == null) {
        break missingId;
      }

      id = R.id.viewday10;
      View viewday10 = rootView.findViewById(id);
      if (viewday10 == null) {
        break missingId;
      }

      id = R.id.viewday3;
      View viewday3 = rootView.findViewById(id);
      if (viewday3 == null) {
        break missingId;
      }

      id = R.id.viewday30;
      View viewday30 = rootView.findViewById(id);
      if (viewday30 == null) {
        break missingId;
      }

      // Reached only when all 33 lookups have found a view. The argument order must follow the
      // constructor's parameter list exactly.
      return new ActivityRemoveAdsBinding((ConstraintLayout) rootView, buttonRemoveAdsCancel,
          const1year, const6month, constDay1, constDay10, constDay3, constDay30, constraintLayout2,
          horizontalScrollView, imageView6, imageView9, imageViewRemoveAdsBack, textView11,
          textView13, textView15, textView1year, textView34, textView6month, textViewday10,
          textViewday3, textViewday30, tv1year, tv6month, tvDay1, tvDay10, tvDay3, tvDay30,
          view1year, view6, view6month, viewday10, viewday3, viewday30);
    }
    // getResourceName turns the int id into its full name in package:type/entry form. For tv_day3
    // the message ends with the package name followed by ":id/tv_day3" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull result. A caller that must
    // tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
