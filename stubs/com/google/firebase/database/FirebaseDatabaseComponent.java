// Stand-in for Firebase's FirebaseDatabaseComponent: one FirebaseDatabase per repository. The
// repository's data is the JSON document <namespace>.json in the folder that the system property
// cloud.database.dir names (by default the app's files/cloud-database).
package com.google.firebase.database;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.database.core.RepoInfo;

public class FirebaseDatabaseComponent {
    private final Context context;
    private final Map<String, FirebaseDatabase> instances = new HashMap<>();

    public FirebaseDatabaseComponent(Context context) {
        this.context = context;
    }

    public synchronized FirebaseDatabase get(RepoInfo repoInfo) {
        FirebaseDatabase database = instances.get(repoInfo.host);
        if (database == null) {
            String folder = System.getProperty("cloud.database.dir");
            File directory = folder != null ? new File(folder) : new File(context.getFilesDir(), "cloud-database");
            database = new FirebaseDatabase(new File(directory, repoInfo.namespace + ".json"));
            instances.put(repoInfo.host, database);
        }
        return database;
    }
}
