/*
 * Holds one process-wide Realm. init opens it, or reopens it only when it is absent or closed, and
 * getInstance returns null until init has run.
 */
package cz.mitalor.oriflamebrowser.legacy.storage;

import android.content.Context;

import io.realm.Realm;

public class RealmProvider {
    public static Realm realm;

    public static void init(Context context) {
        if (realm == null || realm.isClosed()) {
            Realm.init(context);
            realm = Realm.getDefaultInstance();
        }
    }

    public static Realm getInstance() {
        return realm;
    }
}
