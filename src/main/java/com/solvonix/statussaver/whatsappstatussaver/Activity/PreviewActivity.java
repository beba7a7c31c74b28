/*
 * Shows the status media from the launching intent in a ViewPager and runs the chosen action on
 * the page in view. onCreate copies the intent's Uri list into mediaUris, opens the pager at the
 * requested index and attaches PreviewClickListener codes 0 to 3 to the back button and the action
 * areas. actionType starts as "Download", and when the screen is opened from saved files the label
 * reads "Delete". performAction hands the current page to StatusStore or to an asynchronous
 * StatusTask.
 */
package com.solvonix.statussaver.whatsappstatussaver.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.solvonix.statussaver.whatsappstatussaver.R;

import ads.AdManager;

import bindings.PreviewBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import ui.PreviewClickListener;
import ui.PreviewPagerAdapter;
import ui.StatusTask;

import store.SavedStatus;
import store.StatusLoader;
import store.StatusStore;

public class PreviewActivity extends AppCompatActivity {
    public static final int zero=0;
    public PreviewBinding binding;
    public ViewPager viewPager;
    public ImageView imageButton;
    public LinearLayout downloadLayout,shareLayout,deleteLayout;
    public String actionType;
    public ProgressDialog progressDialog;
    public boolean fromDownload;
    public String currentFileName=null;
    /**
     * A raw list whose items are cast to Uri wherever they are read, so the "arrayList" extra must
     * hold Uri values.
     */
    public final ArrayList mediaUris = new ArrayList<>();

    public PreviewActivity(){}

    /**
     * The Downloads folder plus the save_dir_name subfolder, created when absent.
     * WhatsApp.onCreate stores the same path in Common.APP_DIR.
     */
    public final File getSaveDirectory() {
        File rootDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getResources().getString(R.string.save_dir_name));
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        return rootDir;
    }

    public final void performAction() {
        getSaveDirectory();
        String saveDirectoryPath = "" + getSaveDirectory() + File.separator;
        // Up to API 29 the Uri's path is used as a direct file path, and StatusStore.handleFile
        // applies actionType with the save folder.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            File file = new File(Uri.parse(((Uri) mediaUris.get(viewPager.getCurrentItem())).toString()).getPath());
            StatusStore.handleFile(file, PreviewActivity.this, saveDirectoryPath, false, actionType);
        } else {
            try {
                Uri uri = (Uri) mediaUris.get(viewPager.getCurrentItem());
                File file = new File(uri.getPath());
                currentFileName = file.getName();
                if (StatusStore.savedStatuses.size() > 0) {
                    for (int k = 0; k < StatusStore.savedStatuses.size(); k++) {
                        if (currentFileName.equals(((SavedStatus) StatusStore.savedStatuses.get(k)).name)) {
                            if (actionType.equals("Download")) {
                                Toast.makeText(PreviewActivity.this, getString(R.string.already_saved), Toast.LENGTH_SHORT).show();
                            } else if (actionType.equals("Share")) {
                                StatusStore.shareStatus((SavedStatus) StatusStore.savedStatuses.get(k), PreviewActivity.this);
                            } else {
                                StatusStore.handleStatus((SavedStatus) StatusStore.savedStatuses.get(k), PreviewActivity.this);
                            }
                            return;
                        }
                    }
                }
                StatusTask statusTask = new StatusTask(0, PreviewActivity.this);
                statusTask.execute(((Uri) mediaUris.get(viewPager.getCurrentItem())).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusStore.applyLanguage(PreviewActivity.this, StatusStore.language);

        binding= DataBindingUtil.setContentView(this, R.layout.activity_preview);
        actionType = "Download";
        AdManager.loadBanner(binding.adContainer, this);

        final Intent uriIntent = this.getIntent();
        try {
            // The saved list is loaded only when empty, and it is the same list performAction
            // matches names against.
            if (StatusStore.savedStatuses.isEmpty()) {
                new StatusLoader(this).execute();
            }
        } catch (Exception ignored) {
        }
        // A missing "arrayList" extra makes addAll throw.
        mediaUris.addAll((List) uriIntent.getSerializableExtra("arrayList"));

        fromDownload = uriIntent.getBooleanExtra("isFromDownload", false);
        if (fromDownload) {
            binding.actionIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_delete_icon));
            binding.actionLabel.setText("Delete");
        }
        viewPager = findViewById(R.id.view_pager);
        PreviewPagerAdapter viewPagerAdapter = new PreviewPagerAdapter(PreviewActivity.this);

        viewPager.setAdapter(viewPagerAdapter);

        // The starting page defaults to 0. It is set after the adapter because the pager can only
        // move to pages the adapter provides.
        final int index = uriIntent.getIntExtra("index", 0);
        viewPager.setCurrentItem(index);
        imageButton = findViewById(R.id.img_back);
        shareLayout = findViewById(R.id.lay_share);
        downloadLayout = findViewById(R.id.lay_download);
        deleteLayout = findViewById(R.id.lay_delete);

        progressDialog = new ProgressDialog(PreviewActivity.this);
        progressDialog.setMessage("Please Wait..");

        ((Uri) mediaUris.get(viewPager.getCurrentItem())).toString().endsWith(".mp4");
        downloadLayout.setOnClickListener(new PreviewClickListener(this,1));
        deleteLayout.setOnClickListener(new PreviewClickListener(this,2));

        shareLayout.setOnClickListener(new PreviewClickListener(this,3));
        imageButton.setOnClickListener(new PreviewClickListener(this,0));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
