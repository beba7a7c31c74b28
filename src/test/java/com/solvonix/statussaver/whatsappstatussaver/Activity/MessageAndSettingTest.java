/*
 * Checks two screens. The send-message screen checks its fields and opens a chat link. The
 * settings screen stores the language under "LanguageKey" and returns home without the splash. An
 * applied language holds for the whole process, so tearDown stores an empty value and applies it
 * again, which the last test shows gives English.
 */
package com.solvonix.statussaver.whatsappstatussaver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvonix.statussaver.whatsappstatussaver.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.provider.FirebaseInitProvider;
import prefs.AppPreferences;
import store.StatusStore;

/** Send message (chat link, empty-field errors) and settings (language, back, privacy policy). */
@RunWith(RobolectricTestRunner.class)
public class MessageAndSettingTest {
    /**
     * The application context, shared by the preferences and the resource lookups.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    @After
    public void tearDown() {
        // An empty stored value means English, so the next test starts in English.
        new AppPreferences(context).put("LanguageKey", "");
        StatusStore.applyLanguage(context, StatusStore.language);
    }

    @Test
    public void openChatBuildsTheChatLinkAndFlagsEmptyFields() {
        SendMessageActivity activity = Robolectric.buildActivity(SendMessageActivity.class).setup().get();
        // Fields are checked in order: the country code first, and the number error shows only
        // once a code is entered.
        activity.onBtnOpenChat(null);
        assertEquals(activity.getString(R.string.enter_country_code), activity.binding.codeInput.getError());
        activity.binding.codeInput.getEditText().setText("91");
        activity.onBtnOpenChat(null);
        assertEquals(activity.getString(R.string.enter_number), activity.binding.numberInput.getError());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.binding.numberInput.getEditText().setText("9876543210");
        activity.binding.messageInput.getEditText().setText("hi there");
        activity.onBtnOpenChat(null);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The phone parameter is the code and number joined, 91 and 9876543210 giving
        // 919876543210, and the space in the message is encoded as %20.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=hi%20there", chat.getDataString());
    }

    @Test
    public void applyingSpanishShowsTheHomeScreenInSpanish() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // English is checked when nothing is stored.
        assertTrue(settings.binding.englishOption.isChecked());
        settings.binding.spanishOption.performClick();
        settings.binding.applyButton.performClick();

        assertEquals("es", new AppPreferences(context).get("LanguageKey"));
        Intent home = shadowOf(settings).getNextStartedActivity();
        // The Caller_Name extra marks the home intent as coming from settings.
        assertEquals("SettingActivity", home.getStringExtra("Caller_Name"));
        // Built from that intent, the home screen shows its content at once: no looper time is
        // run, yet the splash is already gone.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.lay_splash).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.drawer_layout).getVisibility());
        // "Ajustes" shows that the menu was inflated with Spanish resources.
        assertEquals("Ajustes", main.navigationView.getMenu().findItem(R.id.nav_settings).getTitle().toString());
    }

    @Test
    public void backGoesHomeWithoutTheSplashAndPolicyOpensItsPage() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.backButton.performClick();
        assertEquals("SettingActivity", shadowOf(settings).getNextStartedActivity().getStringExtra("Caller_Name"));
        // Back also finishes the settings screen.
        assertTrue(settings.isFinishing());
        settings.binding.policyButton.performClick();
        assertEquals(settings.getString(R.string.privacy_policy_url), shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void anyStoredLanguageButEsMeansEnglish() {
        // Matching is exact and case-sensitive: of these values only "es" gives Spanish, while
        // "ES", "fr", "en" and "" all give English.
        for (String stored : new String[]{"", "en", "fr", "ES", "es"}) {
            new AppPreferences(context).put("LanguageKey", stored);
            StatusStore.applyLanguage(context, StatusStore.language);
            assertEquals(stored.equals("es") ? "Estados" : "Statuses", context.getString(R.string.home_statuses));
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            assertEquals(stored.equals("es"), settings.binding.spanishOption.isChecked());
            // The settings screen reads the same stored value, so its selection follows it.
            assertEquals(stored.equals("es") ? "es" : "en", settings.selectedLanguage);
        }
    }
}
