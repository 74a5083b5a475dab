/*
 * Runs a query supplied by a subclass inside a write transaction on a Realm opened for each
 * subscription, and emits the result. The transaction commits when get returns and is cancelled
 * when it throws, with a RuntimeException wrapped in RealmException and an Error passed on as is.
 * A null result completes the stream without emitting.
 */
package cz.mitalor.oriflamebrowser.storage;

import android.content.Context;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;

public abstract class OnSubscribeRealm<T extends RealmObject> implements ObservableOnSubscribe<T> {
    public OnSubscribeRealm(Context context) {
        this(context, null);
    }

    public OnSubscribeRealm(Context context, String instanceName) {
    }

    public abstract T get(final Realm realm);

    @Override
    public void subscribe(ObservableEmitter<T> emitter) {
        final Realm realm = Realm.getDefaultInstance();

        // Disposing closes the Realm opened here; isDisposed reports whether it is closed, and a
        // failure to close is sent as onError.
        emitter.setDisposable(new Disposable() {
            @Override
            public void dispose() {
                try {
                    realm.close();
                } catch (RealmException err) {
                    emitter.onError(err);
                }
            }

            @Override
            public boolean isDisposed() {
                return realm.isClosed();
            }
        });

        realm.beginTransaction();

        T realmObject;
        try {
            realmObject = get(realm);
            realm.commitTransaction();
        } catch (RuntimeException err) {
            realm.cancelTransaction();
            emitter.onError(new RealmException("Error during transaction.", err));
            return;
        } catch (Error err) {
            realm.cancelTransaction();
            emitter.onError((err));
            return;
        }

        if (realmObject != null) {
            emitter.onNext(realmObject);
        }

        emitter.onComplete();
    }
}
