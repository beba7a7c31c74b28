/*
 * Inflates the video list screen and exposes a button, an empty-state layout, a progress bar, a
 * recycler view and a container, all found by id, with the SwipeRefreshLayout root held both as
 * rootView and as the swipeRefreshLayout field. bind looks up four child ids, casts the root, then
 * looks up the container last. The first id not found is named in a NullPointerException. The
 * inflate overloads differ only in whether a parent is given.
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

public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnOpenWhatsapp;

  @NonNull
  public final LinearLayout lolNoData;

  @NonNull
  public final ProgressBar prgressBarVideo;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  /**
   * The same object as rootView; bind passes the one cast root into both parameters.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout videosContainer;

  private FragmentVideosBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton btnOpenWhatsapp, @NonNull LinearLayout lolNoData,
      @NonNull ProgressBar prgressBarVideo, @NonNull RecyclerView recyclerViewVideo,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout videosContainer) {
    this.rootView = rootView;
    this.btnOpenWhatsapp = btnOpenWhatsapp;
    this.lolNoData = lolNoData;
    this.prgressBarVideo = prgressBarVideo;
    this.recyclerViewVideo = recyclerViewVideo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.videosContainer = videosContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a given parent only shapes the layout params; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.btnOpenWhatsapp;
      // Each assignment to id comes before its lookup, so after a break id holds the view that was
      // not found.
      MaterialButton btnOpenWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWhatsapp == null) {
        break missingId;
      }

      id = R.id.lolNoData;
      LinearLayout lolNoData = ViewBindings.findChildViewById(rootView, id);
      if (lolNoData == null) {
        break missingId;
      }

      id = R.id.prgressBarVideo;
      ProgressBar prgressBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (prgressBarVideo == null) {
        break missingId;
      }

      id = R.id.recyclerViewVideo;
      RecyclerView recyclerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideo == null) {
        break missingId;
      }

      // Unlike the other screens, the root cast comes before the videos_container lookup, so a
      // root of the wrong type throws ClassCastException even when videos_container is also
      // missing.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.videos_container;
      RelativeLayout videosContainer = ViewBindings.findChildViewById(rootView, id);
      if (videosContainer == null) {
        break missingId;
      }

      return new FragmentVideosBinding((SwipeRefreshLayout) rootView, btnOpenWhatsapp, lolNoData,
          prgressBarVideo, recyclerViewVideo, swipeRefreshLayout, videosContainer);
    }
    // Example: if only videos_container is absent, the four earlier lookups and the cast succeed,
    // id is left on R.id.videos_container, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
