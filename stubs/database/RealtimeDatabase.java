// Stand-in for Firebase's FirebaseDatabase: a database kept as one JSON document on this machine.
package database;

import java.io.File;

public class RealtimeDatabase {
    private final File document;

    RealtimeDatabase(File document) {
        this.document = document;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(document);
    }
}
