/*
 * Binds the hud layout, exposing its root twice, as the private rootView and as
 * hudConstaranitLayoutId, together with an exit image view and eleven text views. The inflate
 * overloads build the tree and pass its root to bind. bind takes the root by cast and then finds
 * each child by id in a fixed order. It returns the binding only when all twelve lookups succeed;
 * otherwise it throws a NullPointerException naming the first id that was not found.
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

public final class HudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root here rather than looking it up
   * by id.
   */
  @NonNull
  public final ConstraintLayout hudConstaranitLayoutId;

  @NonNull
  public final TextView hudTvColor;

  @NonNull
  public final ImageView imageViewExit;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textViewAmPM;

  @NonNull
  public final TextView textViewHudAvgSpeed;

  @NonNull
  public final TextView textViewHudMaxSpeed;

  @NonNull
  public final TextView textViewHudSpeed;

  @NonNull
  public final TextView textViewHudSpeed2;

  @NonNull
  public final TextView textViewHudTime;

  @NonNull
  public final TextView textViewHudTimer;

  private HudBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hudConstaranitLayoutId, @NonNull TextView hudTvColor,
      @NonNull ImageView imageViewExit, @NonNull TextView textView60, @NonNull TextView textView62,
      @NonNull TextView textView64, @NonNull TextView textViewAmPM,
      @NonNull TextView textViewHudAvgSpeed, @NonNull TextView textViewHudMaxSpeed,
      @NonNull TextView textViewHudSpeed, @NonNull TextView textViewHudSpeed2,
      @NonNull TextView textViewHudTime, @NonNull TextView textViewHudTimer) {
    this.rootView = rootView;
    this.hudConstaranitLayoutId = hudConstaranitLayoutId;
    this.hudTvColor = hudTvColor;
    this.imageViewExit = imageViewExit;
    this.textView60 = textView60;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.textViewAmPM = textViewAmPM;
    this.textViewHudAvgSpeed = textViewHudAvgSpeed;
    this.textViewHudMaxSpeed = textViewHudMaxSpeed;
    this.textViewHudSpeed = textViewHudSpeed;
    this.textViewHudSpeed2 = textViewHudSpeed2;
    this.textViewHudTime = textViewHudTime;
    this.textViewHudTimer = textViewHudTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HudBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the returned view is the hud root, which bind needs, rather
    // than the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.hud, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HudBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used for this field directly, so no lookup can fail for it. A root that is not
      // a ConstraintLayout throws ClassCastException here, before any child is searched.
      ConstraintLayout hudConstaranitLayoutId = (ConstraintLayout) rootView;

      // From here the lookups run in declaration order. The first null leaves its id in id and
      // skips the rest, so a layout lacking both textView62 and textView_hud_timer reports only
      // textView62.
      id = R.id.hud_tv_color;
      TextView hudTvColor = rootView.findViewById(id);
      if (hudTvColor == null) {
        break missingId;
      }

      id = R.id.imageViewExit;
      ImageView imageViewExit = rootView.findViewById(id);
      if (imageViewExit == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = rootView.findViewById(id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = rootView.findViewById(id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView_Am_PM;
      TextView textViewAmPM = rootView.findViewById(id);
      if (textViewAmPM == null) {
        break missingId;
      }

      id = R.id.textView_hud_avg_speed;
      TextView textViewHudAvgSpeed = rootView.findViewById(id);
      if (textViewHudAvgSpeed == null) {
        break missingId;
      }

      id = R.id.textView_hud_MaxSpeed;
      TextView textViewHudMaxSpeed = rootView.findViewById(id);
      if (textViewHudMaxSpeed == null) {
        break missingId;
      }

      id = R.id.textView_hud_Speed;
      TextView textViewHudSpeed = rootView.findViewById(id);
      if (textViewHudSpeed == null) {
        break missingId;
      }

      id = R.id.textView_hud_Speed2;
      TextView textViewHudSpeed2 = rootView.findViewById(id);
      if (textViewHudSpeed2 == null) {
        break missingId;
      }

      id = R.id.textView_hud_time;
      TextView textViewHudTime = rootView.findViewById(id);
      if (textViewHudTime == null) {
        break missingId;
      }

      id = R.id.textView_hud_timer;
      TextView textViewHudTimer = rootView.findViewById(id);
      if (textViewHudTimer == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; rootView is passed both as the root and as
      // hudConstaranitLayoutId.
      return new HudBinding((ConstraintLayout) rootView, hudConstaranitLayoutId, hudTvColor,
          imageViewExit, textView60, textView62, textView64, textViewAmPM, textViewHudAvgSpeed,
          textViewHudMaxSpeed, textViewHudSpeed, textViewHudSpeed2, textViewHudTime, textViewHudTimer);
    }
    // getResourceName gives the failing id in package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
