/*
 * Binds activity_full_image_screen, whose only view is its root ViewPager, so rootView and
 * viewPager hold the same object. inflate builds the layout without attaching it, adds it to the
 * parent only when asked, and then calls bind.
 */
package com.solvonix.statussaver.whatsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solvonix.statussaver.whatsappstatussaver.R;

/**
 * Holds the activity_full_image_screen views. The root is the ViewPager itself.
 */
public final class ActivityFullImageScreenBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFullImageScreenBinding(@NonNull ViewPager rootView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullImageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullImageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand, so the returned root is the inflated view and
    // not the parent. Here the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_full_image_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullImageScreenBinding bind(@NonNull View rootView) {
    // No lookup by id is needed. A root that is not a ViewPager throws ClassCastException here.
    ViewPager viewPager = (ViewPager) rootView;
    return new ActivityFullImageScreenBinding(viewPager, viewPager);
  }
}
