/*
 * Gives typed access to the rating dialog's two buttons, two nested ConstraintLayouts and image.
 * inflate loads the layout and passes its root to bind. bind finds all five children by id and
 * either returns the holder or throws with the name of the first one missing. The root is cast to
 * ConstraintLayout only when the holder is built.
 */
package com.dratara.speedometer.digital.speedbox.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratara.speedometer.digital.speedbox.odometer.R;

/**
 * Instances come only from bind, so none of the five child fields can be null.
 */
public final class PlaystoreRatingDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnNoThanks;

    @NonNull
    public final AppCompatButton btnRateOnPlaystore;

    /**
     * Looked up by id like the other children; it is distinct from rootView, which is never
     * searched for.
     */
    @NonNull
    public final ConstraintLayout const2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ImageView imageView4;

    /**
     * Performs no checks of its own; it relies on bind having found every view.
     */
    private PlaystoreRatingDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnNoThanks, @NonNull AppCompatButton btnRateOnPlaystore,
            @NonNull ConstraintLayout const2, @NonNull ConstraintLayout constraintLayout3,
            @NonNull ImageView imageView4) {
        this.rootView = rootView;
        this.btnNoThanks = btnNoThanks;
        this.btnRateOnPlaystore = btnRateOnPlaystore;
        this.const2 = const2;
        this.constraintLayout3 = constraintLayout3;
        this.imageView4 = imageView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false); the layout root is inflated without a
     * container.
     */
    @NonNull
    public static PlaystoreRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaystoreRatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching waits for the explicit addView.
        View root = inflater.inflate(R.layout.playstore_rating_dialog, parent, false);
        // Requires a non-null parent whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Search order: the two buttons, the two ConstraintLayouts, then the image; the first miss
     * stops the search.
     */
    @NonNull
    public static PlaystoreRatingDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Ends either at the return inside or, through a break, at the throw after it.
        missingId: {
            id = R.id.btn_no_thanks;
            AppCompatButton btnNoThanks = rootView.findViewById(id);
            if (btnNoThanks == null) {
                break missingId;
            }

            id = R.id.btn_rate_on_playstore;
            AppCompatButton btnRateOnPlaystore = rootView.findViewById(id);
            if (btnRateOnPlaystore == null) {
                break missingId;
            }

            // Example: if both buttons are found but const2 is absent, id stays R.id.const2 and
            // the exception names const2.
            id = R.id.const2;
            ConstraintLayout const2 = rootView.findViewById(id);
            if (const2 == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = rootView.findViewById(id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = rootView.findViewById(id);
            if (imageView4 == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a ConstraintLayout throws
            // ClassCastException after all five lookups succeed.
            return new PlaystoreRatingDialogBinding((ConstraintLayout) rootView, btnNoThanks, btnRateOnPlaystore,
                    const2, constraintLayout3, imageView4);
        }
        // getResourceName gives "package:type/entry", so a missing view is reported by its layout
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
