/*
 * Binds view_video_full_screen, a LinearLayout root containing a VideoView and a FrameLayout.
 * inflate creates the views and passes them to bind. bind looks up video_full and then
 * videoViewWrapper, and builds the binding only if both are found. The binding holds only these
 * references, so any playback state lives in the VideoView itself.
 */
package com.solvonix.statussaver.whatsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvonix.statussaver.whatsappstatussaver.R;

public final class ViewVideoFullScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final VideoView videoFull;

    @NonNull
    public final FrameLayout videoViewWrapper;

    private ViewVideoFullScreenBinding(@NonNull LinearLayout rootView, @NonNull VideoView videoFull,
            @NonNull FrameLayout videoViewWrapper) {
        this.rootView = rootView;
        this.videoFull = videoFull;
        this.videoViewWrapper = videoViewWrapper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; false makes the call return the inflated root, which
        // bind casts.
        View root = inflater.inflate(R.layout.view_video_full_screen, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVideoFullScreenBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when video_full is missing the break leaves id at
        // R.id.video_full and the wrapper is never looked up.
        missingId: {
            id = R.id.video_full;
            VideoView videoFull = ViewBindings.findChildViewById(rootView, id);
            if (videoFull == null) {
                break missingId;
            }
            id = R.id.videoViewWrapper;
            FrameLayout videoViewWrapper = ViewBindings.findChildViewById(rootView, id);
            if (videoViewWrapper == null) {
                break missingId;
            }
            // The root is cast, so a root of another type throws ClassCastException.
            return new ViewVideoFullScreenBinding((LinearLayout) rootView, videoFull,
                    videoViewWrapper);
        }
        // Converts the id left by the failed lookup to its "package:id/name" string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
