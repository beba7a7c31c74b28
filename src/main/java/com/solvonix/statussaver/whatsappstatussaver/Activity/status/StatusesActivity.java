/*
 * Shows the statuses of the messenger type named by the intent extra "which" in two tabs, with a
 * native ad slot above them. onCreate binds the views, starts the ad request and, if either cached
 * list is empty, starts a background load. It then builds a permission dialog and, on API levels
 * above Q, checks persisted URI grants: a matching grant builds the tabs at once, otherwise the
 * dialog is shown. onActivityResult handles the folder picked with request code 2001: it stores
 * the URI in preferences, persists the grant and builds the tabs. Field order matters: whichType
 * must be set before setupTabs, and shimmerLayout and adContainer before loadNativeAd.
 */
package com.solvonix.statussaver.whatsappstatussaver.Activity.status;

import A1.c_2;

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

import adapters.StatusesPagerAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import binding.StatusesBinding;

import c1.l_2;

import callbacks.NativeAdHandler;

import com.solvonix.statussaver.whatsappstatussaver.R;
import com.solvonix.statussaver.whatsappstatussaver.Activity.saved_statuses.SavedStatusesActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.E9;
import com.google.android.gms.internal.ads.Zb;
import com.google.android.gms.internal.ads.wa;
import com.google.android.material.tabs.TabLayout;

import d2.h_2;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.tabs.TabLayoutMediator;

import prefs.AppPreferences;

import statuses.DialogButtonListener;
import statuses.StatusTypeListener;
import statuses.StatusesFragment;
import statuses.TypeSelectListener;

import tabs.TabTitleProvider;

import store.StatusLoader;
import store.StatusStore;

