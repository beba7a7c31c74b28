// Stand-in for firebase-common's FirebaseOptions (see FirebaseApp): the two options that the
// realtime-database client reads.
package com.google.firebase;

public class FirebaseOptions {
    public final String databaseUrl;
    public final String projectId;

    FirebaseOptions(String databaseUrl, String projectId) {
        this.databaseUrl = databaseUrl;
        this.projectId = projectId;
    }
}
