/*
 * Accessor contract that Realm's proxy for the notification list wrapper implements, reading and
 * writing its notifications as a managed RealmList.
 */
package io.realm;


public interface cz_mitalor_oriflamebrowser_model_entity_NotificationEntityListWrapperRealmProxyInterface {
    public RealmList<cz.mitalor.oriflamebrowser.model.entity.NotificationEntity> realmGet$notificationList();
    public void realmSet$notificationList(RealmList<cz.mitalor.oriflamebrowser.model.entity.NotificationEntity> value);
}
