/*
 * Both buttons dismiss the dialog first. Only an instance built with 1 then calls
 * checkStoragePermission again; 0 or any other number just closes the dialog.
 */
package ui;

import android.content.DialogInterface;

import com.solvonix.statussaver.whatsappstatussaver.Activity.MainActivity;

/**
 * The buttons of the denied-permission dialog: 0 cancels, 1 asks for the permission again.
 */
public class PermissionDialogListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;
    private final int which;

    public PermissionDialogListener(MainActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        dialog.dismiss();
        if (which == 1) {
            activity.checkStoragePermission();
        }
    }
}
