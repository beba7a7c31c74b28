/*
 * Binds view_image_full_screen, a LinearLayout root with one required ImageView, img. inflate
 * builds the views and passes them to bind, which does a single lookup and throws if it fails.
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

public final class ViewImageFullScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    private ViewImageFullScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewImageFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewImageFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params; false keeps the returned view the layout's own root.
        View root = inflater.inflate(R.layout.view_image_full_screen, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewImageFullScreenBinding bind(@NonNull View rootView) {
        int id = R.id.img;
        ImageView img = ViewBindings.findChildViewById(rootView, id);
        // A missing img is reported at bind time with its resource name, so the field is never
        // null afterwards.
        if (img == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast rather than looked up; a root that is not a LinearLayout throws
        // ClassCastException.
        return new ViewImageFullScreenBinding((LinearLayout) rootView, img);
    }
}
