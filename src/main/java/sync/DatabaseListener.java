/*
 * Copies remote ad settings onto Const by reflection, then starts AdManager.refreshAds. Only an
 * instance built with 23 acts; every other number returns at once, and onCancelled does nothing.
 */
package sync;

import android.app.Activity;

import com.solvonix.statussaver.whatsappstatussaver.Models.AdsIdsModel;
import com.solvonix.statussaver.whatsappstatussaver.Utils.Const;

import java.lang.reflect.Field;

import ads.AdManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * The app's realtime-database listeners; case 23 reads the remote ad settings into Const (the
 * fields of the same names) and loads the ads they enable.
 */
public class DatabaseListener implements ValueEventListener {
    private final int which;
    private final Activity activity;

    public DatabaseListener(int which, Activity activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (which != 23) {
            return;
        }
        AdsIdsModel settings = snapshot.getValue(AdsIdsModel.class);
        try {
            // getFields lists only public fields, and each must exist as a public field of the
            // same name in Const; otherwise NoSuchFieldException is rethrown as
            // IllegalStateException.
            for (Field field : AdsIdsModel.class.getFields()) {
                Object value = field.get(settings);
                // A null remote value is skipped, so Const keeps its current value for a setting
                // that is absent remotely.
                if (value != null) {
                    // The null target means the Const field is set as a static.
                    Const.class.getField(field.getName()).set(null, value);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Runs after the copy loop, so the ads are refreshed with the new values.
        AdManager.refreshAds(activity);
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
