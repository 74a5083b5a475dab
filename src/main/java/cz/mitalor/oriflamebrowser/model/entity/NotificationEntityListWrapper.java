/*
 * Wraps a Realm list of notification entities in a Realm object, so the whole list is held as one
 * object, and offers its contents as an ArrayList.
 */
package cz.mitalor.oriflamebrowser.model.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.cz_mitalor_oriflamebrowser_model_entity_NotificationEntityListWrapperRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;

public class NotificationEntityListWrapper extends RealmObject
        implements cz_mitalor_oriflamebrowser_model_entity_NotificationEntityListWrapperRealmProxyInterface {

    public RealmList<NotificationEntity> notificationList;

    public NotificationEntityListWrapper() {
        // Realm proxies need their object context injected before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies the current list contents into a new ArrayList; adding to or removing from the Realm
     * list later does not change the copy.
     */
    public ArrayList<NotificationEntity> getNotificationArrayList() {
        return new ArrayList<>(realmGet$notificationList());
    }

    @Override
    public RealmList realmGet$notificationList() {
        return notificationList;
    }

    @Override
    public void realmSet$notificationList(RealmList notificationList) {
        this.notificationList = notificationList;
    }

}
