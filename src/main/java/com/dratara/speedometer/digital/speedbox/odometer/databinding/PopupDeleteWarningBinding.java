/*
 * Gives typed access to the delete-warning popup's two buttons, image and text view. inflate loads
 * the layout and passes its root to bind. bind finds the four children by id and returns the
 * holder only if all exist; otherwise it throws with the first missing id's name. Field names are
 * the ids with underscores removed, keeping the spelling PopoUp as it stands.
 */
package com.dratara.speedometer.digital.speedbox.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratara.speedometer.digital.speedbox.odometer.R;

/**
 * The private constructor means bind is the only way to build one, so each field has passed a null
 * check.
 */
public final class PopupDeleteWarningBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonPopUpDel;

    @NonNull
    public final AppCompatButton buttonPopoUpDeleteCancel;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView textView56;

    /**
     * Just stores references, after bind has validated every one.
     */
    private PopupDeleteWarningBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonPopUpDel, @NonNull AppCompatButton buttonPopoUpDeleteCancel,
            @NonNull ImageView imageView3, @NonNull TextView textView56) {
        this.rootView = rootView;
        this.buttonPopUpDel = buttonPopUpDel;
        this.buttonPopoUpDeleteCancel = buttonPopoUpDeleteCancel;
        this.imageView3 = imageView3;
        this.textView56 = textView56;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the layout root gets no parent layout params.
     */
    @NonNull
    public static PopupDeleteWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDeleteWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the layout params here; the addView call below is what attaches
        // the root.
        View root = inflater.inflate(R.layout.popup_delete_warning, parent, false);
        // A true flag needs a non-null parent, since addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go buttons first, then the image, then the text; a tree missing several of them
     * reports the earliest in that order.
     */
    @NonNull
    public static PopupDeleteWarningBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break jumps past the return to the throw, with id naming the lookup that failed.
        missingId: {
            id = R.id.button_PopUp_del;
            AppCompatButton buttonPopUpDel = rootView.findViewById(id);
            if (buttonPopUpDel == null) {
                break missingId;
            }

            // The id is R.id.button_PopoUp_Delete_Cancel exactly, so it must match the layout's
            // spelling.
            id = R.id.button_PopoUp_Delete_Cancel;
            AppCompatButton buttonPopoUpDeleteCancel = rootView.findViewById(id);
            if (buttonPopoUpDeleteCancel == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.textView56;
            TextView textView56 = rootView.findViewById(id);
            if (textView56 == null) {
                break missingId;
            }

            // Only reachable when all four lookups succeeded; a root of any other type fails this
            // cast with ClassCastException.
            return new PopupDeleteWarningBinding((ConstraintLayout) rootView, buttonPopUpDel, buttonPopoUpDeleteCancel,
                    imageView3, textView56);
        }
        // Resolves the numeric id to its "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
