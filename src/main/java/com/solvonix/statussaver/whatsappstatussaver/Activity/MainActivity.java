/*
 * Runs the home screen. onCreate takes one of three paths. Returning from settings, it shows the
 * main content at once. When a notification supplied a package name, it opens that store listing
 * and finishes. Otherwise it shows the splash while it starts ads, loads an interstitial, listens
 * to the Firebase Realtime Database root and posts a delayed task. setupMainContent swaps the
 * splash for the drawer layout and wires navigation and preferences. The status and saved-status
 * cards set selectedType and pass checkStoragePermission, and they and the send-message card then
 * share one click counter in StatusStore that decides whether the AdManager interstitial shows
 * first.
 */
package com.solvonix.statussaver.whatsappstatussaver.Activity;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.internal.Preconditions;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;

import callback.CallbackDispatcher;

import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import ads.AdManager;

import com.google.firebase.FirebaseApp;

import com.bumptech.glide.Glide;
import com.solvonix.statussaver.whatsappstatussaver.Activity.saved_statuses.SavedStatusesActivity;
import com.solvonix.statussaver.whatsappstatussaver.Activity.status.StatusesActivity;
import com.solvonix.statussaver.whatsappstatussaver.R;
import com.google.android.gms.ads.MobileAds;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.navigation.NavigationView;

import androidx.core.content.ContextCompat;

import text.TextUtil;

import prefs.AppPreferences;

import sync.DatabaseListener;

import ui.AdCallback;
import ui.AdsInitListener;
import androidx.appcompat.app.AppCompatActivity;
import ui.MainTimer;
import ui.PermissionDialogListener;
import ui.StatusAdCallback;
import ui.TaskDispatcher;

import store.StatusStore;

public class MainActivity extends AppCompatActivity {
    public static final int zero=0;
    /**
     * Request codes that link permission prompts to onRequestPermissionsResult. Only the storage
     * code (12) is handled there, so the answer to the notification prompt (13) is not acted on.
     */
    public final int storagePermissionRequest;
    public final int notificationPermissionRequest;
    public NavigationView navigationView;
    /**
     * Holds "whatsapp", "business_whatsapp" or "downloaded_status". It must be set before
     * checkStoragePermission runs, because onRequestPermissionsResult reads it after the system
     * prompt to decide where to continue.
     */
    public String selectedType;
    public DrawerLayout drawerLayout;
    public AppPreferences preferences;
    public FrameLayout adContainer;

    /**
     * Starts false, and setupMainContent starts redirectTimer only while it is still false.
     * Nothing in this class sets it to true.
     */
    public boolean timerFinished;
    public CountDownTimer redirectTimer;
    public RelativeLayout splashLayout;
    public TextView messageText;

    public MainActivity() {
        this.storagePermissionRequest = 12;
        this.notificationPermissionRequest = 13;
        this.timerFinished=false;
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE only on API 23 to 32 and returns true on every other level.
     * When the permission is missing it starts the system request and returns false, so the caller
     * stops and onRequestPermissionsResult carries the action on.
     */
    public final boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            int readResult = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (readResult == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(MainActivity.this, permissions, storagePermissionRequest);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Hides the splash, shows the drawer and asks for notification permission on API 33 and up. It
     * then wires the navigation drawer and restores the last chosen type. preferences is first
     * created here, so the card handlers that write to it depend on this having run.
     */
    public final void setupMainContent() {
        StatusStore.applyLanguage(this, StatusStore.language);
        splashLayout.setVisibility(View.GONE);
        drawerLayout.setVisibility(View.VISIBLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, notificationPermissionRequest);
            }
        }

        navigationView = this.findViewById(R.id.nav_view);
        adContainer = this.findViewById(R.id.native_ad_container);

        preferences = new AppPreferences(this);
        try {
            AdManager.refreshAds(MainActivity.this);
        } catch (Exception ignored) {
        }
        navigationView.setNavigationItemSelectedListener(new CallbackDispatcher(21,this));

        selectedType = preferences.get("whatsapp_type_key");

        if(!timerFinished){
            redirectTimer=new MainTimer(this);
            redirectTimer.start();
        }
    }

