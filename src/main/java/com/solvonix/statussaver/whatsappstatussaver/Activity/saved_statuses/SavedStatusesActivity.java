/*
 * Shows saved statuses on two pager tabs, with a native ad area above them. onCreate inflates the
 * layout, checks for each required child view and builds the binding. Only after that does it
 * start the ad request, set the back button handler, create the progress dialog and run a
 * StatusTask. setupTabs needs that binding, because it fills the ViewPager2 with two
 * StatusFragment pages and links them to the TabLayout. loadNativeAd uses the adRequested and
 * adReady flags to send at most one request per instance and to swap the shimmer placeholder for
 * the ad container once adReady is true. formatFileSize turns a byte count into a readable size.
 */
package com.solvonix.statussaver.whatsappstatussaver.Activity.saved_statuses;

import bindings.SavedStatusesBinding;

import S1.e_2;
import S1.f_2;
import S1.g_2;

import Z1.B_2;
import Z1.E_2;
import Z1.P0_2;
import Z1.Q0_2;
import Z1.Z0_2;
import Z1.j_2;
import Z1.o_2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import c1.l_2;

import callbacks.NativeAdHandler;

import androidx.viewbinding.ViewBindings;
import com.solvonix.statussaver.whatsappstatussaver.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.E9;
import com.google.android.gms.internal.ads.Zb;
import com.google.android.gms.internal.ads.wa;
import com.google.android.material.tabs.TabLayout;

import d2.h_2;

import com.google.android.material.tabs.TabLayoutMediator;

import listeners.ViewClickHandler;

import androidx.appcompat.app.AppCompatActivity;
import ui.StatusTask;

import fragments.FragmentCallback;
import adapters.StatusesPagerAdapter;
import fragments.StatusFragment;

import store.StatusStore;

import tabs.TabTitleProvider;

public class SavedStatusesActivity extends AppCompatActivity implements FragmentCallback {
    public SavedStatusesBinding binding;
    public final static int DEFAULT_TAB = 0;
    public ProgressDialog progressDialog;
    public FrameLayout adContainer;
    /**
     * The pattern gives 24-hour hours and minutes, so 2:05 PM formats as "14:05".
     */
    public final java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("HH:mm");
    /**
     * loadNativeAd sets this to true on its first call, so later calls skip building another
     * request.
     */
    public boolean adRequested = false;
    /**
     * While true, every loadNativeAd call hides the shimmer and shows the ad container.
     */
    public boolean adReady = false;
    public boolean loading = false;
    public ShimmerFrameLayout shimmerLayout;

