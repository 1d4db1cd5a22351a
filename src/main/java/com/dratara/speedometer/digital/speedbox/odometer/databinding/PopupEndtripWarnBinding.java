/*
 * Gives typed access to the end-trip warning popup's leave and stay buttons and its text view.
 * inflate loads the layout and hands the root to bind. bind finds the three children by id and
 * throws, naming the first one absent, or builds the holder once all are present.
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

/**
 * Only bind can create instances, so the three child fields are always filled.
 */
public final class PopupEndtripWarnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonPopUpLeaveTrip;

    @NonNull
    public final AppCompatButton buttonPopUpStayTrip;

    @NonNull
    public final TextView textView55;

    /**
     * Performs no validation; bind has already checked each view.
     */
    private PopupEndtripWarnBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonPopUpLeaveTrip, @NonNull AppCompatButton buttonPopUpStayTrip,
            @NonNull TextView textView55) {
        this.rootView = rootView;
        this.buttonPopUpLeaveTrip = buttonPopUpLeaveTrip;
        this.buttonPopUpStayTrip = buttonPopUpStayTrip;
        this.textView55 = textView55;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a container and without attaching.
     */
    @NonNull
    public static PopupEndtripWarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupEndtripWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving the inflater the parent while passing false resolves layout params without adding
        // the view; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.popup_endtrip_warn, parent, false);
        // parent must be non-null when this is true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks leaveTrip, then stayTrip, then the text view; the first miss ends the search.
     */
    @NonNull
    public static PopupEndtripWarnBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break exits to the throw below, with id still set to the failed lookup.
        missingId: {
            // The ids mix popUp and PopUp casing, and each lookup must use the layout's exact
            // spelling.
            id = R.id.button_popUp_leaveTrip;
            AppCompatButton buttonPopUpLeaveTrip = rootView.findViewById(id);
            if (buttonPopUpLeaveTrip == null) {
                break missingId;
            }

            id = R.id.button_PopUp_stayTrip;
            AppCompatButton buttonPopUpStayTrip = rootView.findViewById(id);
            if (buttonPopUpStayTrip == null) {
                break missingId;
            }

            id = R.id.textView55;
            TextView textView55 = rootView.findViewById(id);
            if (textView55 == null) {
                break missingId;
            }

            // Reached only when all three views exist; the root must be a ConstraintLayout or this
            // cast throws ClassCastException.
            return new PopupEndtripWarnBinding((ConstraintLayout) rootView, buttonPopUpLeaveTrip, buttonPopUpStayTrip,
                    textView55);
        }
        // Turns the failed int id into its resource name, so the exception message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
