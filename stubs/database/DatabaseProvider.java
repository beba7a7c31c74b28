// Stand-in for Firebase's database component (FirebaseDatabaseComponent): one RealtimeDatabase per
// repository. The repository's data is the JSON document <namespace>.json in the folder that the
// system property cloud.database.dir names (by default the app's files/cloud-database).
package database;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import urls.RepoInfo;

public class DatabaseProvider {
    private final Context context;
    private final Map<String, RealtimeDatabase> instances = new HashMap<>();

    public DatabaseProvider(Context context) {
        this.context = context;
    }

    public synchronized RealtimeDatabase get(RepoInfo repoInfo) {
        RealtimeDatabase database = instances.get(repoInfo.host);
        if (database == null) {
            String folder = System.getProperty("cloud.database.dir");
            File directory = folder != null ? new File(folder) : new File(context.getFilesDir(), "cloud-database");
            database = new RealtimeDatabase(new File(directory, repoInfo.namespace + ".json"));
            instances.put(repoInfo.host, database);
        }
        return database;
    }
}
