/*
 * Inflates the exit dialog layout and holds its root LinearLayout, two text buttons and an ad
 * frame as final fields. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find; if all are
 * found, it casts the root and builds the holder.
 */
package com.solvonix.statussaver.whatsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvonix.statussaver.whatsappstatussaver.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnStay;

  @NonNull
  public final FrameLayout nativeAds;

  private ExitDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExit,
      @NonNull TextView btnStay, @NonNull FrameLayout nativeAds) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnStay = btnStay;
    this.nativeAds = nativeAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so a given parent only supplies its layout
    // params; attaching is done separately below. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnStay;
      TextView btnStay = ViewBindings.findChildViewById(rootView, id);
      if (btnStay == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException rather than
      // the missing-view error.
      return new ExitDialogBinding((LinearLayout) rootView, btnExit, btnStay, nativeAds);
    }
    // Example: if btnExit is found but btnStay is not, id still holds R.id.btnStay when the block
    // is left, so the message gives btnStay's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
