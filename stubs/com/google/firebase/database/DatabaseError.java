// Stand-in for Firebase's DatabaseError (firebase-database is not on Maven Central): what a
// cancelled listener receives, here only the message.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
