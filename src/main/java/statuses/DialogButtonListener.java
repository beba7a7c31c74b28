package statuses;

import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;

import com.solvonix.statussaver.whatsappstatussaver.Activity.status.StatusesActivity;

/**
 * The folder-grant dialog's allow button (case 0): closes the dialog and opens Android's folder
 * picker at the status folder, for result 2001.
 */
public class DialogButtonListener implements View.OnClickListener {
    public final int which;
    public final StatusesActivity activity;

    public DialogButtonListener(int which, StatusesActivity activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.permissionDialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI,
                Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + activity.statusesPath));
        activity.startActivityForResult(intent, 2001);
    }
}
