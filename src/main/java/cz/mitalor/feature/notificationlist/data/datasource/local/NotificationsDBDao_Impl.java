/*
 * Stores notifications for the notification list in a Room table, one row per notification. Flags
 * for seen, viewed and shown by the app are updated in place, and rows can be deleted one by one
 * or all together. Writes go through one insert adapter and seven shared statements, all built in
 * the constructor. execute runs any of those statements in its own transaction, and executeLater
 * defers that to a Completable. Reads turn each cursor row back into an entity through one
 * mapping, readEntity, which both the watched list and the single lookup use. getNotifications
 * keeps emitting as writes change the table, while getNotificationById answers once.
 */
package cz.mitalor.feature.notificationlist.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.feature.notificationlist.data.entity.database.NotificationDbEntity;
import cz.mitalor.feature.notificationlist.data.entity.database.NotificationType;
import cz.mitalor.feature.notificationlist.data.entity.mapper.DbTypeConverters;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements NotificationsDBDao on Room over the NotificationDbEntity table. The Completable writes
 * run when subscribed; the other writes run at once on the calling thread. The nullable flags are
 * stored as 1, 0 or NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDBDao_Impl implements NotificationsDBDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<NotificationDbEntity> __insertionAdapterOfNotificationDbEntity;

  public final SharedSQLiteStatement __preparedStmtOfSetNotificationSeen;

  public final SharedSQLiteStatement __preparedStmtOfSetNotificationViewed;

  public final SharedSQLiteStatement __preparedStmtOfSetWasShownByApp;

  public final SharedSQLiteStatement __preparedStmtOfSetAllWasShownByApp;

  public final SharedSQLiteStatement __preparedStmtOfSetAllNotificationsViewed;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSingleNotification;

  public NotificationsDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind must follow the 18-column order of the INSERT. A column added to one list but not the
    // other shifts every value after it into the wrong column.
    this.__insertionAdapterOfNotificationDbEntity = new EntityInsertionAdapter<NotificationDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NotificationDbEntity` (`notificationId`,`insertTimestamp`,`title`,`popupExpirationDate`,`image`,`timestamp`,`subtitle`,`isViewed`,`notificationType`,`body`,`isPopup`,`popupImage`,`popupBody`,`link`,`messageType`,`iconId`,`isSeen`,`wasShownByApp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDbEntity value) {
        // Index 1 is notificationId, the same column the UPDATE and DELETE statements below filter
        // on.
        bindString(stmt, 1, value.getNotificationId());
        stmt.bindLong(2, value.getInsertTimestamp());
        bindString(stmt, 3, value.getTitle());
        bindString(stmt, 4, value.getPopupExpirationDate());
        bindString(stmt, 5, value.getImage());
        bindString(stmt, 6, value.getTimestamp());
        bindString(stmt, 7, value.getSubtitle());
        bindBoolean(stmt, 8, value.isViewed());
        // The enum goes through DbTypeConverters; a null type is stored as NULL.
        final Integer _tmp = DbTypeConverters.convertNotificationTypeToInt(value.getNotificationType());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        bindString(stmt, 10, value.getBody());
        bindBoolean(stmt, 11, value.isPopup());
        bindString(stmt, 12, value.getPopupImage());
        bindString(stmt, 13, value.getPopupBody());
        bindString(stmt, 14, value.getLink());
        // messageType is a nullable Integer stored as is, without the converter that
        // notificationType goes through.
        if (value.getMessageType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getMessageType());
        }
        bindString(stmt, 16, value.getIconId());
        bindBoolean(stmt, 17, value.isSeen());
        // This flag is a plain boolean, so it is always 0 or 1 and never NULL. That is why
        // readEntity can read it with getInt and no null check.
        stmt.bindLong(18, value.getWasShownByApp() ? 1 : 0);
      }
    };
    // No statement in this class sets a flag back to 0. Only insertNotification, replacing the
    // whole row, can clear one.
    this.__preparedStmtOfSetNotificationSeen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE NotificationDbEntity SET isSeen=1 WHERE notificationId = ?";
      }
    };
    this.__preparedStmtOfSetNotificationViewed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE NotificationDbEntity SET isViewed=1 WHERE notificationId = ?";
      }
    };
    this.__preparedStmtOfSetWasShownByApp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE NotificationDbEntity SET wasShownByApp=1 WHERE notificationId = ?";
      }
    };
    // The two set-all statements and delete-all have no WHERE clause and no placeholder, so their
    // callers pass bindId as false.
    this.__preparedStmtOfSetAllWasShownByApp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE NotificationDbEntity SET wasShownByApp=1";
      }
    };
    this.__preparedStmtOfSetAllNotificationsViewed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE NotificationDbEntity SET isViewed=1";
      }
    };
    this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM NotificationDbEntity";
      }
    };
    this.__preparedStmtOfDeleteSingleNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM NotificationDbEntity WHERE notificationId = ?";
      }
    };
  }

  // Turns a Java null into SQL NULL, so each nullable text column needs just one call.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Booleans are stored as 1 or 0, and a null Boolean as NULL. readBoolean reverses this mapping.
  private static void bindBoolean(SupportSQLiteStatement stmt, int index, Boolean value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value ? 1 : 0);
    }
  }

  @Override
  public void insertNotification(final NotificationDbEntity notification) {
    // This write runs at once on the caller's thread. Room's transactions reject the main thread
    // unless the database allows main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationDbEntity.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a shared statement with an optional id at index 1, inside its own transaction.
   */
  private void execute(final SharedSQLiteStatement statement, final String id, final boolean bindId) {
    // acquire lends the compiled statement. release sits in finally, so a failed update still
    // hands it back.
    final SupportSQLiteStatement _stmt = statement.acquire();
    // bindId is false for the statements with no placeholder. Binding index 1 on those would be
    // out of range.
    if (bindId) {
      // A null id binds NULL, and notificationId = NULL is never true in SQL, so the statement
      // changes no row.
      bindString(_stmt, 1, id);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so an unknown id completes just like a known one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  // Nothing runs until subscription. Each subscription repeats the write, so subscribing twice
  // runs the statement twice.
  private Completable executeLater(final SharedSQLiteStatement statement, final String id, final boolean bindId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        execute(statement, id, bindId);
        return null;
      }
    });
  }

  @Override
  public void setNotificationSeen(final String id) {
    __db.assertNotSuspendingTransaction();
    execute(__preparedStmtOfSetNotificationSeen, id, true);
  }

  @Override
  public Completable setNotificationViewed(final String id) {
    return executeLater(__preparedStmtOfSetNotificationViewed, id, true);
  }

  @Override
  public Completable setWasShownByApp(final String id) {
    return executeLater(__preparedStmtOfSetWasShownByApp, id, true);
  }

  @Override
  public Completable setAllWasShownByApp() {
    return executeLater(__preparedStmtOfSetAllWasShownByApp, null, false);
  }

  @Override
  public void setAllNotificationsViewed() {
    __db.assertNotSuspendingTransaction();
    execute(__preparedStmtOfSetAllNotificationsViewed, null, false);
  }

  @Override
  public void deleteAllNotifications() {
    __db.assertNotSuspendingTransaction();
    execute(__preparedStmtOfDeleteAllNotifications, null, false);
  }

  @Override
  public Completable deleteSingleNotification(final String id) {
    return executeLater(__preparedStmtOfDeleteSingleNotification, id, true);
  }

  @Override
  public Observable<List<NotificationDbEntity>> getNotifications() {
    final String _sql = "SELECT * FROM NotificationDbEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the query and emits a new list whenever a write invalidates NotificationDbEntity.
    return RxRoom.createObservable(__db, false, new String[]{"NotificationDbEntity"}, new Callable<List<NotificationDbEntity>>() {
      @Override
      public List<NotificationDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count: 5 rows give a list with capacity 5.
          final List<NotificationDbEntity> _result = new ArrayList<NotificationDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<NotificationDbEntity> getNotificationById(final String id) {
    final String _sql = "SELECT * FROM NotificationDbEntity WHERE notificationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which matches no row, so the Single fails with
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return RxRoom.createSingle(new Callable<NotificationDbEntity>() {
      @Override
      public NotificationDbEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first row is mapped, and any further rows with the same id are ignored.
          final NotificationDbEntity _result = _cursor.moveToFirst() ? readEntity(_cursor) : null;
          // A Single cannot carry null, so a missing row becomes an EmptyResultSetException.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Columns are found by name, so the argument order here follows NotificationDbEntity's
  // constructor, not the table's column order.
  private static NotificationDbEntity readEntity(Cursor _cursor) {
    return new NotificationDbEntity(
        readString(_cursor, "notificationId"),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "insertTimestamp")),
        readString(_cursor, "title"),
        readString(_cursor, "popupExpirationDate"),
        readString(_cursor, "image"),
        readString(_cursor, "timestamp"),
        readString(_cursor, "subtitle"),
        readBoolean(_cursor, "isViewed"),
        DbTypeConverters.convertIntToNotificationType(readInteger(_cursor, "notificationType")),
        readString(_cursor, "body"),
        readBoolean(_cursor, "isPopup"),
        readString(_cursor, "popupImage"),
        readString(_cursor, "popupBody"),
        readString(_cursor, "link"),
        readInteger(_cursor, "messageType"),
        readString(_cursor, "iconId"),
        readBoolean(_cursor, "isSeen"),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "wasShownByApp")) != 0);
  }

  private static String readString(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  // getInt alone would turn NULL into 0, so the isNull check is what keeps a missing value as
  // null.
  private static Integer readInteger(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    return _cursor.isNull(_index) ? null : _cursor.getInt(_index);
  }

  // Any non-zero value reads as true, so a stored 2 gives true. NULL stays null rather than
  // becoming false.
  private static Boolean readBoolean(Cursor _cursor, String column) {
    final Integer _value = readInteger(_cursor, column);
    return _value == null ? null : _value != 0;
  }

  // DbTypeConverters is called through static methods above, so no converter instance is listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
