// Stand-in for Firebase's ValueEventListener (Firebase is not served by Maven).
package database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseFailure failure);
}
