/*
 * Wraps a Realm-reading function as an RxJava Observable: OnSubscribeRealm opens a default Realm
 * for each subscription, runs the function inside a transaction and emits its result unless it is
 * null.
 */
package cz.mitalor.oriflamebrowser.legacy.storage;

import android.content.Context;

import cz.mitalor.oriflamebrowser.legacy.LegacyApp;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmObject;

public final class RealmObservable {

    public static <T extends RealmObject> Observable<T> object(final Context context, final Function<Realm, T> function) {
        return Observable.<T>create(new OnSubscribeRealm<T>(context) {
            @Override
            public T get(Realm realm) {
                try {
                    return function.apply(realm);
                } catch (Exception e) {
                    // Exceptions from the function are logged and turned into null, so the
                    // observable completes empty instead of signalling an error.
                    LegacyApp.logger.logException(RealmObservable.class.getSimpleName(), "get realm failed", e);
                    return null;
                }
            }
        });
    }
}
