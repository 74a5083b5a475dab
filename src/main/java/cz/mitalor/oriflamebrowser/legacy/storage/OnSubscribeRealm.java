package cz.mitalor.oriflamebrowser.legacy.storage;

import android.content.Context;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;

/**
 * Calls get() inside a write transaction on a new default Realm instance and emits its result. The
 * instance is closed when the subscriber disposes.
 */
public abstract class OnSubscribeRealm<T extends RealmObject> implements ObservableOnSubscribe<T> {


    public OnSubscribeRealm(Context context) {
        this(context, null);
    }


    public OnSubscribeRealm(final Context context, final String realmName) {
    }

    @Override
    public void subscribe(final ObservableEmitter<T> emitter) {
        // Each subscription uses its own instance, separate from the shared one in RealmProvider.
        final Realm realm = Realm.getDefaultInstance();
        emitter.setDisposable(new Disposable() {
            @Override
            public void dispose() {
                try {
                    realm.close();
                } catch (RealmException re) {
                    emitter.onError(re);
                }
            }

            @Override
            public boolean isDisposed() {
                // Disposal state follows the Realm instance's closed state.
                return realm.isClosed();
            }
        });

        T r;
        realm.beginTransaction();
        try {
            r = get(realm);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            emitter.onError(new RealmException("Error during transaction.", e));
            return;
        } catch (Error e) {
            realm.cancelTransaction();
            emitter.onError(e);
            return;
        }

        // A null result completes the stream without any item.
        if (r != null) {
            emitter.onNext(r);
        }
        emitter.onComplete();
    }

    /**
     * Return the element to be sent to the subscribers. It is called inside a transaction on the realm reference.
     * Return a non-null value to send to the subscribers or null if no element should be sent downstream.
     *
     * @param realm the realm reference.
     * @return the realm object to send to the subscribers.
     */
    public abstract T get(Realm realm);
}
