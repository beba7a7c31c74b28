package ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's activities: AppCompatActivity under the app's own name.
 */
public class BaseActivity extends AppCompatActivity {
}
