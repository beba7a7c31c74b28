/*
 * Holds shared constants and the routine that saves status media. The File constants resolve at
 * class load to two candidate status folders per app type under external storage, and the scanning
 * code checks these in order. copyFile copies one Status into APP_DIR under a prefixed name and
 * skips titles already in savedFilesList. On success it records the Status, requests a media scan
 * and posts a notification whose tap opens the copy through the FileProvider.
 */
package com.solvonix.statussaver.whatsappstatussaver.Utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.solvonix.statussaver.whatsappstatussaver.Models.Status;
import com.solvonix.statussaver.whatsappstatussaver.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.commons.io.FileUtils;

public class Common {

    public static final String WHATSAPP = "whatsapp";
    /**
     * Legacy location directly under the external storage root; for example, it resolves to
     * <root>/WhatsApp/Media/.Statuses.
     */
    public static final File WHATSAPP_STATUS_DIRECTORY = new
            File(Environment.getExternalStorageDirectory() + File.separator + "WhatsApp/Media/.Statuses");


    public static final String GB_WHATSAPP = "gbwhatsapp";
    public static final File GBWHATSAPP_STATUS_DIRECTORY = new
            File(Environment.getExternalStorageDirectory() + File.separator + "GBWhatsApp/Media/.Statuses");


    public static final String BUSINESS_WHATSAPP = "business_whatsapp";
    public static final File BUSINESS_WHATSAPP_STATUS_DIRECTORY = new
            File(Environment.getExternalStorageDirectory() + File.separator + "WhatsApp Business/Media/.Statuses");


    public static final File BUSINESS_WHATSAPP_STATUS_DIRECTORY_NEW = new
            File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp.w4b" + (File.separator + "WhatsApp Business/Media/.Statuses"));


    /**
     * Newer location nested under Android/media and the app's package, for example
     * <root>/Android/media/com.whatsapp/WhatsApp/Media/.Statuses.
     */
    public static final File STATUS_DIRECTORY_NEW = new
            File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp" + (File.separator + "WhatsApp/Media/.Statuses"));


    /**
     * Uses the same WhatsApp/Media/.Statuses subpath as the standard app, only under the
     * com.gbwhatsapp package folder.
     */
    public static final File GB_whatsapp_DIRECTORY_NEW = new
            File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.gbwhatsapp" + (File.separator + "WhatsApp/Media/.Statuses"));


    /**
     * Record of statuses saved in this process, held only in memory and empty at each process
     * start. copyFile both checks it for duplicates and appends to it.
     */
    public static List<Status> savedFilesList = new ArrayList<>();
    /**
     * Target folder for saved copies. It must be set before copyFile runs, since new File(null)
     * throws.
     */
    public static String APP_DIR;
    /**
     * Serves both as the channel ID when the channel is created and as the channel the
     * notification builder posts to.
     */
    private static final String CHANNEL_NAME = "STATUSSAVER";
    public static final String ADD_FLAG_IN_FILE_NAME = "Z_E_R_D_A_T_A";
    public static final String FIRST_TIME_SHOW_SCREEN = "first-time-show-screen";
    public static final String WHATSAPP_PACKAGE = "com.whatsapp";
    public static final String GB_WHATSAPP_PACKAGE = "com.gbwhatsapp";
    public static final String BUSINESS_WHATSAPP_PACKAGE = "com.whatsapp.w4b";
    public static final int GRID_COUNT = 2;
    public static final String WHATSAPP_TYPE_KEY = "whatsapp_type_key";

    /**
     * Steps run in order: create the folder, check for a duplicate, copy, restamp the time, scan,
     * record, notify. Duplicates are matched on title alone, so two different files with the same
     * title count as one.
     */
    public static void copyFile(Status statusFile, Context context) {
        // The copy's name takes the prefix, for example "a.mp4" becomes "Z_E_R_D_A_T_Aa.mp4"; the
        // Status keeps its title, which the duplicate check compares.
        String fileName = Common.ADD_FLAG_IN_FILE_NAME + statusFile.getTitle();
        File outputFile = new File(Common.APP_DIR);
        if (!outputFile.exists()) {
            // A failed mkdirs only shows a toast; the copy is still attempted afterwards.
            boolean isCreated = outputFile.mkdirs();
            if (!isCreated) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
        if (Common.savedFilesList.size() > 0) {
            for (int i = 0; i < Common.savedFilesList.size(); i++) {
                if (statusFile.getTitle().equals(Common.savedFilesList.get(i).getTitle())) {
                    Toast.makeText(context, "File Already Saved", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        File file = new File(outputFile + File.separator + fileName);
        try {
            FileUtils.copyFile(statusFile.getFile(), file);
            // FileUtils.copyFile keeps the source's modification time, so this line restamps the
            // copy with the save time.
            file.setLastModified(System.currentTimeMillis());

            new SingleMediaScanner(context, outputFile);

            // Recorded only after a successful copy, so a failed save can be retried without
            // tripping the duplicate check.
            Common.savedFilesList.add(statusFile);
            showNotification(context, file, statusFile);
        } catch (IOException e) {
            // A failed copy shows a toast and no notification.
            e.printStackTrace();
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    private static void showNotification(Context context, File file, Status statusFile) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            makeNotificationChannel(context);
        }
        // The authority must match a declared provider, and the file must lie in one of that
        // provider's configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, "com.solvonix.statussaver.whatsappstatussaver.provider",
                new File(file.getAbsolutePath()));

        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (statusFile.isVideo()) {
            intent.setDataAndType(uri, "video/*");
        } else {
            intent.setDataAndType(uri, "image/*");
        }
        // Lets the app that handles the view intent read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Request code 0 is shared, but intents with different data URIs are distinct, so each
        // saved file gets its own PendingIntent. FLAG_IMMUTABLE stops the receiver from altering
        // it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);


        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_NAME)
                .setSmallIcon(R.drawable.ic_file_download_black)
                .setContentTitle(file.getName())
                .setContentText("File Saved Successfully")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Random random = new Random();
        // A random ID keeps each save as a separate notification instead of replacing the previous
        // one.
        int notificationId = random.nextInt();
        manager.notify(notificationId, notification.build());
        Toast.makeText(context, "Saved Successfully", Toast.LENGTH_SHORT).show();

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void makeNotificationChannel(Context context) {
        CharSequence name = "Saved";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(CHANNEL_NAME, name, importance);
        channel.setShowBadge(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }
}
