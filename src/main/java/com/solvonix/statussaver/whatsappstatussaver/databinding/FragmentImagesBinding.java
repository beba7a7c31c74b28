/*
 * Inflates the image list screen and exposes a button, a container, an empty-state layout, a
 * progress bar and a recycler view, each found by id. The SwipeRefreshLayout root is exposed
 * twice: as rootView through getRoot and as the swipeRefreshLayout field. bind checks five child
 * ids in declaration order, stops at the first one that is absent and reports it in a
 * NullPointerException. The root itself is cast, not looked up. The two inflate overloads differ
 * only in whether a parent is given.
 */
package com.solvonix.statussaver.whatsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvonix.statussaver.whatsappstatussaver.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentImagesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnOpenWhatsapp;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final LinearLayout lolNoData;

  @NonNull
  public final ProgressBar prgressBarImage;

  @NonNull
  public final RecyclerView recyclerViewImage;

  /**
   * Holds the same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentImagesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton btnOpenWhatsapp, @NonNull RelativeLayout imageContainer,
      @NonNull LinearLayout lolNoData, @NonNull ProgressBar prgressBarImage,
      @NonNull RecyclerView recyclerViewImage, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnOpenWhatsapp = btnOpenWhatsapp;
    this.imageContainer = imageContainer;
    this.lolNoData = lolNoData;
    this.prgressBarImage = prgressBarImage;
    this.recyclerViewImage = recyclerViewImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so a given parent only shapes the layout params; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.btnOpenWhatsapp;
      // findChildViewById searches beneath rootView, so the root's own id is never matched by
      // these lookups; the refresh layout, being the root, is taken by a cast after them.
      MaterialButton btnOpenWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWhatsapp == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.lolNoData;
      LinearLayout lolNoData = ViewBindings.findChildViewById(rootView, id);
      if (lolNoData == null) {
        break missingId;
      }

      id = R.id.prgressBarImage;
      ProgressBar prgressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (prgressBarImage == null) {
        break missingId;
      }

      id = R.id.recyclerViewImage;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, and only after all five lookups
      // have succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentImagesBinding((SwipeRefreshLayout) rootView, btnOpenWhatsapp,
          imageContainer, lolNoData, prgressBarImage, recyclerViewImage, swipeRefreshLayout);
    }
    // Example: if lolNoData and prgressBarImage are both absent, the break at lolNoData leaves id
    // on R.id.lolNoData, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
