// Stand-in for Firebase Realtime Database's FirebaseDatabase (com.google.firebase.database), which the Maven
// registry does not serve: a database at a URL, read through Firebase's REST form. The system property
// "firebase.database.url", when set, takes the place of the URL the code gives.
package com.google.firebase.database;

public class FirebaseDatabase {

    private final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance(String url) {
        return new FirebaseDatabase(System.getProperty("firebase.database.url", url));
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(url, "");
    }
}
