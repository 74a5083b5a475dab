/*
 * Stores one received push notification as a Realm object: title, message, link url, receipt time
 * and a seen flag, keyed by an integer primary key. Every field read and write in the methods goes
 * through the realmGet$/realmSet$ accessors of the Realm proxy interface, which on a plain
 * instance just touch the public fields. Instances sort unseen first, then newest first, and are
 * equal only when all six fields match.
 */
package cz.mitalor.oriflamebrowser.model.entity;

import androidx.annotation.NonNull;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.cz_mitalor_oriflamebrowser_model_entity_NotificationEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class NotificationEntity extends RealmObject implements StorageEntity, Comparable<NotificationEntity>,
    cz_mitalor_oriflamebrowser_model_entity_NotificationEntityRealmProxyInterface {
  /**
   * Primary key; the message services in this package build new entities with -1 here and show the
   * notification with the id that the store call emits instead.
   */
  @PrimaryKey
  public int id;
  public String title;
  public String message;
  public String url;
  public Date dateReceived;
  public boolean seen;

  public NotificationEntity() {
    // Realm proxies need their object context injected before use
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Sets every field through the realmSet$ accessors rather than directly, so a proxy subclass
   * that overrides them receives each value.
   */
  public NotificationEntity(int id, String title, String message, String url, Date dateReceived, boolean seen) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$id(id);
    realmSet$title(title);
    realmSet$message(message);
    realmSet$url(url);
    realmSet$dateReceived(dateReceived);
    realmSet$seen(seen);
  }

  public int getId() {
    return realmGet$id();
  }

  public void setId(int id) {
    realmSet$id(id);
  }

  @Override
  public int compareTo(@NonNull NotificationEntity o) {
    // Unseen sorts before seen; when both flags match, dates are compared in reverse so the later
    // one comes first. An unseen entry from yesterday precedes a seen one from today, and between
    // two unseen entries today's precedes yesterday's.
    if (!this.realmGet$seen() && o.realmGet$seen()) return -1;
    if (this.realmGet$seen() && !o.realmGet$seen()) return 1;


    return o.realmGet$dateReceived().compareTo(this.realmGet$dateReceived());
  }

  @Override
  public String toString() {
    return "NotificationEntity{" +
      "id=" + realmGet$id() +
      ", title='" + realmGet$title() + '\'' +
      ", message='" + realmGet$message() + '\'' +
      ", url='" + realmGet$url() + '\'' +
      ", dateReceived=" + realmGet$dateReceived() +
      ", seen=" + realmGet$seen() +
      '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NotificationEntity)) return false;

    NotificationEntity that = (NotificationEntity) o;

    if (realmGet$id() != that.realmGet$id()) return false;
    if (realmGet$seen() != that.realmGet$seen()) return false;
    // Strings and the date are compared null-safely: two nulls match, while one null against a
    // value does not.
    if (realmGet$title() != null ? !realmGet$title().equals(that.realmGet$title()) : that.realmGet$title() != null) return false;
    if (realmGet$message() != null ? !realmGet$message().equals(that.realmGet$message()) : that.realmGet$message() != null) return false;
    if (realmGet$url() != null ? !realmGet$url().equals(that.realmGet$url()) : that.realmGet$url() != null) return false;
    return realmGet$dateReceived() != null ? realmGet$dateReceived().equals(that.realmGet$dateReceived()) : that.realmGet$dateReceived() == null;
  }

  /**
   * These strings must stay equal to the field names id and dateReceived, since they name those
   * fields for whoever works through StorageEntity.
   */
  @Override
  public String getIdFieldName() {
    return "id";
  }

  @Override
  public String getDateFieldName() {
    return "dateReceived";
  }


  /**
   * Not part of StorageEntity; returns the name of the seen field in the same way.
   */
  public String isNotificationSeenFieldName() {
    return "seen";
  }

  @Override
  public Date realmGet$dateReceived() {
    return dateReceived;
  }

  @Override
  public int realmGet$id() {
    return id;
  }

  @Override
  public String realmGet$message() {
    return message;
  }

  @Override
  public boolean realmGet$seen() {
    return seen;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  @Override
  public String realmGet$url() {
    return url;
  }

  @Override
  public void realmSet$dateReceived(Date dateReceived) {
    this.dateReceived = dateReceived;
  }

  @Override
  public void realmSet$id(int id) {
    this.id = id;
  }

  @Override
  public void realmSet$message(String message) {
    this.message = message;
  }

  @Override
  public void realmSet$seen(boolean seen) {
    this.seen = seen;
  }

  @Override
  public void realmSet$title(String title) {
    this.title = title;
  }

  @Override
  public void realmSet$url(String url) {
    this.url = url;
  }
}
