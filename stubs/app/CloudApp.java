// Stand-in for the Firebase app (FirebaseApp) that the realtime-database client reads its options
// and components from (Firebase is not served by Maven). Like Firebase's own, its options come
// from the app's resources: the strings firebase_database_url and project_id.
package app;

import android.content.Context;

import database.DatabaseProvider;

public class CloudApp {
    private static CloudApp instance;
    public final Options options;
    private final DatabaseProvider databaseProvider;

    private CloudApp(Context context) {
        options = new Options(readString(context, "firebase_database_url"), readString(context, "project_id"));
        databaseProvider = new DatabaseProvider(context);
    }

    public static synchronized void initializeApp(Context context) {
        instance = new CloudApp(context.getApplicationContext());
    }

    public static synchronized CloudApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default CloudApp is not initialized in this process.");
        }
        return instance;
    }

    public void checkNotDeleted() {
    }

    public Object get(Class<?> componentType) {
        return componentType == DatabaseProvider.class ? databaseProvider : null;
    }

    private static String readString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public static class Options {
        public final String databaseUrl;
        public final String projectId;

        Options(String databaseUrl, String projectId) {
            this.databaseUrl = databaseUrl;
            this.projectId = projectId;
        }
    }
}
