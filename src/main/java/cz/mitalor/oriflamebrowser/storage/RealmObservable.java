package cz.mitalor.oriflamebrowser.storage;

import android.content.Context;

import cz.mitalor.oriflamebrowser.util.CrashLogger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmObject;

public final class RealmObservable {
    private RealmObservable() {
    }

    /**
     * Any Exception thrown by the function is logged and rethrown, so the transaction is
     * cancelled and the Observable fails with it.
     */
    public static <T extends RealmObject> Observable<T> object(Context context, Function<Realm, T> function) {
        return Observable.create(new OnSubscribeRealm<T>(context) {
            @Override
            public T get(Realm realm) {
                try {
                    return function.apply(realm);
                } catch (Exception e) {
                    CrashLogger.Companion.logException("RealmObservable", "get realm failed", e);
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
