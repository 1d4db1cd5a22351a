/*
 * Binds the item_histroy layout, exposing a ConstraintLayout found by id, a check box, seven text
 * views and a plain View. The inflate overloads create the tree and hand its root to bind. bind
 * resolves all ten children in order and builds the binding only when each exists. A missing child
 * ends binding with a NullPointerException naming its resource, so no field is ever null in a
 * returned binding.
 */
package com.dratara.speedometer.digital.speedbox.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratara.speedometer.digital.speedbox.odometer.R;

public final class ItemHistroyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  @NonNull
  public final CheckBox newCheckBox;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMaxSped;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view5;

  private ItemHistroyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutItem, @NonNull CheckBox newCheckBox,
      @NonNull TextView textView47, @NonNull TextView textView48, @NonNull TextView tvDate,
      @NonNull TextView tvDuration, @NonNull TextView tvEndTime, @NonNull TextView tvMaxSped,
      @NonNull TextView tvStartTime, @NonNull View view5) {
    this.rootView = rootView;
    this.constraintLayoutItem = constraintLayoutItem;
    this.newCheckBox = newCheckBox;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvMaxSped = tvMaxSped;
    this.tvStartTime = tvStartTime;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is this layout's root; passing parent still lets
    // its layout params be generated.
    View root = inflater.inflate(R.layout.item_histroy, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistroyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById checks the root's own id first, so this resolves to the root if the root
      // carries constraintLayout_item and otherwise to a descendant.
      id = R.id.constraintLayout_item;
      ConstraintLayout constraintLayoutItem = rootView.findViewById(id);
      if (constraintLayoutItem == null) {
        break missingId;
      }

      id = R.id.newCheckBox;
      // The generic findViewById result is cast on assignment, so a view of another type under
      // this id throws ClassCastException here instead of reaching the null check.
      CheckBox newCheckBox = rootView.findViewById(id);
      if (newCheckBox == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvMaxSped;
      TextView tvMaxSped = rootView.findViewById(id);
      if (tvMaxSped == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The last lookup; if only view5 is absent, every earlier view has been found and id names
      // view5 in the message.
      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all ten children are confirmed, so a wrong
      // root type surfaces last.
      return new ItemHistroyBinding((ConstraintLayout) rootView, constraintLayoutItem, newCheckBox,
          textView47, textView48, tvDate, tvDuration, tvEndTime, tvMaxSped, tvStartTime, view5);
    }
    // id holds the first lookup that broke the block and is turned into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
