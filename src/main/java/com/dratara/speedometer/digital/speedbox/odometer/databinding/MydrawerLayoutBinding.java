/*
 * Wraps the drawer menu layout so callers get typed references to its views instead of doing their
 * own id lookups. Both inflate overloads load the layout and pass its root to bind. bind finds
 * each child by id and then either builds the holder or throws, naming the first view it could not
 * find. The root itself also serves as the drawer field, so eleven children are searched by id.
 */
package com.dratara.speedometer.digital.speedbox.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratara.speedometer.digital.speedbox.odometer.R;

/**
 * The constructor is private, so instances come only from bind, and each field holds a view that
 * bind has already found.
 */
public final class MydrawerLayoutBinding implements ViewBinding {
    /**
     * Same object as drawer; kept separately so getRoot can return it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Taken from the root by a cast rather than found by id, so it can never be the view reported
     * as missing.
     */
    @NonNull
    public final ConstraintLayout drawer;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final AppCompatTextView navFeedback;

    @NonNull
    public final AppCompatTextView navHud;

    @NonNull
    public final AppCompatTextView navMoreApps;

    @NonNull
    public final AppCompatTextView navPrivacy;

    @NonNull
    public final AppCompatTextView navRate;

    @NonNull
    public final AppCompatTextView navRemoveAds;

    @NonNull
    public final AppCompatTextView navSettings;

    @NonNull
    public final AppCompatTextView navShare;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final AppCompatTextView tvVersion;

    /**
     * Only stores references; every check happens in bind before this runs.
     */
    private MydrawerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout drawer,
            @NonNull ImageView imageView15, @NonNull AppCompatTextView navFeedback,
            @NonNull AppCompatTextView navHud, @NonNull AppCompatTextView navMoreApps,
            @NonNull AppCompatTextView navPrivacy, @NonNull AppCompatTextView navRate,
            @NonNull AppCompatTextView navRemoveAds, @NonNull AppCompatTextView navSettings,
            @NonNull AppCompatTextView navShare, @NonNull TextView textView16,
            @NonNull AppCompatTextView tvVersion) {
        this.rootView = rootView;
        this.drawer = drawer;
        this.imageView15 = imageView15;
        this.navFeedback = navFeedback;
        this.navHud = navHud;
        this.navMoreApps = navMoreApps;
        this.navPrivacy = navPrivacy;
        this.navRate = navRate;
        this.navRemoveAds = navRemoveAds;
        this.navSettings = navSettings;
        this.navShare = navShare;
        this.textView16 = textView16;
        this.tvVersion = tvVersion;
    }

    /**
     * Returns the root that bind received, which is also the drawer field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to resolve the layout root's size and margin
     * attributes against.
     */
    @NonNull
    public static MydrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static MydrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent, while the attaching itself is left to the addView call below.
        View root = inflater.inflate(R.layout.mydrawer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks the tree the same way whether or not it was attached.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a ConstraintLayout; findViewById searches the root and
     * all of its descendants, so the ids may sit at any depth.
     */
    @NonNull
    public static MydrawerLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break from this labeled block skips the return below and lands on the throw, with id
        // still holding the lookup that failed.
        missingId: {
            // If the root is of another type, this cast fails with ClassCastException before any
            // id lookup runs.
            ConstraintLayout drawer = (ConstraintLayout) rootView;

            // Lookups run in a fixed order. For example, if imageView15 and navFeedback are found
            // but navHud is absent, the break leaves id as R.id.navHud and the exception names
            // navHud.
            id = R.id.imageView15;
            ImageView imageView15 = rootView.findViewById(id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.navFeedback;
            AppCompatTextView navFeedback = rootView.findViewById(id);
            if (navFeedback == null) {
                break missingId;
            }

            id = R.id.navHud;
            AppCompatTextView navHud = rootView.findViewById(id);
            if (navHud == null) {
                break missingId;
            }

            id = R.id.navMoreApps;
            AppCompatTextView navMoreApps = rootView.findViewById(id);
            if (navMoreApps == null) {
                break missingId;
            }

            id = R.id.navPrivacy;
            AppCompatTextView navPrivacy = rootView.findViewById(id);
            if (navPrivacy == null) {
                break missingId;
            }

            id = R.id.navRate;
            AppCompatTextView navRate = rootView.findViewById(id);
            if (navRate == null) {
                break missingId;
            }

            id = R.id.navRemoveAds;
            AppCompatTextView navRemoveAds = rootView.findViewById(id);
            if (navRemoveAds == null) {
                break missingId;
            }

            id = R.id.navSettings;
            AppCompatTextView navSettings = rootView.findViewById(id);
            if (navSettings == null) {
                break missingId;
            }

            id = R.id.navShare;
            AppCompatTextView navShare = rootView.findViewById(id);
            if (navShare == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = rootView.findViewById(id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            AppCompatTextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only after all eleven lookups have succeeded.
            return new MydrawerLayoutBinding((ConstraintLayout) rootView, drawer, imageView15, navFeedback, navHud,
                    navMoreApps, navPrivacy, navRate, navRemoveAds, navSettings, navShare, textView16, tvVersion);
        }
        // getResourceName turns the int id into the "package:type/entry" form, so the message
        // shows the layout's own name for the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, keeps bind's @NonNull result guaranteed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
