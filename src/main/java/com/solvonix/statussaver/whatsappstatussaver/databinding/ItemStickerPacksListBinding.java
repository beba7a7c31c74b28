/*
 * Binds the item_sticker_packs_list layout, a CardView root holding two LinearLayouts and three
 * TextViews, and exposes each as a public field. inflate creates the views and passes them to
 * bind, which looks up the five children by id in a fixed order. It builds the binding only if
 * every one of them is present. The root CardView is exposed twice, through getRoot and as
 * stickerStoreRowContainer. A layout that lacks any id fails at bind time with a
 * NullPointerException naming the first missing id, rather than later when a field is used.
 */
package com.solvonix.statussaver.whatsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvonix.statussaver.whatsappstatussaver.R;

public final class ItemStickerPacksListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout stickerPackInfo;

    @NonNull
    public final TextView stickerPackListItemDot;

    @NonNull
    public final TextView stickerPackPublisher;

    @NonNull
    public final TextView stickerPackTitle;

    @NonNull
    public final LinearLayout stickerPacksListItemImageList;

    /**
     * The same object as rootView: bind casts the root and passes it for both.
     */
    @NonNull
    public final CardView stickerStoreRowContainer;

    private ItemStickerPacksListBinding(@NonNull CardView rootView, @NonNull LinearLayout stickerPackInfo,
            @NonNull TextView stickerPackListItemDot, @NonNull TextView stickerPackPublisher,
            @NonNull TextView stickerPackTitle, @NonNull LinearLayout stickerPacksListItemImageList,
            @NonNull CardView stickerStoreRowContainer) {
        this.rootView = rootView;
        this.stickerPackInfo = stickerPackInfo;
        this.stickerPackListItemDot = stickerPackListItemDot;
        this.stickerPackPublisher = stickerPackPublisher;
        this.stickerPackTitle = stickerPackTitle;
        this.stickerPacksListItemImageList = stickerPacksListItemImageList;
        this.stickerStoreRowContainer = stickerStoreRowContainer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStickerPacksListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickerPacksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets the inflater derive layout params, while false keeps the returned view the
        // layout's root instead of parent, which bind requires.
        View root = inflater.inflate(R.layout.item_sticker_packs_list, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStickerPacksListBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break out of this block carries the id that
        // failed. For example, if the first two lookups succeed and the publisher lookup returns
        // null, the error names sticker_pack_publisher and the later ids are never tried.
        missingId: {
            id = R.id.sticker_pack_info;
            LinearLayout stickerPackInfo = ViewBindings.findChildViewById(rootView, id);
            if (stickerPackInfo == null) {
                break missingId;
            }
            id = R.id.sticker_pack_list_item_dot;
            TextView stickerPackListItemDot = ViewBindings.findChildViewById(rootView, id);
            if (stickerPackListItemDot == null) {
                break missingId;
            }
            id = R.id.sticker_pack_publisher;
            TextView stickerPackPublisher = ViewBindings.findChildViewById(rootView, id);
            if (stickerPackPublisher == null) {
                break missingId;
            }
            id = R.id.sticker_pack_title;
            TextView stickerPackTitle = ViewBindings.findChildViewById(rootView, id);
            if (stickerPackTitle == null) {
                break missingId;
            }
            id = R.id.sticker_packs_list_item_image_list;
            LinearLayout stickerPacksListItemImageList = ViewBindings.findChildViewById(rootView, id);
            if (stickerPacksListItemImageList == null) {
                break missingId;
            }
            // The root is cast rather than looked up by id, so a root that is not a CardView
            // throws ClassCastException.
            CardView stickerStoreRowContainer = (CardView) rootView;

            return new ItemStickerPacksListBinding((CardView) rootView, stickerPackInfo,
                    stickerPackListItemDot, stickerPackPublisher, stickerPackTitle, stickerPacksListItemImageList,
                    stickerStoreRowContainer);
        }
        // getResourceName turns the numeric id into its "package:type/entry" name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
