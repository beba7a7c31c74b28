/*
 * Plain holder for the statuses screen's views. Every field is public, mutable and starts null,
 * and nothing in this class fills them, so whoever builds an instance must assign each view before
 * any code reads it.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the bound views of the statuses screen's layout.
 */
public class StatusesBinding {
    public RelativeLayout rootLayout;
    public ImageView typeIcon;
    public ImageButton actionButton;
    public TextView typeTitle;
    public LinearLayout containerLayout;
    public LinearLayout typeLayout;
    public LinearLayout actionsLayout;
    public FrameLayout adContainer;
    public ShimmerFrameLayout shimmerLayout;
    public TabLayout tabLayout;
    public RelativeLayout toolbarLayout;
    public ViewPager2 viewPager;
}
