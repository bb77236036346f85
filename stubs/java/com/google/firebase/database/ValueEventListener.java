// Stand-in for Firebase Realtime Database's ValueEventListener (com.google.firebase.database), which the Maven
// registry does not serve: told a node's value and each change of it, or why it could not be read.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
