/*
 * Inflates activity_history and looks up its three required views once, handing them out as
 * fields. bind checks each id in turn and throws naming the first view it cannot find, so a layout
 * lacking one fails at inflation rather than later at use.
 */
package com.dratara.speedometer.digital.speedbox.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratara.speedometer.digital.speedbox.odometer.R;

/**
 * Typed view references for activity_history: the trip list, the delete button and the
 * select-all box.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelte;

  @NonNull
  public final CheckBox deleteCheckBox;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Private: instances come only from inflate or bind, which have found every view first.
   */
  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDelte,
      @NonNull CheckBox deleteCheckBox, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.btnDelte = btnDelte;
    this.deleteCheckBox = deleteCheckBox;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent supplies layout params without the view
    // being added; the add, when asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id holding the
    // first missing view's id for the message below.
    missingId: {
      id = R.id.btnDelte;
      Button btnDelte = rootView.findViewById(id);
      if (btnDelte == null) {
        break missingId;
      }

      id = R.id.deleteCheckBox;
      CheckBox deleteCheckBox = rootView.findViewById(id);
      if (deleteCheckBox == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      // The cast requires the root of activity_history to be a ConstraintLayout.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, btnDelte, deleteCheckBox,
          rvHistory);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
