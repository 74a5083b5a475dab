// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database, not served here):
// an in-memory tree of values kept for the life of the process, addressed by slash-separated
// paths. Only the members the app calls.
package com.google.firebase.database;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Written values by their full path, e.g. "logs/01-01-2024/device/1700000000000". */
    final Map<String, Object> values = new ConcurrentHashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
