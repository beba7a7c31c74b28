/*
 * Inflates the splash layout and nothing more; it holds no state and starts no other screen.
 */
package com.solvonix.statussaver.whatsappstatussaver.Activity;

import android.os.Bundle;

import com.solvonix.statussaver.whatsappstatussaver.R;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    public SplashActivity(){

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
    }
}
