/*
 * Binds activity_video_view. bind looks up the VideoView by id under the root and returns the
 * binding, and inflate builds the layout detached before passing it to bind. When the video view
 * is absent, bind names the missing id in a NullPointerException instead of returning a partial
 * binding.
 */
package com.solvonix.statussaver.whatsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvonix.statussaver.whatsappstatussaver.R;

/**
 * Holds the activity_video_view views: a RelativeLayout root centring the video.
 */
public final class ActivityVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView videoFull;

  private ActivityVideoViewBinding(@NonNull RelativeLayout rootView, @NonNull VideoView videoFull) {
    this.rootView = rootView;
    this.videoFull = videoFull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to the shared error path below, with id
    // still holding the id that was looked up.
    missingId: {
      id = R.id.video_full;
      VideoView videoFull = ViewBindings.findChildViewById(rootView, id);
      if (videoFull == null) {
        break missingId;
      }
      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException even when the video view exists.
      return new ActivityVideoViewBinding((RelativeLayout) rootView, videoFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
