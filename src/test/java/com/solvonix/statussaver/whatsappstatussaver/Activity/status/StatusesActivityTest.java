/*
 * Checks StatusesActivity, which lists statuses from a document tree granted per app type and
 * opens their previews. A grant is the tree URI stored under "waUri" or "wbUri" together with a
 * persisted URI permission. Without a grant for the current type, the screen shows a permission
 * dialog that launches the folder picker. setUp registers the external storage document provider,
 * so tree URIs resolve to files written into Robolectric's external storage, and sets the stored
 * app type to "whatsapp". The helpers open the screen for a type, switch tabs and tap the first
 * item, idling the main looper so that listing has finished.
 */
package com.solvonix.statussaver.whatsappstatussaver.Activity.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import adapters.StatusesPagerAdapter;

import com.android.externalstorage.ExternalStorageProvider;
import com.solvonix.statussaver.whatsappstatussaver.Activity.PreviewActivity;
import com.solvonix.statussaver.whatsappstatussaver.Activity.VideoPreviewActivity;
import com.solvonix.statussaver.whatsappstatussaver.Activity.saved_statuses.SavedStatusesActivity;
import com.solvonix.statussaver.whatsappstatussaver.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import statuses.StatusesFragment;

@RunWith(RobolectricTestRunner.class)
public class StatusesActivityTest {
    /**
     * Tree URI of the status folder for the "whatsapp" type, granted under "waUri".
     */
    static final String WA_TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
    /**
     * Tree URI of the status folder for the "business_whatsapp" type, granted under "wbUri".
     */
    static final String WB_TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses";
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Registering the provider under its authority lets the screen list the tree's documents
        // as real files.
        Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY);
        // commit rather than apply, so the value is written before the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("whatsapp_type_key", "whatsapp").commit();
    }

    StatusesActivity open(String which) {
        // The "which" extra chooses the app type the screen opens for.
        StatusesActivity activity = Robolectric.buildActivity(StatusesActivity.class,
                new Intent(app, StatusesActivity.class).putExtra("which", which)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    void grant(String key, String tree) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(key, tree).commit();
        // Flag 3 combines FLAG_GRANT_READ_URI_PERMISSION and FLAG_GRANT_WRITE_URI_PERMISSION;
        // together with the stored URI, this persisted permission makes up the grant.
        app.getContentResolver().takePersistableUriPermission(Uri.parse(tree), 3);
    }

    StatusesFragment tab(StatusesActivity activity, int index) {
        activity.binding.viewPager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter keeps its fragments in a list indexed by tab.
        return (StatusesFragment) ((StatusesPagerAdapter) activity.binding.viewPager.getAdapter()).fragments.get(index);
    }

    Intent tapFirst(StatusesActivity activity, StatusesFragment fragment) {
        // The list is sized by hand because Robolectric lays nothing out; otherwise there would be
        // no first view holder to tap.
        fragment.binding.recyclerViewImage.measure(1000, 1000);
        fragment.binding.recyclerViewImage.layout(0, 0, 1000, 1000);
        fragment.binding.recyclerViewImage.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void grantedFolderListsImagesAndVideosInTabsAndTapsOpenTheirPreviews() throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        folder.mkdirs();
        // A .nomedia file is written too; the counts below show that neither tab lists it.
        for (String name : new String[]{"a.jpg", "b.png", "c.mp4", ".nomedia"}) {
            new FileOutputStream(new File(folder, name)).close();
        }
        grant("waUri", WA_TREE);
        StatusesActivity activity = open("whatsapp");

        assertFalse(activity.permissionDialog.isShowing());
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        assertEquals(View.GONE, activity.shimmerLayout.getVisibility());
        StatusesFragment images = tab(activity, 0);
        // a.jpg and b.png make two images.
        assertEquals(2, images.statusUris.size());
        Intent preview = tapFirst(activity, images);
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the whole image list, with index naming the tapped one.
        assertEquals(images.statusUris, preview.getParcelableArrayListExtra("arrayList"));
        assertEquals(0, preview.getIntExtra("index", -1));

        StatusesFragment videos = tab(activity, 1);
        // c.mp4 is the only video.
        assertEquals(1, videos.statusUris.size());
        Intent videoPreview = tapFirst(activity, videos);
        assertEquals(VideoPreviewActivity.class.getName(), videoPreview.getComponent().getClassName());
        // The video preview gets the document URI of the file under the granted tree, as a string.
        assertEquals(WA_TREE + "/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses%2Fc.mp4",
                videoPreview.getStringExtra("preview"));
        assertEquals(0, videoPreview.getIntExtra("index", -1));
    }

    @Test
    public void withoutGrantTheDialogOpensThePickerAndOnlyAStatusesFolderIsGranted() {
        StatusesActivity activity = open("whatsapp");
        // No grant is stored, so the dialog shows on open.
        assertTrue(activity.permissionDialog.isShowing());
        ShadowActivity shadow = shadowOf(activity);

        // Allow closes the dialog and starts the folder picker for a result with request code
        // 2001.
        activity.permissionDialog.findViewById(R.id.btn_allow).performClick();
        assertFalse(activity.permissionDialog.isShowing());
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(2001, picker.requestCode);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());

        String download = "content://com.android.externalstorage.documents/tree/primary%3ADownload";
        // A picked tree that is not a statuses folder is refused with a toast; no permission is
        // kept and no tabs are built.
        shadow.callOnActivityResult(2001, Activity.RESULT_OK, new Intent().setData(Uri.parse(download)));
        assertEquals(app.getString(R.string.please_select_a_proper_file), ShadowToast.getTextOfLatestToast());
        assertTrue(app.getContentResolver().getPersistedUriPermissions().isEmpty());
        assertEquals(null, activity.binding.viewPager.getAdapter());

        // The proper tree is stored, its permission persisted and the two tabs built, without
        // reopening the screen.
        shadow.callOnActivityResult(2001, Activity.RESULT_OK, new Intent().setData(Uri.parse(WA_TREE)));
        assertEquals(WA_TREE, PreferenceManager.getDefaultSharedPreferences(app).getString("waUri", null));
        assertEquals(Uri.parse(WA_TREE), app.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        assertEquals(2, activity.binding.viewPager.getAdapter().getItemCount());

        // Cancelling the picker closes the screen.
        shadow.callOnActivityResult(2001, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aGrantCountsOnlyForTheTypeOfItsFolder() {
        // Only the "whatsapp" grant is in place.
        grant("waUri", WA_TREE);
        StatusesActivity business = open("business_whatsapp");
        assertTrue(business.permissionDialog.isShowing());
        // The dialog title names the business type.
        assertEquals(app.getString(R.string.access_title_business),
                ((TextView) business.permissionDialog.findViewById(R.id.txt_title)).getText().toString());
        // The same grant opens the "whatsapp" type without the dialog.
        assertFalse(open("whatsapp").permissionDialog.isShowing());

        grant("wbUri", WB_TREE);
        assertFalse(open("business_whatsapp").permissionDialog.isShowing());
    }

    @Test
    public void typeDialogStoresTheChoiceAndCloses() {
        StatusesActivity activity = open("whatsapp");
        activity.onBtnSelectType(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup group = dialog.findViewById(R.id.radio_group);
        // The radio group starts on the stored type.
        assertEquals(R.id.radio_wa, group.getCheckedRadioButtonId());

        // Checking another button stores the choice and dismisses the dialog straight away, with
        // no confirm step.
        group.check(R.id.radio_wb);
        assertEquals("business_whatsapp", PreferenceManager.getDefaultSharedPreferences(app).getString("whatsapp_type_key", null));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void openAppShowsTheMessageOfTheMissingAppAndSavedOpensTheSavedStatuses() {
        StatusesActivity activity = open("whatsapp");
        // No such app is installed under Robolectric, so opening it shows the message for the
        // missing app.
        activity.onBtnOpenWhatsapp(null);
        assertEquals(app.getString(R.string.app_whatsapp), ShadowToast.getTextOfLatestToast());
        // Switching the stored type through the activity's preferences changes which message is
        // shown.
        activity.preferences.put("whatsapp_type_key", "business_whatsapp");
        activity.onBtnOpenWhatsapp(null);
        assertEquals(app.getString(R.string.app_whatsapp_b), ShadowToast.getTextOfLatestToast());

        // The saved button opens SavedStatusesActivity.
        activity.onBtnCreation(null);
        assertEquals(SavedStatusesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
