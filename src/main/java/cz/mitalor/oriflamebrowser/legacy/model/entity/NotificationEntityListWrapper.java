/*
 * Realm object that holds a list of notifications. getNotificationArrayList copies that list into
 * a plain ArrayList, which throws if the list is null.
 */
package cz.mitalor.oriflamebrowser.legacy.model.entity;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

public class NotificationEntityListWrapper extends RealmObject {
    public RealmList<NotificationEntity> notificationList;

    public NotificationEntityListWrapper() {
    }

    public ArrayList<NotificationEntity> getNotificationArrayList() {
        return new ArrayList<>(notificationList);
    }
}