public class StatusesActivity extends AppCompatActivity implements StatusTypeListener {
    public static final int DEFAULT_INDEX;
    public StatusesBinding binding;
    public AppPreferences preferences;
    public ImageView typeIcon;
    public TextView typeTitle;
    /**
     * Read from the launching intent's "which" extra. The code compares it with "whatsapp" and
     * "business_whatsapp" through equals calls on it, so it must be non-null once onCreate reaches
     * those checks.
     */
    public String whichType;
    public String statusesPath;
    public ShimmerFrameLayout shimmerLayout;
    public FrameLayout adContainer;
    public Dialog permissionDialog;
    /**
     * Set when a request starts and never cleared in this class, so loadNativeAd sends at most one
     * request per activity instance.
     */
    public boolean adLoading = false;
    public boolean adLoaded = false;
    public boolean adRetryPending = false;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Starts one ad request, guarded by adLoading, then reveals the ad container if adLoaded is
     * set. The request is assembled in three stages: listener, options, then the loader build.
     */
    public final void loadNativeAd() {
        // Cleared on every call, including calls that send no new request.
        this.adRetryPending = false;
        if (!this.adLoading) {
            // The shimmer stands in for the ad until it loads.
            this.shimmerLayout.setVisibility(View.VISIBLE);
            // Set before the request is built, so a second call made while this one is still
            // pending skips the whole block.
            this.adLoading = true;
            l_2 videoOptions = new l_2();
            videoOptions.a = false;
            videoOptions.b = false;
            videoOptions.c = false;
            String adUnitId = getString(R.string.native_ad_id);
            c_2 adClient = o_2.f.b;
            Zb adapterCreator = new Zb();
            E_2 loaderBuilder = (E_2) new j_2(adClient, this, adUnitId, adapterCreator).d(this, false);
            NativeAdHandler adCallback = new NativeAdHandler(27, this);
            // Each RemoteException in these stages is only logged and the next stage still runs. A
            // failed listener registration still builds and sends a loader, just without the
            // callback.
            try {
                loaderBuilder.J3(new wa(1, adCallback));
            } catch (RemoteException e) {
                h_2.h("Failed to add google native ad listener", e);
            }
            try {
                Z0_2 videoOptionsParcel = new Z0_2(videoOptions);
                loaderBuilder.S0(new E9(4, false, -1, false, 1, videoOptionsParcel, false, 0, 0, false, 0));
            } catch (RemoteException e) {
                h_2.h("Failed to specify native ad options", e);
            }
            e_2 adLoader;
            try {
                B_2 loaderService = loaderBuilder.d();
                adLoader = new e_2(this, loaderService);
            } catch (RemoteException e) {
                h_2.e("Failed to build AdLoader.", e);
                // fall back to a loader that does nothing
                Q0_2 emptyService = new Q0_2();
                P0_2 emptyLoader = new P0_2(emptyService);
                adLoader = new e_2(this, emptyLoader);
            }
            f_2 requestBuilder = new f_2(5);
            adLoader.a(new g_2(requestBuilder));
        }
        // Once an ad has loaded, each call swaps the shimmer for the ad container, whether or not
        // a new request started.
        if (this.adLoaded) {
            this.shimmerLayout.setVisibility(View.GONE);
            this.adContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new adapter holding two StatusesFragment pages, with section_number 1 and then 2
     * and the same type. Both switch branches add the fragment in the same way, so the page order
     * does not depend on mode. It is called from onCreate and again after a successful pick, and
     * each call replaces the pager's adapter.
     */
    public final void setupTabs() {
        StatusesPagerAdapter statusesPagerAdapter = new StatusesPagerAdapter(getSupportFragmentManager(), getLifecycle(), 1);
        Fragment statusesFragment = new StatusesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("section_number", 1);
        bundle.putString("ARG_WHICH_TYPE", this.whichType);
        statusesFragment.setArguments(bundle);
        ArrayList fragments = statusesPagerAdapter.fragments;
        int mode = statusesPagerAdapter.mode;
        switch (mode) {
            case 0:
                fragments.add(statusesFragment);
                break;
            default:
                fragments.add(statusesFragment);
                break;
        }
        Fragment statusesFragment2 = new StatusesFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("section_number", 2);
        bundle2.putString("ARG_WHICH_TYPE", this.whichType);
        statusesFragment2.setArguments(bundle2);
        switch (mode) {
            case 0:
                fragments.add(statusesFragment2);
                break;
            default:
                fragments.add(statusesFragment2);
                break;
        }
        ViewPager2 viewPager = this.binding.viewPager;
        viewPager.setAdapter(statusesPagerAdapter);
        // attach() links the tabs to the pager, so the tab count follows the adapter's two pages.
        new TabLayoutMediator(this.binding.tabLayout, viewPager, new TabTitleProvider(2, this)).attach();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every failure in this method is caught and only printed. A null intent, or a null URI
        // from getData, throws at data.toString() and leaves the activity open with nothing
        // changed.
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            // Any other request code or result, including a cancelled picker, finishes the activity.
            if (requestCode == 2001 && resultCode == RESULT_OK) {
                Uri data = intent.getData();
                // The type picks the preference key. "whatsapp" goes to "waUri", and any other
                // value, including "business_whatsapp", goes to "wbUri". commit writes
                // synchronously before the URI is checked below.
                if (this.whichType.equals("whatsapp")) {
                    AppPreferences appPreferences = this.preferences;
                    String string = data.toString();
                    appPreferences.getClass();
                    AppPreferences.editor.putString("waUri", string);
                    AppPreferences.editor.commit();
                } else {
                    AppPreferences appPreferences2 = this.preferences;
                    String string2 = data.toString();
                    appPreferences2.getClass();
                    AppPreferences.editor.putString("wbUri", string2);
                    AppPreferences.editor.commit();
                }
                // The URI is stored even when it lacks ".Statuses". In that case only the toast
                // appears, no tabs are built, and the activity stays open.
                if (data.toString().contains(".Statuses")) {
                    // Persisting the read and write grant lets the permission loop in onCreate find
                    // it on later launches.
                    getContentResolver().takePersistableUriPermission(data, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    setupTabs();
                } else {
                    Toast.makeText(this, getString(R.string.please_select_a_proper_file), Toast.LENGTH_LONG).show();
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a dialog for choosing the type. The current preference pre-selects a radio button, and
     * TypeSelectListener gets both this activity and the dialog.
     */
    public void onBtnSelectType(View view) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_wa_type);
        RadioGroup radioGroup = dialog.findViewById(R.id.radio_group);
        // An unset type reads as "". Any value other than the two cases leaves no radio
        // button checked.
        String type = this.preferences.get("whatsapp_type_key");
        switch (type) {
            case "business_whatsapp":
                radioGroup.check(R.id.radio_wb);
                break;
            case "whatsapp":
                radioGroup.check(R.id.radio_wa);
                break;
        }
        radioGroup.setOnCheckedChangeListener(new TypeSelectListener(this, dialog));
        // Called after setContentView, so the window is full width and only as tall as its
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the layout is inflated, so whatever it changes applies to the resources read
        // from here on.
        StatusStore.applyLanguage(this, StatusStore.language);
        View view = getLayoutInflater().inflate(R.layout.activity_statuses, null, false);
        int id;
        // bind the layout's views; a missing one ends in the exception below
        missingId:
        {
            // id is assigned before each lookup, so when a view is missing the exception at the
            // end names the resource that was not found.
            id = R.id.img_type;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.btn_type;
            ImageButton buttonView = ViewBindings.findChildViewById(view, id);
            if (buttonView == null) {
                break missingId;
            }
            id = R.id.txt_title;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.lay_container;
            LinearLayout containerView = ViewBindings.findChildViewById(view, id);
            if (containerView == null) {
                break missingId;
            }
            id = R.id.lay_type;
            LinearLayout typeView = ViewBindings.findChildViewById(view, id);
            if (typeView == null) {
                break missingId;
            }
            id = R.id.lay_actions;
            LinearLayout actionsView = ViewBindings.findChildViewById(view, id);
            if (actionsView == null) {
                break missingId;
            }
            id = R.id.native_ad_container;
            FrameLayout adFrame = ViewBindings.findChildViewById(view, id);
            if (adFrame == null) {
                break missingId;
            }
            id = R.id.shimmer_layout;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(view, id);
            if (shimmerView == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabs = ViewBindings.findChildViewById(view, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.toolbar_layout;
            RelativeLayout toolbarView = ViewBindings.findChildViewById(view, id);
            if (toolbarView == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 pager = ViewBindings.findChildViewById(view, id);
            if (pager == null) {
                break missingId;
            }
            RelativeLayout rootView = (RelativeLayout) view;
            StatusesBinding statusesBinding = new StatusesBinding();
            statusesBinding.rootLayout = rootView;
            statusesBinding.typeIcon = iconView;
            statusesBinding.actionButton = buttonView;
            statusesBinding.typeTitle = titleView;
            statusesBinding.containerLayout = containerView;
            statusesBinding.typeLayout = typeView;
            statusesBinding.actionsLayout = actionsView;
            statusesBinding.adContainer = adFrame;
            statusesBinding.shimmerLayout = shimmerView;
            statusesBinding.tabLayout = tabs;
            statusesBinding.toolbarLayout = toolbarView;
            statusesBinding.viewPager = pager;
            this.binding = statusesBinding;
            // The root cast assumes the layout's top element is a RelativeLayout.
            setContentView(rootView);
            this.preferences = new AppPreferences(this);
            this.typeIcon = this.binding.typeIcon;
            this.typeTitle = this.binding.typeTitle;
            this.whichType = getIntent().getStringExtra("which");
            this.shimmerLayout = this.binding.shimmerLayout;
            this.adContainer = this.binding.adContainer;
            // Runs only after shimmerLayout and adContainer are assigned on the lines above,
            // because loadNativeAd uses both.
            loadNativeAd();
            try {
                // A load starts when either the video list or the image list is empty. An
                // exception from the check or the loader is silently dropped.
                if (StatusStore.videoItems.isEmpty() || StatusStore.imageItems.isEmpty()) {
                    new StatusLoader(this).execute(new String[0]);
                }
            } catch (Exception e) {
            }
            this.preferences = new AppPreferences(this);
            // Any type other than "whatsapp" selects the second path. The paths are kept in
            // URL-encoded form.
            this.statusesPath = this.whichType.equals("whatsapp")
                    ? "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
                    : "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses";
            this.permissionDialog = new Dialog(this, R.style.PermissionDialog);
            this.permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // With both cancel options off, neither an outside touch nor back closes the dialog.
            // It closes only through code such as the allow button's listener.
            this.permissionDialog.setCanceledOnTouchOutside(false);
            this.permissionDialog.setCancelable(false);
            this.permissionDialog.setContentView(R.layout.dialog_permission);
            View allowButton = this.permissionDialog.findViewById(R.id.btn_allow);
            TextView messageText = this.permissionDialog.findViewById(R.id.txt_message);
            TextView titleText = this.permissionDialog.findViewById(R.id.txt_title);
            // Only "business_whatsapp" replaces the title; any other type keeps the layout's title
            // text.
            if (this.whichType.equals("business_whatsapp")) {
                titleText.setText(getString(R.string.access_title_business));
            }
            // The message string is parsed as HTML, so markup in the resource is rendered rather
            // than shown as text.
            messageText.setText(Html.fromHtml(getString(R.string.access_message)));
            allowButton.setOnClickListener(new DialogButtonListener(0, this));
            // On API 30 and above the tabs wait for a persisted grant. On Q and below they are
            // built right away without checking.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // access counts only for a granted folder of the selected app:
                // the WhatsApp Business path contains "Business", the WhatsApp one doesn't
                boolean isWhatsapp = this.whichType.equals("whatsapp");
                boolean hasAccess = false;
                if (getContentResolver().getPersistedUriPermissions().size() > 0) {
                    List<UriPermission> persistedUriPermissions = getContentResolver().getPersistedUriPermissions();
                    for (int i = 0; i < persistedUriPermissions.size(); i++) {
                        // Worked case: for "whatsapp", isWhatsapp is true, so a grant whose path
                        // has no "Business" gives false != true and counts. For any other type, a
                        // path containing "Business" counts. Any such grant counts, not only one
                        // for the statuses folder.
                        if (persistedUriPermissions.get(i).getUri().getPath().contains("Business") != isWhatsapp) {
                            hasAccess = true;
                            break;
                        }
                    }
                }
                if (hasAccess) {
                    Dialog dialog = this.permissionDialog;
                    if (dialog != null && dialog.isShowing()) {
                        this.permissionDialog.dismiss();
                    }
                    setupTabs();
                } else {
                    Dialog dialog = this.permissionDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            } else {
                setupTabs();
            }
            // The header follows the stored "whatsapp_type_key" preference, not whichType, so it
            // can differ from the tabs' content. An unset value ("") or "gbwhatsapp" falls to the
            // business icon and title.
            if (this.preferences.get("whatsapp_type_key").equals("whatsapp")) {
                this.typeIcon.setImageDrawable(getDrawable(R.drawable.ic_whatsapp));
                this.typeTitle.setText(getString(R.string.whatsapp_statuses));
            } else {
                this.typeIcon.setImageDrawable(getDrawable(R.drawable.ic_wa_business));
                this.typeTitle.setText(getString(R.string.business_statuses));
            }
            return;
        }
        // Reached only by a break out of the block above. getResourceName turns the last assigned
        // id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public void onBtnCreation(View view) {
        // Opens the saved-statuses screen and leaves this activity on the back stack.
        startActivity(new Intent(this, SavedStatusesActivity.class));
    }

    public void onBtnOpenWhatsapp(View view) {
        String message = getString(R.string.app_whatsapp);
        String type = this.preferences.get("whatsapp_type_key");
        String packageName = "com.whatsapp";
        // This switch is outside the try. "gbwhatsapp" changes only the package and keeps the
        // default message.
        switch (type) {
            case "business_whatsapp":
                message = getString(R.string.app_whatsapp_b);
                packageName = "com.whatsapp.w4b";
                break;
            case "gbwhatsapp":
                packageName = "com.gbwhatsapp";
                break;
            case "whatsapp":
            default:
                break;
        }
        // getLaunchIntentForPackage returns null when the package has no launch intent, for
        // example when it is not installed. The start then throws, and the catch shows the message
        // chosen above, so "gbwhatsapp" shows the default message.
        try {
            startActivity(getPackageManager().getLaunchIntentForPackage(packageName));
        } catch (Exception unused) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }
}
