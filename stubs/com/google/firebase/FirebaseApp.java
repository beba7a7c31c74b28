// Stand-in for firebase-common's FirebaseApp, which the realtime-database client reads its options
// and components from. firebase-common is on Maven Central, but the app reads the private fields
// and checkNotDeleted of the real one and asks it for the database component, which
// firebase-database (not on Maven Central) registers. Like Firebase's own, its options come from
// the app's resources: the strings firebase_database_url and project_id.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabaseComponent;

public class FirebaseApp {
    private static FirebaseApp instance;
    public final FirebaseOptions options;
    private final FirebaseDatabaseComponent databaseComponent;

    private FirebaseApp(Context context) {
        options = new FirebaseOptions(readString(context, "firebase_database_url"), readString(context, "project_id"));
        databaseComponent = new FirebaseDatabaseComponent(context);
    }

    public static synchronized void initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public void checkNotDeleted() {
    }

    public Object get(Class<?> componentType) {
        return componentType == FirebaseDatabaseComponent.class ? databaseComponent : null;
    }

    private static String readString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
