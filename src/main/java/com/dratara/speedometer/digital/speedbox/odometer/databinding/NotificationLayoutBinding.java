/*
 * Holds typed references to the views of the notification layout, whose root is a RelativeLayout.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order and throws,
 * naming the first id it cannot find. Field names follow the ids with underscores removed, so
 * R.id.tvAVGSpeed_notif becomes tvAVGSpeedNotif. rlLayout is the root itself rather than a
 * looked-up child.
 */
package com.dratara.speedometer.digital.speedbox.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratara.speedometer.digital.speedbox.odometer.R;

/**
 * Built only by bind, so every public field refers to a view that was found.
 */
public final class NotificationLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton imgClose;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Same object as rootView, obtained by casting the root.
     */
    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final TextView tvAVGSpeedNotif;

    @NonNull
    public final TextView tvDistanceNotif;

    @NonNull
    public final TextView tvMaxSpeedNotif;

    @NonNull
    public final TextView tvtitle;

    @NonNull
    public final ImageButton uiNotificationPlayerButton;

    /**
     * Stores the views as given; it runs only after bind has checked them all.
     */
    private NotificationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton imgClose,
            @NonNull LinearLayout linearLayout, @NonNull RelativeLayout rlLayout,
            @NonNull TextView tvAVGSpeedNotif, @NonNull TextView tvDistanceNotif,
            @NonNull TextView tvMaxSpeedNotif, @NonNull TextView tvtitle,
            @NonNull ImageButton uiNotificationPlayerButton) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.linearLayout = linearLayout;
        this.rlLayout = rlLayout;
        this.tvAVGSpeedNotif = tvAVGSpeedNotif;
        this.tvDistanceNotif = tvDistanceNotif;
        this.tvMaxSpeedNotif = tvMaxSpeedNotif;
        this.tvtitle = tvtitle;
        this.uiNotificationPlayerButton = uiNotificationPlayerButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true with a null parent fails at addView, so callers attaching must
     * supply a container.
     */
    @NonNull
    public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching still sizes the root from parent's layout
        // params; addView below does the attaching.
        View root = inflater.inflate(R.layout.notification_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Seven children are searched; the order below decides which missing id is reported when
     * several are absent.
     */
    @NonNull
    public static NotificationLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any break leaves this block with id set to the failed lookup and goes to the throw after
        // it.
        missingId: {
            id = R.id.imgClose;
            ImageButton imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException only after imgClose and linearLayout are found; if either of
            // those is missing, the NullPointerException comes first.
            RelativeLayout rlLayout = (RelativeLayout) rootView;

            // The id uses the underscore spelling from the layout, while the field drops it.
            id = R.id.tvAVGSpeed_notif;
            TextView tvAVGSpeedNotif = rootView.findViewById(id);
            if (tvAVGSpeedNotif == null) {
                break missingId;
            }

            id = R.id.tvDistance_notif;
            TextView tvDistanceNotif = rootView.findViewById(id);
            if (tvDistanceNotif == null) {
                break missingId;
            }

            id = R.id.tvMaxSpeed_notif;
            TextView tvMaxSpeedNotif = rootView.findViewById(id);
            if (tvMaxSpeedNotif == null) {
                break missingId;
            }

            id = R.id.tvtitle;
            TextView tvtitle = rootView.findViewById(id);
            if (tvtitle == null) {
                break missingId;
            }

            id = R.id.ui_notification_player_button;
            ImageButton uiNotificationPlayerButton = rootView.findViewById(id);
            if (uiNotificationPlayerButton == null) {
                break missingId;
            }

            // The root is cast again here; the earlier cast has already shown it to be a
            // RelativeLayout.
            return new NotificationLayoutBinding((RelativeLayout) rootView, imgClose, linearLayout, rlLayout,
                    tvAVGSpeedNotif, tvDistanceNotif, tvMaxSpeedNotif, tvtitle, uiNotificationPlayerButton);
        }
        // Converts the failed int id back to its resource name, so the message shows the view's
        // name from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
