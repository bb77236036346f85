// Stand-in for Firebase Realtime Database's DataSnapshot (com.google.firebase.database), which the Maven registry
// does not serve: the JSON value read at a node.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {

    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return new Gson().fromJson(value, valueType);
    }
}
