/*
 * Wraps the inflated popup_refresh_warn layout so callers get its two buttons and two text views
 * as typed, non-null fields instead of calling findViewById themselves. Either inflate overload
 * builds the view tree and hands it to bind, which looks up each child by id in a fixed order and
 * creates the object only when all four are found. bind can also be called directly on a tree that
 * was inflated elsewhere.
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

public final class PopupRefreshWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonPopUpResetTrip;

  @NonNull
  public final AppCompatButton buttonPopUpSrefreshResume;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView55;

  private PopupRefreshWarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonPopUpResetTrip,
      @NonNull AppCompatButton buttonPopUpSrefreshResume, @NonNull TextView textView19,
      @NonNull TextView textView55) {
    this.rootView = rootView;
    this.buttonPopUpResetTrip = buttonPopUpResetTrip;
    this.buttonPopUpSrefreshResume = buttonPopUpSrefreshResume;
    this.textView19 = textView19;
    this.textView55 = textView55;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRefreshWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRefreshWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can resolve the root's layout
    // params against it without adding it; the view is added separately so that root stays the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.popup_refresh_warn, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRefreshWarnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_popUp_resetTrip;
      AppCompatButton buttonPopUpResetTrip = rootView.findViewById(id);
      if (buttonPopUpResetTrip == null) {
        break missingId;
      }

      id = R.id.button_PopUp_srefresh_resume;
      AppCompatButton buttonPopUpSrefreshResume = rootView.findViewById(id);
      if (buttonPopUpSrefreshResume == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new PopupRefreshWarnBinding((ConstraintLayout) rootView, buttonPopUpResetTrip,
          buttonPopUpSrefreshResume, textView19, textView55);
    }
    // getResourceName turns the numeric id into its full "package:id/name" form, so the exception
    // names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
