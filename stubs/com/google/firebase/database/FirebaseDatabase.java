// Stand-in for Firebase's FirebaseDatabase: a database kept as one JSON document on this machine.
package com.google.firebase.database;

import java.io.File;

public class FirebaseDatabase {
    private final File document;

    FirebaseDatabase(File document) {
        this.document = document;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(document);
    }
}
