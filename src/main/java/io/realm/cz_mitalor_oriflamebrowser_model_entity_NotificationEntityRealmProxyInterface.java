/*
 * Accessor contract for the Realm proxy of a notification: one getter and setter per persisted
 * field, so a managed object reads and writes its stored values through the proxy rather than
 * through plain fields.
 */
package io.realm;


public interface cz_mitalor_oriflamebrowser_model_entity_NotificationEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public java.util.Date realmGet$dateReceived();
    public void realmSet$dateReceived(java.util.Date value);
    public boolean realmGet$seen();
    public void realmSet$seen(boolean value);
}
