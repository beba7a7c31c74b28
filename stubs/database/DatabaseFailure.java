// Stand-in for Firebase's DatabaseException (Firebase is not served by Maven).
package database;

public class DatabaseFailure extends RuntimeException {
    public DatabaseFailure(String message) {
        super(message);
    }
}
