/*
 * Plays a status video whose path comes in the launching intent, and lets the user download, share
 * or, when opened from downloads, delete it. onCreate reads the "preview", "index" and
 * "isFromDownload" extras, points the VideoView at the path and attaches ButtonClickListener
 * instances with codes 0 to 3 to the back, download, share and delete controls, while playback
 * starts in onPostResume. saveOrShareStatus acts on the current action field, which onCreate sets
 * to "Download": from Android 11 on it reuses a matching entry in StatusStore.savedStatuses or
 * else runs a StatusTask, and on older versions it hands the file to StatusStore.handleFile.
 */
package com.solvonix.statussaver.whatsappstatussaver.Activity;

import bindings.VideoPreviewBinding;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;

import com.solvonix.statussaver.whatsappstatussaver.R;

import java.io.File;

import androidx.appcompat.app.AppCompatActivity;
import common.ButtonClickListener;
import ui.StatusTask;

import store.SavedStatus;
import store.StatusLoader;
import store.StatusStore;

import ui.ViewUtils;

public class VideoPreviewActivity extends AppCompatActivity {

    public VideoPreviewBinding binding;
    public String previewPath;
    public LinearLayout downloadLayout, shareLayout, deleteLayout;
    public ImageView backButton;
    public VideoView videoView;
    public ProgressDialog progressDialog;
    public static final int DEFAULT_FLAG = 0;
    public String action, statusName;
    public int index;
    public boolean isFromDownload;
    public String fileName = null;

    /**
     * Points at a folder named by the save_dir_name string inside the public Downloads directory,
     * and creates it and any missing parents when it is absent.
     */
    public final File getSaveDirectory() {
        File wpStatus = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getResources().getString(R.string.save_dir_name)).toString());
        if (!wpStatus.exists()) {
            wpStatus.mkdirs();
        }
        return wpStatus;
    }

    public final void saveOrShareStatus() {
        getSaveDirectory();
        // Only the pre-Android-11 branch uses this directory path, which ends with a trailing
        // separator, when it calls handleFile.
        String statusPath = getSaveDirectory() + File.separator;
        // SDK_INT above Q means API 30 (Android 11) or later, and API 29 and below take the else
        // branch.
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)) {
            try {
                // The name is the last segment of the parsed path, so ".../Statuses/abc.mp4" gives
                // "abc.mp4". Saved entries are matched against this name.
                fileName = (new File(Uri.parse(previewPath).getPath())).getName();

                // An already saved copy is reused instead of saving the file again
                if (StatusStore.savedStatuses.size() > 0) {
                    for (int i = 0; i < StatusStore.savedStatuses.size(); i++) {
                        if (fileName.equals(((SavedStatus) StatusStore.savedStatuses.get(i)).name)) {
                            // "Download" only shows a toast, "Share" shares the saved copy, and
                            // any other action goes to handleStatus. The return after the first
                            // match keeps the StatusTask below from running.
                            if (action.equals("Download")) {
                                Toast.makeText(VideoPreviewActivity.this, "File Already Saved", Toast.LENGTH_SHORT).show();
                            } else if (action.equals("Share")) {
                                StatusStore.shareStatus((SavedStatus) StatusStore.savedStatuses.get(i), VideoPreviewActivity.this);
                            } else {
                                StatusStore.handleStatus((SavedStatus) StatusStore.savedStatuses.get(i), VideoPreviewActivity.this);
                            }
                            return;
                        }
                    }
                }
                // Runs only when no saved entry has this file name. Any exception in this branch
                // is printed and then dropped.
                StatusTask statusTask = new StatusTask(1, VideoPreviewActivity.this);
                statusTask.execute(previewPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            File file = new File(Uri.parse(previewPath).getPath());
            StatusStore.handleFile(file, this, statusPath, true, action);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusStore.applyLanguage(this, StatusStore.language);
        binding = DataBindingUtil.setContentView(this, R.layout.video_preview);
        action = "Download";
        ViewUtils.setupRootView(binding.rootView, this);

        try {
            // Starts loading saved statuses only when the shared list is empty, so that
            // saveOrShareStatus has entries to compare names against. Failures here are ignored.
            if (StatusStore.savedStatuses.isEmpty()) {
                StatusLoader statusLoader = new StatusLoader(VideoPreviewActivity.this);
                statusLoader.execute();
            }
        } catch (Exception e) {
        }
        Intent intent = getIntent();
        previewPath = intent.getStringExtra("preview");

        // Missing extras default to index 0 and to not coming from downloads.
        index = intent.getIntExtra("index", 0);
        isFromDownload = intent.getBooleanExtra("isFromDownload", false);
        if (isFromDownload) {
            // When opened from downloads, the action button shows a delete icon and the label
            // "Delete".
            binding.actionIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_delete_icon));
            binding.actionText.setText("Delete");
        }

        backButton = findViewById(R.id.btn_back);
        videoView = findViewById(R.id.videoView);
        deleteLayout = findViewById(R.id.delete_status);
        downloadLayout = findViewById(R.id.download_status);
        shareLayout = findViewById(R.id.share_status);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..");
        videoView.setVideoPath(previewPath);
        previewPath.endsWith(".mp4");

        // The integer picks the behaviour of each listener: 1 is attached to download, 2 to share,
        // 3 to delete and 0 to back.
        downloadLayout.setOnClickListener(new ButtonClickListener(this, 1));
        shareLayout.setOnClickListener(new ButtonClickListener(this, 2));
        deleteLayout.setOnClickListener(new ButtonClickListener(this, 3));
        backButton.setOnClickListener(new ButtonClickListener(this, 0));
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        try {
            // Playback starts again each time the activity resumes, and any exception from the
            // view is ignored.
            videoView.start();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