    /**
     * Reads activity.binding, so it must run only after onCreate has assigned the binding.
     */
    public static void setupTabs(SavedStatusesActivity activity) {
        StatusesPagerAdapter adapter = new StatusesPagerAdapter(activity.getSupportFragmentManager(), activity.getLifecycle(), 0);
        StatusFragment photosFragment = new StatusFragment();
        Bundle photosData = new Bundle();
        // The section numbers 1 and 2 tell each StatusFragment which page it is, and the order of
        // adding sets them at pager positions 0 and 1.
        photosData.putInt("section_number", 1);
        photosFragment.setArguments(photosData);
        adapter.fragments.add(photosFragment);
        StatusFragment videosFragment = new StatusFragment();
        Bundle videosData = new Bundle();
        videosData.putInt("section_number", 2);
        videosFragment.setArguments(videosData);
        adapter.fragments.add(videosFragment);


        ViewPager2 viewPager = activity.binding.viewPager;
        viewPager.setAdapter(adapter);
        TabLayout tabs = activity.binding.tabLayout;
        TabLayoutMediator mediator = new TabLayoutMediator(
                tabs,
                viewPager,
                new TabTitleProvider(1, activity)
        );
        // attach has to come after setAdapter, because TabLayoutMediator throws
        // IllegalStateException when the pager has no adapter yet.
        mediator.attach();

        Intent intent = activity.getIntent();
        // A missing extra means false, so the pager stays on position 0. True selects position 1,
        // the fragment with section number 2.
        boolean isShowVideos = intent.getBooleanExtra("isShowVideo", false);
        if (isShowVideos) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusStore.applyLanguage(this, StatusStore.language);

        // The view is inflated with no parent, and its root is later cast to RelativeLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_saved_statuses, null, false);
        // Each required child view is looked up; the id being looked up is reported if it is missing
        int missingId = R.id.btn_back;
        ImageView backButton = ViewBindings.findChildViewById(view, R.id.btn_back);
        if (backButton != null) {
            missingId = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(view, R.id.header_layout);
            if (headerLayout != null) {
                missingId = R.id.native_ad_container;
                FrameLayout adFrame = ViewBindings.findChildViewById(view, R.id.native_ad_container);
                if (adFrame != null) {
                    missingId = R.id.toolbar_layout;
                    RelativeLayout toolbarLayout = ViewBindings.findChildViewById(view, R.id.toolbar_layout);
                    if (toolbarLayout != null) {
                        missingId = R.id.shimmer_layout;
                        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(view, R.id.shimmer_layout);
                        if (shimmer != null) {
                            missingId = R.id.tab_layout;
                            TabLayout tabs = ViewBindings.findChildViewById(view, R.id.tab_layout);
                            if (tabs != null) {
                                missingId = R.id.view_pager;
                                ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.view_pager);
                                if (viewPager != null) {
                                    // This point is reached only when all seven lookups returned a
                                    // view. The binding must exist before loadNativeAd runs,
                                    // because that method reads the shimmerLayout and adContainer
                                    // fields assigned just below.
                                    RelativeLayout root = (RelativeLayout) view;
                                    binding = new SavedStatusesBinding(root, backButton, headerLayout, adFrame, toolbarLayout, shimmer, tabs, viewPager);
                                    setContentView(root);
                                    this.shimmerLayout = binding.shimmerLayout;
                                    this.adContainer = binding.adContainer;
                                    loadNativeAd();
                                    binding.backButton.setOnClickListener(new ViewClickHandler(4, this));
                                    progressDialog = new ProgressDialog(this);
                                    progressDialog.setMessage("Getting Videos..");
                                    // The return skips the exception at the end of the method,
                                    // which is thrown only on the failure path.
                                    StatusTask statusTask = new StatusTask(this);
                                    statusTask.execute();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the first lookup that returned null. Its resource name
        // is put into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Resets loading, then on the first call shows the shimmer and builds a single native ad
     * request from the admov_id ad unit string. Every call ends by checking adReady.
     */
    public final void loadNativeAd() {
        loading = false;

        if (!adRequested) {
            shimmerLayout.setVisibility(View.VISIBLE);
            adRequested = true;
            l_2 nativeAdOptions = new l_2();
            nativeAdOptions.a = false;
            nativeAdOptions.b = false;
            nativeAdOptions.c = false;
            String ad_unit = getString(R.string.admov_id);
            A1.c_2 adSdkClient = o_2.f.b;
            Zb zb = new Zb();
            Z0_2 adOptions = null;
            j_2 builder = new j_2(adSdkClient, this, ad_unit, zb);
            E_2 nativeAdService = (E_2) builder.d(this, false);
            NativeAdHandler wrapper = new NativeAdHandler(18, this);
            // Each remote call has its own try block. A RemoteException while adding the listener
            // or the options is logged, and building the loader goes on.
            try {
                nativeAdService.J3(new wa(1, wrapper));
            } catch (RemoteException e) {
                h_2.h("Failed to add google native ad listener", e);
            }
            try {
                adOptions = new Z0_2(nativeAdOptions);
                E9 optionsParcel = new E9(4, false, -1, false, 1, adOptions, false, 0, 0, false, 0);
                nativeAdService.S0(optionsParcel);
            } catch (RemoteException e) {
                h_2.h("Failed to specify native ad options", e);
            }
            e_2 adLoader = null;
            try {
                B_2 nativeAdHandle = nativeAdService.d();
                adLoader = new e_2(this, nativeAdHandle);
            } catch (RemoteException e) {
                h_2.e("Failed to build AdLoader.", e);
                Q0_2 listener = new Q0_2();
                P0_2 loader = new P0_2(listener);
                adLoader = new e_2(this, loader);
            }
            f_2 requestConfig = new f_2(5);
            adLoader.a(new g_2(requestConfig));
        }
        // This check runs on every call, even after the request has been sent, so calling again
        // once adReady is true reveals the ad.
        if (adReady) {
            shimmerLayout.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scales a byte count by 1024 per step and formats it to two decimals. For example, 1,572,864
     * bytes is 1536 KB, which is 1.5 MB, giving "1.50 MB". Zero or negative sizes skip all
     * formatting and give null.
     */
    public static String formatFileSize(long size) {
        if (size > 0) {
            // Dividing by 1024D gives floating-point results, so 1536 bytes is 1.5 KB and not 1.
            double kiloBytes = size / 1024D;
            // Sizes from 1 to 1023 bytes give under 1 KB and return here. For example, 512 bytes
            // is 0.5 KB, and give null.
            if (kiloBytes < 1 && kiloBytes > 0) {
                return null;
            }
            double megaBytes = kiloBytes / 1024;
            String fileSize;
            String unit;
            // The first unit whose next step would fall below 1 is used. For example,
            // 5,000,000,000 bytes is about 4,768.37 MB and 4.66 GB, which gives "4.66 GB".
            if (megaBytes < 1) {
                // String.format uses the default locale, so in some locales the decimal separator
                // is a comma, as in "1,50 MB".
                fileSize = String.format("%.2f", kiloBytes);
                unit = " KB";
            } else {
                double gigaBytes = megaBytes / 1024;
                if (gigaBytes < 1) {
                    fileSize = String.format("%.2f", megaBytes);
                    unit = " MB";
                } else {
                    double teraBytes = gigaBytes / 1024;
                    if (teraBytes < 1) {
                        fileSize = String.format("%.2f", gigaBytes);
                        unit = " GB";
                    } else {
                        // Sizes of 1024 GB or more stay in terabytes without limit, so 2^41 bytes
                        // gives "2.00 TB".
                        fileSize = String.format("%.2f", teraBytes);
                        unit = " TB";
                    }
                }
            }
            return fileSize.concat(unit);
        }
        return null;
    }
}