    /**
     * The counter is incremented before the test, so the ad decision sees the new count. When the
     * interstitial shows, this method does not start StatusesActivity; instead StatusAdCallback
     * receives the type. Otherwise the list opens directly with the type in the "which" extra.
     */
    public final void openStatuses(String type) {
        StatusStore.clickCount++;
        // The interstitial shows on the first click, then once every adFrequency clicks.
        if (AdManager.interstitialAd!=null && (!StatusStore.firstAdShown || StatusStore.clickCount % StatusStore.adFrequency == 0)) {
            StatusStore.firstAdShown = true;
            AdManager.interstitialAd.show(MainActivity.this);
            AdManager.interstitialAd.setFullScreenContentCallback(new StatusAdCallback(this,type,0));
        } else {
            Intent intent = new Intent(MainActivity.this, StatusesActivity.class);
            intent.putExtra("which", type);
            startActivity(intent);
        }
    }

    /**
     * The catch keeps the screen alive when no app accepts the plain-text share intent.
     */
    public final void shareApp(){
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "To save WhatsApp status or Whatsapp Stickers, download this app\n" + "https://play.google.com/store/apps/details?id=com.example.statusapp");
            shareIntent.setType("text/plain");
            startActivity(shareIntent);
        } catch (Exception ignored) {
        }
    }

    public void onBtnOpenMenu(View v) {
        boolean isOpen = drawerLayout.isDrawerOpen(Gravity.START);

        if (isOpen) {
            drawerLayout.closeDrawers();
        } else {
            // openDrawer throws IllegalArgumentException when the layout has no drawer with the
            // START gravity.
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusStore.applyLanguage(this, StatusStore.language);
        this.setContentView(R.layout.activity_main);

        splashLayout=this.findViewById(R.id.lay_splash);
        drawerLayout=this.findViewById(R.id.drawer_layout);
        messageText=this.findViewById(R.id.txt_splash);

        // Caller_Name is set only by SettingActivity's back handling, and it skips the splash, ad
        // start-up and database listener.
        String callerName=this.getIntent().getStringExtra("Caller_Name");
        if(callerName!=null && callerName.equals("SettingActivity")) {
            this.setupMainContent();
        }else{
            // new_app_link comes from the tap intent built in FirebaseMessagingServices. If the
            // store app cannot be opened the error is ignored, but the activity still finishes.
            String packageName=this.getIntent().getStringExtra("new_app_link");

            if(packageName!=null && !packageName.isEmpty()){
                Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName));
                try {
                    startActivity(marketIntent);
                } catch (Exception ignored) {
                }
                finish();
            }else {
                try {
                    MobileAds.initialize(this, new AdsInitListener());
                }catch (Exception ignored){}
                AdManager.loadInterstitial(this);
                try {
                    AdManager.refreshAds(this);
                } catch (Exception ignored) {
                }

                // Resolves the default database instance from the app's options.
                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                // checkNotDeleted throws once the app instance has been deleted, so it is repeated
                // before each read of the options.
                firebaseApp.checkNotDeleted();
                String databaseUrl = firebaseApp.options.databaseUrl;
                // With no database URL in the options, the root URL is derived from the project ID
                // plus the default database host suffix. Without a project ID there is nothing to
                // derive from, so it throws.
                if (databaseUrl == null) {
                    firebaseApp.checkNotDeleted();
                    if (firebaseApp.options.projectId == null) {
                        throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                    }
                    StringBuilder urlBuilder = new StringBuilder("https://");
                    firebaseApp.checkNotDeleted();
                    databaseUrl = TextUtil.appendAll(urlBuilder, firebaseApp.options.projectId, "-default-rtdb.firebaseio.com");
                }
                FirebaseDatabase root;
                // Validation and the provider lookup run under the FirebaseDatabase class lock, so
                // they cannot interleave with other code that synchronises on that class.
                synchronized (FirebaseDatabase.class) {
                    if (TextUtils.isEmpty(databaseUrl)) {
                        throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                    }
                    FirebaseDatabaseComponent provider = (FirebaseDatabaseComponent) firebaseApp.get(FirebaseDatabaseComponent.class);
                    Preconditions.checkNotNull(provider, "Firebase Database component is not present.");
                    // The URL must name only the database root. A URL whose parsed path is
                    // non-empty, such as one ending in /users, is rejected.
                    ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
                    if (!parsedUrl.path.isEmpty()) {
                        throw new DatabaseException("Specified Database URL '" + databaseUrl
                                + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                                + parsedUrl.path.toString());
                    }
                    root = provider.get(parsedUrl.repoInfo);
                }
                // Attached at the root, so the listener receives the whole database snapshot once
                // and again after every change anywhere in it.
                root.getReference().addValueEventListener(new DatabaseListener(23,this));

                ImageView messageImage=this.findViewById(R.id.img_splash);
                Glide.with(this).load(R.drawable.splash_logo).into(messageImage);
                // Delay in milliseconds. The Handler binds to the main thread's looper, so the
                // task runs there 3.5 seconds after onCreate.
                int delay=3500;
                Handler handler = new Handler();
                handler.postDelayed(new TaskDispatcher(29,this), delay);
            }
        }
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
    }

    /**
     * The choice is saved before the permission check, so if the prompt appears,
     * onRequestPermissionsResult reopens this list. The business card below follows the same flow.
     */
    public void onCrdStatusDownloader(View view) {
        selectedType = "whatsapp";
        preferences.put("whatsapp_type_key", "whatsapp");
        if (checkStoragePermission()) {
            openStatuses(selectedType);
        }
    }

    public void onCrdWStatusDownloader(View view) {
        preferences.put("whatsapp_type_key", "business_whatsapp");
        selectedType = "business_whatsapp";
        if (checkStoragePermission()) {
            openStatuses(selectedType);
        }
    }

    /**
     * Unlike the status cards, the ad decision comes before the permission check, so an
     * interstitial can show while storage access is still missing. Here AdCallback gets code 0.
     */
    public void onCrdDownloader(View v) {
        selectedType = "downloaded_status";
        StatusStore.clickCount++;
        // Example with adFrequency 3 and an ad loaded each time: counter values 1, 3, 6 and 9 show
        // the interstitial, and 2, 4, 5, 7 and 8 go straight through.
        if (AdManager.interstitialAd!=null && (!StatusStore.firstAdShown || StatusStore.clickCount % StatusStore.adFrequency == 0)) {
            StatusStore.firstAdShown = true;
            AdManager.interstitialAd.show(MainActivity.this);
            AdManager.interstitialAd.setFullScreenContentCallback(new AdCallback(this, 0));
        } else {
            if (checkStoragePermission()) {
                Intent i = new Intent(MainActivity.this, SavedStatusesActivity.class);
                startActivity(i);
            }
        }
    }

    /**
     * Needs no storage permission, but it shares the same counter, so it can also trigger the
     * interstitial (AdCallback code 1).
     */
    public void onCrdSendMessage(View v) {
        StatusStore.clickCount++;
        if (AdManager.interstitialAd!=null && (!StatusStore.firstAdShown || StatusStore.clickCount % StatusStore.adFrequency == 0)) {
            StatusStore.firstAdShown = true;
            AdManager.interstitialAd.show(MainActivity.this);
            AdManager.interstitialAd.setFullScreenContentCallback(new AdCallback(this, 1));
        } else {
            Intent i = new Intent(MainActivity.this, SendMessageActivity.class);
            startActivity(i);
        }
    }

    public void onBtnRateUs(View view) {
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.statusapp"));
            startActivity(marketIntent);
        } catch (Exception ignored) {
        }
    }

    public void onBtnShare(View view) {
        shareApp();
    }

    /**
     * On a grant, either status type goes through openStatuses. Any other selectedType replays
     * onCrdDownloader, which increments the click counter again. An empty result, as from a
     * cancelled prompt, counts as a denial and shows a dialog whose buttons use
     * PermissionDialogListener codes 0 and 1.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == storagePermissionRequest) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                String type = "";
                if (selectedType.equals("whatsapp")) {
                    type = "whatsapp";
                } else if (selectedType.equals("business_whatsapp")) {
                    type = "business_whatsapp";
                } else {
                    onCrdDownloader(null);
                    return;
                }
                openStatuses(type);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setMessage("You need to give permission to access feature.");
                PermissionDialogListener cancelListener = new PermissionDialogListener(this, 0);
                builder.setNegativeButton("CANCEL", cancelListener);
                PermissionDialogListener grantListener = new PermissionDialogListener(this, 1);
                builder.setPositiveButton("GIVE PERMISSION", grantListener);
                builder.create().show();
            }
        }
    }
}
