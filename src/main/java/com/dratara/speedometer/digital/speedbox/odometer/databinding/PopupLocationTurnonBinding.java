/*
 * Gives typed access to the location turn-on popup's deny and yes buttons and its text view.
 * inflate loads the layout and passes its root to bind. bind looks up the three children by id, in
 * order, and builds the holder if all are present. If one is missing, it throws with that view's
 * resource name instead.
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
 * Only bind constructs instances, so the button and text fields are never null.
 */
public final class PopupLocationTurnonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonPopUpLocationTurnDeny;

    @NonNull
    public final AppCompatButton buttonPopUpLocationTurnYes;

    @NonNull
    public final TextView textView59;

    /**
     * Plain assignment; validation happens before this in bind.
     */
    private PopupLocationTurnonBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonPopUpLocationTurnDeny,
            @NonNull AppCompatButton buttonPopUpLocationTurnYes, @NonNull TextView textView59) {
        this.rootView = rootView;
        this.buttonPopUpLocationTurnDeny = buttonPopUpLocationTurnDeny;
        this.buttonPopUpLocationTurnYes = buttonPopUpLocationTurnYes;
        this.textView59 = textView59;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root is returned unattached and without parent layout
     * params.
     */
    @NonNull
    public static PopupLocationTurnonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLocationTurnonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false attaches nothing; the inflater only uses parent for layout
        // params.
        View root = inflater.inflate(R.layout.popup_location_turnon, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is deny, then yes, then textView59; the exception names the first of these
     * found missing.
     */
    @NonNull
    public static PopupLocationTurnonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break ends this block early and reaches the throw, with id naming the failed lookup.
        missingId: {
            id = R.id.button_popUp_location_turn_deny;
            AppCompatButton buttonPopUpLocationTurnDeny = rootView.findViewById(id);
            if (buttonPopUpLocationTurnDeny == null) {
                break missingId;
            }

            id = R.id.button_popUp_location_turn_yes;
            AppCompatButton buttonPopUpLocationTurnYes = rootView.findViewById(id);
            if (buttonPopUpLocationTurnYes == null) {
                break missingId;
            }

            id = R.id.textView59;
            TextView textView59 = rootView.findViewById(id);
            if (textView59 == null) {
                break missingId;
            }

            // The root is cast only at this point, so a root that is not a ConstraintLayout throws
            // ClassCastException after all three lookups pass.
            return new PopupLocationTurnonBinding((ConstraintLayout) rootView, buttonPopUpLocationTurnDeny,
                    buttonPopUpLocationTurnYes, textView59);
        }
        // The numeric id becomes its "package:type/entry" name, so the failure points to the exact
        // view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
