// Stand-in for Firebase Realtime Database's DatabaseException (com.google.firebase.database), which the Maven
// registry does not serve: the exception form of a DatabaseError.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    DatabaseException(String message) {
        super(message);
    }
}
