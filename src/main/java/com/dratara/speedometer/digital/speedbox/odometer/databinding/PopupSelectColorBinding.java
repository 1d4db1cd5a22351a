/*
 * Wraps the inflated popup_select_color layout so callers get its ten image views and two text
 * views as typed, non-null fields. Either inflate overload creates the view tree and passes it to
 * bind, which searches for each of the twelve ids in declaration order and builds the object only
 * when every one is present. If any lookup fails, bind throws instead of returning a partly filled
 * binding, so holders of an instance can use every field without null checks.
 */
package com.dratara.speedometer.digital.speedbox.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratara.speedometer.digital.speedbox.odometer.R;

/**
 * Holds only references to views owned by the inflated tree, and no state of its own; the views
 * live as long as that tree does.
 */
public final class PopupSelectColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the ten ImageView fields maps to its own id in the layout, and none is optional.
   */
  @NonNull
  public final ImageView imageViewClrBlu;

  @NonNull
  public final ImageView imageViewClrDarkBlu;

  @NonNull
  public final ImageView imageViewClrDarkYellow;

  @NonNull
  public final ImageView imageViewClrGreen;

  @NonNull
  public final ImageView imageViewClrMaginta;

  @NonNull
  public final ImageView imageViewClrMidBlue;

  @NonNull
  public final ImageView imageViewClrPurple;

  @NonNull
  public final ImageView imageViewClrRed;

  @NonNull
  public final ImageView imageViewClrWhite;

  @NonNull
  public final ImageView imageViewClrYellow;

  /**
   * The two TextView fields are looked up last in bind, after all ten image views.
   */
  @NonNull
  public final TextView textViewCancelSelectColorPopup;

  @NonNull
  public final TextView textViewOkaySelectColorPopup;

  /**
   * The constructor is private, so instances come only from bind, which passes every view only
   * after confirming it is non-null.
   */
  private PopupSelectColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewClrBlu, @NonNull ImageView imageViewClrDarkBlu,
      @NonNull ImageView imageViewClrDarkYellow, @NonNull ImageView imageViewClrGreen,
      @NonNull ImageView imageViewClrMaginta, @NonNull ImageView imageViewClrMidBlue,
      @NonNull ImageView imageViewClrPurple, @NonNull ImageView imageViewClrRed,
      @NonNull ImageView imageViewClrWhite, @NonNull ImageView imageViewClrYellow,
      @NonNull TextView textViewCancelSelectColorPopup,
      @NonNull TextView textViewOkaySelectColorPopup) {
    this.rootView = rootView;
    this.imageViewClrBlu = imageViewClrBlu;
    this.imageViewClrDarkBlu = imageViewClrDarkBlu;
    this.imageViewClrDarkYellow = imageViewClrDarkYellow;
    this.imageViewClrGreen = imageViewClrGreen;
    this.imageViewClrMaginta = imageViewClrMaginta;
    this.imageViewClrMidBlue = imageViewClrMidBlue;
    this.imageViewClrPurple = imageViewClrPurple;
    this.imageViewClrRed = imageViewClrRed;
    this.imageViewClrWhite = imageViewClrWhite;
    this.imageViewClrYellow = imageViewClrYellow;
    this.textViewCancelSelectColorPopup = textViewCancelSelectColorPopup;
    this.textViewOkaySelectColorPopup = textViewOkaySelectColorPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, cast to ConstraintLayout, whether it came from
    // inflate or from the caller.
    return rootView;
  }

  @NonNull
  public static PopupSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height attributes have no parent to
    // resolve against, so the caller sets the root's size when it places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the add happens on the next line so the
    // binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.popup_select_color, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both imageView_clr_blu and
      // imageView_clr_red are absent, the message names imageView_clr_blu, because it is checked
      // first.
      id = R.id.imageView_clr_blu;
      ImageView imageViewClrBlu = rootView.findViewById(id);
      if (imageViewClrBlu == null) {
        break missingId;
      }

      id = R.id.imageView_clr_dark_blu;
      ImageView imageViewClrDarkBlu = rootView.findViewById(id);
      if (imageViewClrDarkBlu == null) {
        break missingId;
      }

      id = R.id.imageView_clr_dark_yellow;
      ImageView imageViewClrDarkYellow = rootView.findViewById(id);
      if (imageViewClrDarkYellow == null) {
        break missingId;
      }

      id = R.id.imageView_clr_green;
      ImageView imageViewClrGreen = rootView.findViewById(id);
      if (imageViewClrGreen == null) {
        break missingId;
      }

      id = R.id.imageView_clr_maginta;
      ImageView imageViewClrMaginta = rootView.findViewById(id);
      if (imageViewClrMaginta == null) {
        break missingId;
      }

      id = R.id.imageView_clr_mid_blue;
      ImageView imageViewClrMidBlue = rootView.findViewById(id);
      if (imageViewClrMidBlue == null) {
        break missingId;
      }

      id = R.id.imageView_clr_purple;
      ImageView imageViewClrPurple = rootView.findViewById(id);
      if (imageViewClrPurple == null) {
        break missingId;
      }

      id = R.id.imageView_clr_red;
      ImageView imageViewClrRed = rootView.findViewById(id);
      if (imageViewClrRed == null) {
        break missingId;
      }

      id = R.id.imageView_clr_white;
      ImageView imageViewClrWhite = rootView.findViewById(id);
      if (imageViewClrWhite == null) {
        break missingId;
      }

      id = R.id.imageView_clr_yellow;
      ImageView imageViewClrYellow = rootView.findViewById(id);
      if (imageViewClrYellow == null) {
        break missingId;
      }

      id = R.id.textView_cancel_select_color_popup;
      TextView textViewCancelSelectColorPopup = rootView.findViewById(id);
      if (textViewCancelSelectColorPopup == null) {
        break missingId;
      }

      id = R.id.textView_okay_select_color_popup;
      TextView textViewOkaySelectColorPopup = rootView.findViewById(id);
      if (textViewOkaySelectColorPopup == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a different root
      // type throws ClassCastException here.
      return new PopupSelectColorBinding((ConstraintLayout) rootView, imageViewClrBlu,
          imageViewClrDarkBlu, imageViewClrDarkYellow, imageViewClrGreen, imageViewClrMaginta,
          imageViewClrMidBlue, imageViewClrPurple, imageViewClrRed, imageViewClrWhite,
          imageViewClrYellow, textViewCancelSelectColorPopup, textViewOkaySelectColorPopup);
    }
    // getResourceName gives the "package:id/name" form of the id, so the message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
