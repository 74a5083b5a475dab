/*
 * Keeps notifications in the Realm database and exposes them as RxJava observables. Reads made
 * through RealmObservable run inside a transaction on a default Realm that is opened for each
 * subscription, and they return detached copies. Writes and the seen check use the shared instance
 * from RealmProvider, which the constructor initialises. Storing assigns the next id as the
 * current maximum plus one and inserts the entity. It then reads the entity back by id and, if it
 * is found, passes it to each registered callback before the id is emitted. getNotifications
 * returns only entries from the last month, newest first.
 */
package cz.mitalor.oriflamebrowser.legacy.storage;

import android.content.Context;
import android.util.Log;

import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.model.entity.NotificationEntity;
import cz.mitalor.oriflamebrowser.legacy.model.entity.NotificationEntityListWrapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class NotificationStorageRepositoryImpl implements NotificationStorageRepository {

    public Context context;
    /**
     * Listeners are called in registration order. addNotificationReceivedCallback keeps nulls and
     * duplicates out of this list.
     */
    public List<NotificationReceivedCallback> callbacks = new ArrayList<>();

    public NotificationStorageRepositoryImpl(Context context){
        // The application context is kept rather than the caller's, so the repository does not
        // hold on to a short-lived Activity.
        this.context = context.getApplicationContext();
        // This must run before any method that calls RealmProvider.getInstance(), which returns
        // null until init has opened the shared Realm.
        RealmProvider.init(context);
    }

    @Override
    public Observable<NotificationEntity> getNotificationEntity(final int id) {
        // The lambda runs inside a write transaction opened by OnSubscribeRealm. Returning null
        // makes the observable complete without emitting anything.
        return RealmObservable.object(context, realm -> {
            if (realm != null) {
                NotificationEntity entity = realm.where(NotificationEntity.class).
                        equalTo(new NotificationEntity().getIdFieldName(), id).
                        findFirst();
                if (entity != null) {
                    // copyFromRealm detaches the result, so it stays usable after the
                    // per-subscription Realm is closed on dispose.
                    return realm.copyFromRealm(entity);
                }
            }
            return null;
        });
    }

    @Override
    public Observable<Integer> storeNotificationEntity(NotificationEntity entity) {
        // This runs on the subscribing thread with the shared Realm. It emits the new id, or an
        // error when RealmProvider has no instance.
        return Observable.create(emitter -> {
            Realm realm = RealmProvider.getInstance();
            if (realm != null) {
                // Any id already set on the entity is overwritten with the highest stored id plus
                // one. For example, stored ids 3 and 7 give 8.
                entity.id = nextNotificationId();

                // -1 is what nextNotificationId returns without a Realm; in that case nothing is
                // inserted.
                if (entity.id != -1) {
                    realm.executeTransaction(realm1 -> {
                        realm1.insert(entity);
                        if (LegacyApp.appBuildConfig.getDebug()) {
                            Log.d("NotificationStorageRepo", "Storing notification entity " + entity.toString());
                        }
                    });
                }

                if (callbacks != null) {
                    // The entity is read back through a fresh subscription, so callbacks get a
                    // detached copy. RealmObservable uses no scheduler, so this read and the
                    // callbacks finish before the id is emitted below.
                    getNotificationEntity(entity.id).
                            subscribe(this::notifyCallbacks, e -> LegacyApp.logger.logException("NotificationStorageRepository", "storeNotificationEntity", e));
                }

                emitter.onNext(entity.id);
            } else {
                emitter.onError(new IllegalStateException("Couldn't get realm instance."));
            }
        });
    }

    /**
     * Each callback runs on the thread that stored the notification and receives the copy read
     * back from the database.
     */
    public final void notifyCallbacks(NotificationEntity notification) {
        for (NotificationReceivedCallback callback : callbacks) {
            callback.onNotificationReceived(notification);
        }
    }

    @Override
    public void addNotificationReceivedCallback(NotificationReceivedCallback callback) {
        if (callback != null) {
            // contains uses equals, so a listener registered twice is kept only once.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    @Override
    public Observable<NotificationEntityListWrapper> getNotifications() {
        // A wrapper is always emitted. Without a Realm its list is empty, and it is never null.
        return RealmObservable.object(context, realm -> {
            NotificationEntityListWrapper wrapper = new NotificationEntityListWrapper();
            if (realm != null) {
                RealmResults<NotificationEntity> entities = realm.where(NotificationEntity.class).findAll();
                // sort returns a new sorted result set rather than sorting in place, hence the
                // reassignment.
                entities = entities.sort(new NotificationEntity().getDateFieldName(), Sort.DESCENDING);
                wrapper.notificationList = new RealmList<>();
                final Calendar cal = new GregorianCalendar();
                cal.setTimeInMillis(System.currentTimeMillis());
                // The cutoff is the same day and time one calendar month earlier.
                // GregorianCalendar clamps the day to the end of a shorter month.
                cal.add(Calendar.MONTH, -1);
                // Sorted newest first: stop at the first notification older than one month
                for (NotificationEntity entity : entities) {
                    // after is strict, so an entry dated exactly at the cutoff is excluded and
                    // ends the loop.
                    if (entity.dateReceived.after(cal.getTime())) {
                        // Each kept entry is copied out, so the list survives the closing of the
                        // per-subscription Realm.
                        wrapper.notificationList.add(realm.copyFromRealm(entity));
                    } else {
                        break;
                    }
                }
            } else {
                wrapper.notificationList = new RealmList<>();
            }
            return wrapper;
        });
    }

    @Override
    public Observable<Boolean> areAllNotificationsSeen() {
        // Looks in the shared Realm for any entity whose seen field is false. It emits true when
        // there is none, and false when one exists or there is no Realm, then completes. Both
        // subscription and delivery happen on the Android main thread.
        return Observable.<Boolean>create(emitter -> {
            Realm realm = RealmProvider.getInstance();
            if (realm != null) {
                String fieldName = new NotificationEntity().isNotificationSeenFieldName();
                NotificationEntity notificationToShow = realm.where(NotificationEntity.class).
                        equalTo(fieldName, false).
                        findFirst();
                emitter.onNext(notificationToShow == null);
            } else {
                emitter.onNext(false);
            }
            emitter.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void setNotificationSeen(final int id) {
        Realm realm = RealmProvider.getInstance();
        if (realm != null) {
            realm.executeTransaction((realm1) -> {
                String fieldName = new NotificationEntity().getIdFieldName();
                NotificationEntity entity = realm1.where(NotificationEntity.class).
                        equalTo(fieldName, id).
                        findFirst();

                if (entity != null) {
                    // The flag is flipped on a detached copy, which insertOrUpdate then writes
                    // back within the same transaction.
                    entity = realm1.copyFromRealm(entity);
                    entity.seen = true;
                    realm1.insertOrUpdate(entity);
                }
            });
        }
    }

    /**
     * An empty table gives 1, because max returns null. Otherwise the result is max plus one; for
     * example, max 41 gives 42. Returns -1 when RealmProvider has no instance.
     */
    public final int nextNotificationId() {
        Realm realm = RealmProvider.getInstance();
        if (realm != null) {
            Number maxNumber = realm.where(NotificationEntity.class)
                    .max(new NotificationEntity().getIdFieldName());
            return maxNumber != null ? maxNumber.intValue() + 1 : 1;
        }
        return -1;
    }
}
