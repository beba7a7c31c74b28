/*
 * Lets the user choose English or Spanish. onCreate ticks the radio button for the stored
 * LanguageKey and seeds selectedLanguage. SettingCheckedListener tracks radio changes, and
 * SharedClickListener applies the choice with the shared preferences object.
 */
package com.solvonix.statussaver.whatsappstatussaver.Activity;

import bindings.SettingBinding;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.solvonix.statussaver.whatsappstatussaver.R;

import ads.AdManager;

import prefs.AppPreferences;

import support.SharedClickListener;

import androidx.appcompat.app.AppCompatActivity;
import ui.SettingCheckedListener;
import ui.SettingClickListener;

import store.StatusStore;

public class SettingActivity extends AppCompatActivity {
    public static final int zero=0;
    public SettingBinding binding;
    public String selectedLanguage;

    /**
     * Returns to MainActivity with Caller_Name set, which makes it skip the splash and show the
     * main content at once, then closes this screen.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(SettingActivity.this, MainActivity.class);
        intent.putExtra("Caller_Name", "SettingActivity");
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusStore.applyLanguage(this,StatusStore.language);

        binding= DataBindingUtil.setContentView(this, R.layout.activity_setting);

        try {
            AdManager.refreshAds(this);
        }catch (Exception ignored){}

        AppPreferences preferences = new AppPreferences(this);
        // Only "es" selects Spanish; any other stored value falls back to English.
        String language = preferences.get("LanguageKey");
        if(language.equals("es")){
            binding.spanishOption.setChecked(true);
            selectedLanguage="es";
        }else{
            binding.englishOption.setChecked(true);
            selectedLanguage="en";
        }

        binding.languageGroup.setOnCheckedChangeListener(new SettingCheckedListener(this));
        binding.applyButton.setOnClickListener(new SharedClickListener(this,2,preferences));
        binding.backButton.setOnClickListener(new SettingClickListener(this,0));
        binding.policyButton.setOnClickListener(new SettingClickListener(this,1));
    }
}
