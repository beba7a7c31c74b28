/*
 * Immutable holder for the saved statuses screen's views. The constructor takes every view already
 * found and only stores it, so finding, inflating and checking the views is up to the caller.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The view binding of activity_saved_statuses.
 */
public class SavedStatusesBinding {
    public final RelativeLayout rootView;
    public final ImageView backButton;
    public final LinearLayout headerLayout;
    public final FrameLayout adContainer;
    public final RelativeLayout toolbarLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * The parameters are positional. rootView and toolbarLayout are both RelativeLayouts, so
     * passing them in swapped order still compiles and binds the wrong views.
     */
    public SavedStatusesBinding(RelativeLayout rootView, ImageView backButton, LinearLayout headerLayout, FrameLayout adContainer,
                       RelativeLayout toolbarLayout, ShimmerFrameLayout shimmerLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.adContainer = adContainer;
        this.toolbarLayout = toolbarLayout;
        this.shimmerLayout = shimmerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
