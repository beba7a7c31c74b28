/*
 * Inflates a saved-file list item inside a MaterialCardView root and exposes two images, an inner
 * layout, and save and share buttons, each found by id. bind checks the five ids in declaration
 * order and stops at the first missing one, which it names in a NullPointerException. If all five
 * are found, it casts the root and builds the holder. Both inflate overloads end in bind, and the
 * root is returned through getRoot.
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

public final class ItemSavedFilesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Present only in this item binding, not in the status item; lookups for it happen before
   * ivThumbnail.
   */
  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final ImageButton share;

  private ItemSavedFilesBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgVideo,
      @NonNull ImageView ivThumbnail, @NonNull RelativeLayout rl1, @NonNull ImageButton save,
      @NonNull ImageButton share) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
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
  public static ItemSavedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a given parent only supplies layout params; when attachToParent
    // is true, parent must be non-null or addView cannot be called.
    View root = inflater.inflate(R.layout.item_saved_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedFilesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.imgVideo;
      // id is set before each search, so after any break it holds the view that was not found.
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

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

      // If the layout root is not a MaterialCardView, this cast throws ClassCastException, and
      // only once all five lookups have passed.
      return new ItemSavedFilesBinding((MaterialCardView) rootView, imgVideo, ivThumbnail, rl1, save,
          share);
    }
    // Example: if imgVideo is present but ivThumbnail and share are both absent, the break at
    // ivThumbnail stops the search, so only ivThumbnail's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
