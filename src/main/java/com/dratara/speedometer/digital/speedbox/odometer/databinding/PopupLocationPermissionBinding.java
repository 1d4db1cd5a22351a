/*
 * Gives typed access to the location-permission popup's cancel and yes buttons and two text views.
 * Both inflate overloads load the layout and hand its root to bind. bind searches for the four
 * children by id in a fixed order and builds the holder only if every one is found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id.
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
 * Created only through bind, so each public field refers to a view that was found.
 */
public final class PopupLocationPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnPopUPPermissionCancel;

    @NonNull
    public final AppCompatButton btnPopUPPermissionYes;

    @NonNull
    public final TextView textView57;

    @NonNull
    public final TextView textView58;

    /**
     * Stores the four children and the root without checking them; bind has done that.
     */
    private PopupLocationPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnPopUPPermissionCancel,
            @NonNull AppCompatButton btnPopUPPermissionYes, @NonNull TextView textView57,
            @NonNull TextView textView58) {
        this.rootView = rootView;
        this.btnPopUPPermissionCancel = btnPopUPPermissionCancel;
        this.btnPopUPPermissionYes = btnPopUPPermissionYes;
        this.textView57 = textView57;
        this.textView58 = textView58;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching, so the root is returned detached.
     */
    @NonNull
    public static PopupLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but the root is only added by the explicit addView that
        // follows.
        View root = inflater.inflate(R.layout.popup_location_permission, parent, false);
        // A true flag with a null parent fails at addView, so a container must be supplied to
        // attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root may be any ConstraintLayout whose descendants include all four ids; findViewById
     * searches at every depth.
     */
    @NonNull
    public static PopupLocationPermissionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out sends control past the return to the throw, with id set to whatever lookup
        // failed.
        missingId: {
            id = R.id.btn_PopUP_permission_cancel;
            AppCompatButton btnPopUPPermissionCancel = rootView.findViewById(id);
            if (btnPopUPPermissionCancel == null) {
                break missingId;
            }

            id = R.id.btn_PopUP_permission_yes;
            AppCompatButton btnPopUPPermissionYes = rootView.findViewById(id);
            if (btnPopUPPermissionYes == null) {
                break missingId;
            }

            // Example: if both buttons exist but textView57 does not, id stays R.id.textView57 and
            // the message names it.
            id = R.id.textView57;
            TextView textView57 = rootView.findViewById(id);
            if (textView57 == null) {
                break missingId;
            }

            id = R.id.textView58;
            TextView textView58 = rootView.findViewById(id);
            if (textView58 == null) {
                break missingId;
            }

            // The root is cast only here, so a root of another type throws ClassCastException
            // after every lookup has succeeded.
            return new PopupLocationPermissionBinding((ConstraintLayout) rootView, btnPopUPPermissionCancel,
                    btnPopUPPermissionYes, textView57, textView58);
        }
        // getResourceName yields "package:type/entry" for the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
