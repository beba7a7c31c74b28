/*
 * Feeds a ViewPager from the activity's mediaUris, read afresh on every call, so the page count
 * follows that list. Each page is a new ImageView filled by Glide, added to the container and
 * returned as its own key. isViewFromObject relies on that identity, and destroyItem removes that
 * same view.
 */
package ui;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.solvonix.statussaver.whatsappstatussaver.Activity.PreviewActivity;

/**
 * The pages of PreviewActivity: one image view per Uri of its mediaUris.
 */
public class PreviewPagerAdapter extends PagerAdapter {
    public final PreviewActivity activity;

    public PreviewPagerAdapter(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.mediaUris.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        // mediaUris is cast element by element, so it must hold only Uris or this throws
        // ClassCastException.
        Glide.with(activity).load((Uri) activity.mediaUris.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
