// Stand-in for Firebase's DatabaseException (firebase-database is not on Maven Central).
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
