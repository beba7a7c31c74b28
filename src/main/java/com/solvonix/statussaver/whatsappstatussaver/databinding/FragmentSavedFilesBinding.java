/*
 * Inflates the saved-files screen and exposes a help button, a container, an empty-state layout, a
 * progress bar and a recycler view, all found by id under a SwipeRefreshLayout root. The root is
 * held twice, as rootView for getRoot and as swipeRefreshLayoutFiles, and is taken by a cast
 * instead of a lookup. bind checks the five child ids in a fixed order and stops at the first one
 * missing, which it names in a NullPointerException. Both inflate overloads end in bind.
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

public final class FragmentSavedFilesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnHowTOUSe;

  @NonNull
  public final RelativeLayout filesContainer;

  @NonNull
  public final LinearLayout lolNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewFiles;

  /**
   * Always the same object as rootView, since bind passes the one cast root into both parameters.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutFiles;

  private FragmentSavedFilesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton btnHowTOUSe, @NonNull RelativeLayout filesContainer,
      @NonNull LinearLayout lolNoData, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewFiles,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutFiles) {
    this.rootView = rootView;
    this.btnHowTOUSe = btnHowTOUSe;
    this.filesContainer = filesContainer;
    this.lolNoData = lolNoData;
    this.progressBar = progressBar;
    this.recyclerViewFiles = recyclerViewFiles;
    this.swipeRefreshLayoutFiles = swipeRefreshLayoutFiles;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that a given parent only provides layout params; the
    // attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_saved_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedFilesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.btnHowTOUSe;
      // Lookups run in declaration order, and each one assigns id before searching, so id always
      // names the lookup that failed.
      MaterialButton btnHowTOUSe = ViewBindings.findChildViewById(rootView, id);
      if (btnHowTOUSe == null) {
        break missingId;
      }

      id = R.id.files_container;
      RelativeLayout filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      id = R.id.lolNoData;
      LinearLayout lolNoData = ViewBindings.findChildViewById(rootView, id);
      if (lolNoData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewFiles;
      RecyclerView recyclerViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFiles == null) {
        break missingId;
      }

      // This cast runs only after every child lookup has succeeded; a root of another type throws
      // ClassCastException instead of the missing-view error.
      SwipeRefreshLayout swipeRefreshLayoutFiles = (SwipeRefreshLayout) rootView;

      return new FragmentSavedFilesBinding((SwipeRefreshLayout) rootView, btnHowTOUSe, filesContainer,
          lolNoData, progressBar, recyclerViewFiles, swipeRefreshLayoutFiles);
    }
    // Example: if every view except recyclerViewFiles is present, the last break leaves id on
    // R.id.recyclerViewFiles, and the message gives that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
