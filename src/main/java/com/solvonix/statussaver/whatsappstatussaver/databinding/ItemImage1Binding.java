/*
 * Inflates a single image list item and holds its RelativeLayout root, exposed both through
 * getRoot and as the constraintLayout field, together with one ImageView found by id. bind casts
 * the root first, then looks up section_label, and throws a NullPointerException naming that id if
 * it is absent. Both inflate overloads end in bind.
 */
package com.solvonix.statussaver.whatsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvonix.statussaver.whatsappstatussaver.R;

public final class ItemImage1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, despite its name; bind fills both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final ImageView sectionLabel;

  private ItemImage1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintLayout, @NonNull ImageView sectionLabel) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a given parent only shapes the layout params; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_image_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImage1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    missingId: {
      // Runs before any lookup, so a root of the wrong type throws ClassCastException before
      // section_label is checked.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

      id = R.id.section_label;
      ImageView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      return new ItemImage1Binding((RelativeLayout) rootView, constraintLayout, sectionLabel);
    }
    // Only one lookup can break out, so the message always names section_label's resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
