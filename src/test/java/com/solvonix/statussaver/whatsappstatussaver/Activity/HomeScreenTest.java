/*
 * Drives MainActivity under Robolectric through its splash, home cards, storage permission flow
 * and navigation drawer, and checks the ad settings it reads at start. Each test builds the
 * activity with start(), which waits out the splash and empties the record of started screens,
 * then reads each screen that its own actions launch, in order, through next(). Ads, click counts
 * and the remote settings folder live in static fields and a system property. setUp therefore puts
 * them back to a known start, and tearDown restores SDK_INT, which some tests lower.
 */
package com.solvonix.statussaver.whatsappstatussaver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.solvonix.statussaver.whatsappstatussaver.Activity.saved_statuses.SavedStatusesActivity;
import com.solvonix.statussaver.whatsappstatussaver.Activity.status.StatusesActivity;
import com.solvonix.statussaver.whatsappstatussaver.R;
import com.solvonix.statussaver.whatsappstatussaver.Utils.Const;
import com.solvonix.statussaver.whatsappstatussaver.WhatsApp;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import ads.AdManager;
import com.google.firebase.provider.FirebaseInitProvider;
import store.StatusStore;

/** Start, home cards with their ad gate and storage permission, drawer, remote ad settings. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Gives the start test a fresh folder for its remote settings file; the rule deletes it after
     * each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // Static state outlives a single test, so the loaded ad, the click counter and the
        // first-ad flag are reset here; otherwise the ad pattern of one test would carry into the
        // next.
        AdManager.interstitialAd = null;
        StatusStore.clickCount = 0;
        StatusStore.firstAdShown = false;
        // Ads stay off unless a test turns them on, so card clicks start their screens at once.
        Const.ADMOB_Interstitial_ENABLED = Const.FALSE;
        // Only the start test points this property at its folder; clearing it keeps later tests
        // from reading that settings file.
        System.clearProperty("cloud.database.dir");
    }

    @After
    public void tearDown() {
        // The storage test lowers SDK_INT to reach the permission path, and the static field would
        // keep that value for the tests that follow.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    /**
     * After 3500 ms of main looper time the splash has ended, as the start test shows, so the home
     * screen is ready. Clearing started activities afterwards means next() sees only the screens
     * that the test's own actions start.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /**
     * Takes the oldest started screen not yet read and fails unless it is the given class; when
     * nothing was started, getNextStartedActivity returns null and the call fails on it.
     */
    private Intent next(MainActivity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void startShowsTheHomeScreenAfterTheSplashWithRemoteAdSettings() throws Exception {
        // The settings file turns interstitials on and names an ad unit; the asserts below find
        // both values copied into Const.
        Files.write(new File(folder.getRoot(), "status-saver-default-rtdb.json").toPath(),
                "{\"ADMOB_Interstitial_ENABLED\": \"true\", \"ADMOB_Interstitial\": \"remote-unit\"}".getBytes());
        System.setProperty("cloud.database.dir", folder.getRoot().getPath());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // At 3000 ms the splash is still shown, and 500 ms later it has gone, so the switch falls
        // between those two times.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_splash).getVisibility());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertTrue(RuntimeEnvironment.getApplication() instanceof WhatsApp);
        assertEquals(View.GONE, activity.findViewById(R.id.lay_splash).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.drawer_layout).getVisibility());
        assertEquals("true", Const.ADMOB_Interstitial_ENABLED);
        assertEquals("remote-unit", Const.ADMOB_Interstitial);
        // With interstitials turned on by the file, an interstitial is loaded during start.
        assertNotNull(AdManager.interstitialAd);
        // The splash screen that a notification opens starts on its own too.
        Robolectric.buildActivity(SplashActivity.class).setup();
    }

    @Test
    public void cardsStartTheirScreensThroughTheAdGate() {
        // Clicks here follow the ad pattern of the next test: the first card click shows an ad, so
        // no screen starts until the looper runs, and the second click starts its screen at once.
        Const.ADMOB_Interstitial_ENABLED = Const.TRUE;
        MainActivity activity = start();

        activity.onCrdStatusDownloader(null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Running the main looper lets the held-back start go ahead once the ad is out of the way.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("whatsapp", next(activity, StatusesActivity.class).getStringExtra("which"));
        // This is click two of the pattern, so the start is immediate.
        activity.onCrdWStatusDownloader(null);
        assertEquals("business_whatsapp", next(activity, StatusesActivity.class).getStringExtra("which"));
        // Click three meets an ad again and waits for the looper.
        activity.onCrdDownloader(null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        next(activity, SavedStatusesActivity.class);
        // Click four starts its screen at once.
        activity.onCrdSendMessage(null);
        next(activity, SendMessageActivity.class);

        // Rate and share leave the app directly, outside the ad gate.
        activity.onBtnRateUs(null);
        assertEquals("market://details?id=com.example.statusapp", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onBtnShare(null);
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void adShowsOnTheFirstClickThenEveryAdFrequencyClicks() {
        Const.ADMOB_Interstitial_ENABLED = Const.TRUE;
        MainActivity activity = start();
        // An entry is true when the click started nothing at once, that is, when an ad stood in
        // its way.
        List<Boolean> shown = new ArrayList<>();
        for (int click = 1; click <= 7; click++) {
            // A loaded ad must be present before every click, including right after one was shown,
            // so each shown ad is followed by a new load.
            assertNotNull(AdManager.interstitialAd);
            activity.onCrdSendMessage(null);
            shown.add(shadowOf(activity).getNextStartedActivity() == null);
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(activity).clearNextStartedActivities();
        }
        // Ads come on clicks 1, 3 and 6 of the seven; clicks 2, 4, 5 and 7 start the screen at
        // once.
        assertEquals(List.of(true, false, true, false, false, true, false), shown);
    }

    @Test
    public void storageCardsAskForThePermissionOnApi23To32() {
        // The activity is started first and SDK_INT is lowered afterwards, so only the card clicks
        // run at API 30.
        MainActivity activity = start();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // Without the permission, the card asks with request code 12 and holds back its screen.
        activity.onCrdStatusDownloader(null);
        assertEquals(12, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A denial brings up an explanation dialog whose positive button asks again with the same
        // code.
        activity.onRequestPermissionsResult(12, storage, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The record is emptied here so that next() below can only see a screen started after the
        // grant.
        shadowOf(activity).clearNextStartedActivities();
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(12, shadowOf(activity).getLastRequestedPermission().requestCode);

        // The grant is also made in the shadow application, so that later checks of the permission
        // pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // The granted result starts the screen of the card that asked, here the "whatsapp"
        // statuses.
        activity.onRequestPermissionsResult(12, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("whatsapp", next(activity, StatusesActivity.class).getStringExtra("which"));
        // With the permission now held, the saved statuses card starts at once without asking.
        activity.onCrdDownloader(null);
        next(activity, SavedStatusesActivity.class);
    }

    @Test
    public void drawerOpensAndItsItemsLeadToSettingsShareAndRate() {
        MainActivity activity = start();
        activity.onBtnOpenMenu(null);
        // Sixty steps of 16 ms give the drawer's slide about a second of looper time to finish.
        for (int frame = 0; frame < 60; frame++) {
            // Robolectric draws no frames, so the drawer's slide is stepped here as drawing would.
            activity.drawerLayout.computeScroll();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.navigationView));

        // Each menu action goes through the navigation listener, as a tap on the item would.
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        next(activity, SettingActivity.class);
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_share, 0);
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
