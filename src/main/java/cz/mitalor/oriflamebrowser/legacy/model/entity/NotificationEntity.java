/*
 * A Realm-persisted notification record with an int primary key, text fields, a receive date and a
 * seen flag. Through StorageEntity it reports the names of its id and date fields as strings, and
 * isNotificationSeenFieldName adds the seen field's name. Natural ordering puts unseen records
 * before seen ones, then sorts by date. equals compares every stored field.
 */
package cz.mitalor.oriflamebrowser.legacy.model.entity;

import androidx.annotation.NonNull;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class NotificationEntity extends RealmObject implements StorageEntity, Comparable<NotificationEntity> {
    /**
     * Realm primary key, so stored records cannot share an id value.
     */
    @PrimaryKey
    public int id;
    public String title;
    public String message;
    public String url;
    public Date dateReceived;
    public boolean seen;

    public NotificationEntity() {
    }

    public NotificationEntity(int id, String title, String message, String url, Date dateReceived, boolean seen) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.url = url;
        this.dateReceived = dateReceived;
        this.seen = seen;
    }

    // unseen notifications first, then newest first
    @Override
    public int compareTo(@NonNull NotificationEntity notificationEntity) {
        if(!seen && notificationEntity.seen) {
            return -1;
        }

        if(seen && !notificationEntity.seen) {
            return 1;
        }

        // Reached only when both records have the same seen flag. Comparing the argument's date to
        // this one reverses the date order, so a 10:00 record sorts before a 09:00 record. A null
        // dateReceived on either side throws NullPointerException.
        return notificationEntity.dateReceived.compareTo(dateReceived);
    }

    @Override
    public String getDateFieldName() {
        // The returned string must match the declared field name exactly. Renaming dateReceived
        // without changing this string leaves it stale.
        return "dateReceived";
    }

    @Override
    public String getIdFieldName() {
        return "id";
    }

    /**
     * Not part of StorageEntity. Like the other field-name methods, it must track the name of the
     * seen field.
     */
    public String isNotificationSeenFieldName() {
        return "seen";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Every field takes part in the comparison, including seen. Marking a copy as seen therefore
     * makes it unequal to an otherwise identical unseen copy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationEntity)) return false;

        NotificationEntity that = (NotificationEntity) o;

        if (id != that.id) return false;
        if (seen != that.seen) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (message != null ? !message.equals(that.message) : that.message != null) return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        return dateReceived != null ? dateReceived.equals(that.dateReceived) : that.dateReceived == null;
    }

    @Override
    public String toString() {
        return "NotificationEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", url='" + url + '\'' +
                ", dateReceived=" + dateReceived +
                ", seen=" + seen +
                '}';
    }
}
