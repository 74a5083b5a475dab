/*
 * Keeps one static default Realm, reopened by init only when absent or closed; getInstance returns
 * null before init.
 */
package cz.mitalor.oriflamebrowser.storage;

import android.content.Context;

import io.realm.Realm;

public class RealmProvider {
    private static Realm sRealm;

    public static Realm getInstance() {
        return sRealm;
    }

    public static void init(Context context) {
        if (sRealm == null || sRealm.isClosed()) {
            Realm.init(context);
            sRealm = Realm.getDefaultInstance();
        }
    }
}
