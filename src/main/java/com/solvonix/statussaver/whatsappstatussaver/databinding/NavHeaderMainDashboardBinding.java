/*
 * Binds nav_header_main_dashboard, a LinearLayout root with one required ImageView. inflate
 * produces the views and passes them to bind. Because bind needs only one lookup, it checks the
 * result inline instead of using the labelled block the multi-view bindings use.
 */
package com.solvonix.statussaver.whatsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvonix.statussaver.whatsappstatussaver.R;

public final class NavHeaderMainDashboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    private NavHeaderMainDashboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderMainDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderMainDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params; false keeps the returned view the layout root that bind
        // casts.
        View root = inflater.inflate(R.layout.nav_header_main_dashboard, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderMainDashboardBinding bind(@NonNull View rootView) {
        int id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        // A layout without R.id.imageView fails here with a NullPointerException naming that id,
        // so the field is never left null.
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast, so it must be a LinearLayout or a ClassCastException follows.
        return new NavHeaderMainDashboardBinding((LinearLayout) rootView, imageView);
    }
}
