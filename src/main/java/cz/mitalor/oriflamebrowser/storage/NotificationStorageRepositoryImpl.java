/*
 * Keeps received notifications in Realm and serves them as RxJava Observables. Storing, marking as
 * seen and the seen check use the shared instance from RealmProvider, which the constructor opens.
 * Single and list reads go through RealmObservable, which opens its own Realm per subscription and
 * runs the query in a transaction. Storing assigns the next id, inserts the entity, reads it back
 * and hands that copy to every registered callback before emitting the id. Reads return copies
 * detached from Realm.
 */
package cz.mitalor.oriflamebrowser.storage;

import android.content.Context;

import cz.mitalor.oriflamebrowser.model.entity.NotificationEntity;
import cz.mitalor.oriflamebrowser.model.entity.NotificationEntityListWrapper;
import cz.mitalor.oriflamebrowser.util.CrashLogger;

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

    private Context context;
    /**
     * Listeners in registration order, without duplicates; they run synchronously on the thread
     * that subscribes to storeNotificationEntity.
     */
    private List<NotificationReceivedCallback> newNotificationCallbacks = new ArrayList<>();

    public NotificationStorageRepositoryImpl(Context context) {
        this.context = context.getApplicationContext();
        RealmProvider.init(context);
    }

    @Override
    public void addNotificationReceivedCallback(NotificationReceivedCallback callback) {
        // null and a callback already registered (by equals) are ignored, so each listener is
        // called once per notification.
        if(callback != null && !newNotificationCallbacks.contains(callback)) {
            newNotificationCallbacks.add(callback);
        }
    }

    private void callNewNotificationCallbacks(NotificationEntity notificationEntity) {
        for(NotificationReceivedCallback callback : newNotificationCallbacks) {
            callback.onNotificationReceived(notificationEntity);
        }
    }

    @Override
    public Observable<Integer> storeNotificationEntity(NotificationEntity notificationEntity) {
        return Observable.create(subscriber -> {
            Realm realm = RealmProvider.getInstance();
            if (realm != null) {
                int nextId = getNextNotificationEntityId();
                // The id is written into the caller's object, so the argument itself is changed.
                notificationEntity.setId(nextId);
                if (notificationEntity.getId() != -1) {
                    realm.executeTransaction((innerRealm) -> innerRealm.insert(notificationEntity));
                }

                if (newNotificationCallbacks != null) {
                    // No scheduler is set, so this read-back runs at once, after the insert has
                    // committed, and callbacks get the stored copy before the id is emitted. A
                    // failed read is only logged and never reaches the subscriber, and an id that
                    // is not found calls no callbacks.
                    getNotificationEntity(notificationEntity.getId()).subscribe(receivedNotification -> {
                                callNewNotificationCallbacks(receivedNotification);
                            }, throwable -> {
                                CrashLogger.Companion.logException("NotificationStorageRepository", "storeNotificationEntity", throwable);
                            }
                    );
                }
                subscriber.onNext(notificationEntity.getId());
            } else {
                subscriber.onError(new IllegalStateException("Couldn't get realm instance."));
            }
        });
    }

    @Override
    public Observable<Boolean> areAllNotificationsSeen() {
        // Without a Realm the answer is false, not an error; an empty store counts as all seen,
        // since no unseen row exists. Both the query and the delivery run on the Android main
        // thread.
        return Observable.<Boolean>create(subscriber -> {
            Realm realm = RealmProvider.getInstance();
            if (realm != null) {
                String notificationSeenFieldName = new NotificationEntity().isNotificationSeenFieldName();
                subscriber.onNext(realm.where(NotificationEntity.class)
                        .equalTo(notificationSeenFieldName, false)
                        .findFirst() == null);
            } else {
                subscriber.onNext(false);
            }
            subscriber.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
    }

    private int getNextNotificationEntityId() {
        Realm realm = RealmProvider.getInstance();
        if (realm != null) {
            Number maxId = realm.where(NotificationEntity.class).max(new NotificationEntity().getIdFieldName());

            // The next id is the largest stored id plus one: ids 3 and 7 give 8, and an empty
            // table gives 1.
            return maxId != null ? maxId.intValue() + 1 : 1;
        }
        return -1;
    }

    @Override
    public void setNotificationSeen(int notificationId) {
        Realm realm = RealmProvider.getInstance();
        if (realm != null) {
            // A detached copy is edited and written back in one transaction; an unknown id or a
            // missing Realm changes nothing, and the caller gets no result or error either way.
            realm.executeTransaction((innerRealm) -> {
                String idFieldName = new NotificationEntity().getIdFieldName();
                NotificationEntity savedNotification = innerRealm.where(NotificationEntity.class).equalTo(idFieldName, notificationId).findFirst();
                if (savedNotification != null) {
                    NotificationEntity notificationToSave = innerRealm.copyFromRealm(savedNotification);
                    notificationToSave.realmSet$seen(true);
                    innerRealm.insertOrUpdate(notificationToSave);
                }
            });
        }
    }

    @Override
    public Observable<NotificationEntity> getNotificationEntity(int notificationId) {
        // An unknown id returns null, which RealmObservable turns into an Observable that
        // completes with no value rather than failing.
        return RealmObservable.<NotificationEntity>object(context, (realm) -> {
            if (realm != null) {
                NotificationEntity notification = realm.where(NotificationEntity.class)
                        .equalTo(new NotificationEntity().getIdFieldName(), notificationId)
                        .findFirst();
                if (notification != null) return realm.copyFromRealm(notification);
            }
            return null;
        });
    }

    @Override
    public Observable<NotificationEntityListWrapper> getNotifications() {
        return RealmObservable.<NotificationEntityListWrapper>object(context, (realm) -> {
            NotificationEntityListWrapper listWrapper = new NotificationEntityListWrapper();
            if (realm != null) {
                RealmResults<NotificationEntity> notificationEntityList = realm.where(NotificationEntity.class)
                        .findAll().sort(new NotificationEntity().getDateFieldName(), Sort.DESCENDING);
                listWrapper.realmSet$notificationList(new RealmList<>());

                Calendar dateThrountPastMonth = new GregorianCalendar();
                dateThrountPastMonth.setTimeInMillis(System.currentTimeMillis());
                // The cutoff is one calendar month before now, with the day clamped: at a time on
                // 31 March it is the same time on the last day of February.
                dateThrountPastMonth.add(Calendar.MONTH, -1);

                for(NotificationEntity notificationEntity : notificationEntityList) {
                    // after() is strict, so an entry received exactly at the cutoff is left out;
                    // since results are sorted newest first, the first entry not after the cutoff
                    // ends the loop, as no later one is newer.
                    if(notificationEntity.realmGet$dateReceived().after(dateThrountPastMonth.getTime())) {
                        listWrapper.realmGet$notificationList().add((NotificationEntity) realm.copyFromRealm(notificationEntity));
                    } else {
                        break;
                    }
                }
            } else {
                listWrapper.realmSet$notificationList(new RealmList<>());
            }

            return listWrapper;
        });
    }
}
