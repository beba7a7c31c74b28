/*
 * Binds item_sticker_packs_list_image, a layout that is a single SimpleDraweeView, so the root and
 * stickerPackListItemImage are one object. inflate builds the view and passes it to bind. bind
 * only null-checks and casts it, with no lookups by id.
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

public final class ItemStickerPacksListImageBinding implements ViewBinding {
    @NonNull
    private final SimpleDraweeView rootView;

    /**
     * Always the same instance that getRoot returns.
     */
    @NonNull
    public final SimpleDraweeView stickerPackListItemImage;

    private ItemStickerPacksListImageBinding(@NonNull SimpleDraweeView rootView,
            @NonNull SimpleDraweeView stickerPackListItemImage) {
        this.rootView = rootView;
        this.stickerPackListItemImage = stickerPackListItemImage;
    }

    @Override
    @NonNull
    public SimpleDraweeView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStickerPacksListImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickerPacksListImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; false keeps the returned view the inflated root,
        // which bind then casts.
        View root = inflater.inflate(R.layout.item_sticker_packs_list_image, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStickerPacksListImageBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException labelled "rootView" before the cast. A non-null
        // root that is not a SimpleDraweeView throws ClassCastException instead.
        Objects.requireNonNull(rootView, "rootView");
        SimpleDraweeView stickerPackListItemImage = (SimpleDraweeView) rootView;
        return new ItemStickerPacksListImageBinding((SimpleDraweeView) rootView,
                stickerPackListItemImage);
    }
}
