/*
 * Binds item_video_status, a MaterialCardView root holding a thumbnail ImageView, a RelativeLayout
 * named rl1 and two ImageButtons, save and share. inflate creates the views and hands them to
 * bind. bind resolves the four children by id in the order ivThumbnail, rl1, save, share and stops
 * at the first one missing. The binding keeps only these view references and has no other state.
 */
package com.solvonix.statussaver.whatsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvonix.statussaver.whatsappstatussaver.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemVideoStatusBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final ImageButton save;

    @NonNull
    public final ImageButton share;

    private ItemVideoStatusBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivThumbnail,
            @NonNull RelativeLayout rl1, @NonNull ImageButton save, @NonNull ImageButton share) {
        this.rootView = rootView;
        this.ivThumbnail = ivThumbnail;
        this.rl1 = rl1;
        this.save = save;
        this.share = share;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; false makes the call return the inflated root,
        // which bind expects.
        View root = inflater.inflate(R.layout.item_video_status, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoStatusBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break carries the failing id out of the
        // block. If save is missing, share is never looked up and the message names save.
        missingId: {
            id = R.id.ivThumbnail;
            ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }
            id = R.id.rl1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }
            id = R.id.save;
            ImageButton save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }
            id = R.id.share;
            ImageButton share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }
            // The root is cast, not looked up, so a root of another type throws
            // ClassCastException.
            return new ItemVideoStatusBinding((MaterialCardView) rootView, ivThumbnail, rl1, save,
                    share);
        }
        // Converts the failing id to its "package:id/name" string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
