/*
 * Wraps the item_sticker_image layout, whose root is itself a SimpleDraweeView, so the binding
 * holds that one view as both its root and stickerPreview. Callers either call inflate, which
 * creates the view and passes it on to bind, or give bind a view that has already been inflated.
 */
package com.solvonix.statussaver.whatsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvonix.statussaver.whatsappstatussaver.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Objects;

public final class ItemStickerImageBinding implements ViewBinding {
    @NonNull
    private final SimpleDraweeView rootView;

    /**
     * The same instance as rootView, because bind passes one cast view for both constructor
     * arguments.
     */
    @NonNull
    public final SimpleDraweeView stickerPreview;

    private ItemStickerImageBinding(@NonNull SimpleDraweeView rootView, @NonNull SimpleDraweeView stickerPreview) {
        this.rootView = rootView;
        this.stickerPreview = stickerPreview;
    }

    @Override
    @NonNull
    public SimpleDraweeView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStickerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params from it; attachToRoot
        // stays false so the call returns the layout's own root rather than parent, which bind
        // needs to cast.
        View root = inflater.inflate(R.layout.item_sticker_image, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStickerImageBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // No child lookup is needed because the root is the only view; a root of another type
        // throws ClassCastException here.
        SimpleDraweeView stickerPreview = (SimpleDraweeView) rootView;
        return new ItemStickerImageBinding((SimpleDraweeView) rootView, stickerPreview);
    }
}
