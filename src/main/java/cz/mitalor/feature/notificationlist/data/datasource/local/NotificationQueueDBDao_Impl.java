/*
 * Stores queued notification ids with their timestamps in a Room table and exposes the queue
 * through RxJava types. insertEntry adds or replaces one row, deleteQueue empties the whole table,
 * and getQueue reads every row in one pass. The insert adapter and the delete statement are built
 * once in the constructor, and every call on the instance shares them along with the one
 * RoomDatabase passed in. Nothing touches the database until a returned Completable or Single is
 * subscribed. Each new subscription runs the work again, on the thread it is subscribed on.
 */
package cz.mitalor.feature.notificationlist.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.feature.notificationlist.data.entity.database.NotificationQueueDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements NotificationQueueDBDao on Room over the NotificationQueueDbEntity table. Each write
 * is a Completable that runs in its own transaction when subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationQueueDBDao_Impl implements NotificationQueueDBDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<NotificationQueueDbEntity> __insertionAdapterOfNotificationQueueDbEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteQueue;

  public NotificationQueueDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a row that clashes with an existing key or unique column replaces the old
    // row instead of failing the insert.
    this.__insertionAdapterOfNotificationQueueDbEntity = new EntityInsertionAdapter<NotificationQueueDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NotificationQueueDbEntity` (`notificationId`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationQueueDbEntity value) {
        // Placeholders are 1-based and follow the column list above, so 1 is notificationId and 2
        // is timestamp. A null id is bound as SQL NULL rather than as a string.
        if (value.getNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotificationId());
        }
        stmt.bindLong(2, value.getTimestamp());
      }
    };
    // One statement object serves every deleteQueue call. acquire lends the compiled statement and
    // release returns it.
    this.__preparedStmtOfDeleteQueue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM NotificationQueueDbEntity";
      }
    };
  }

  @Override
  public Completable insertEntry(final NotificationQueueDbEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction in finally
        // rolls the insert back. The error then reaches the Completable's subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationQueueDbEntity.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteQueue() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQueue.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteQueue.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<NotificationQueueDbEntity>> getQueue() {
    final String _sql = "SELECT * FROM NotificationQueueDbEntity";
    // The pooled query is taken once when getQueue is called, not per subscription. finalize
    // returns it, so every subscription to the same Single shares it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A list result is never null, so an empty queue gives an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<NotificationQueueDbEntity>>() {
      @Override
      public List<NotificationQueueDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking columns up by name keeps the read independent of the table's column order. A
          // missing column throws before any row is read.
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Presized to the row count: 3 queued rows give a list with capacity 3.
          final List<NotificationQueueDbEntity> _result = new ArrayList<NotificationQueueDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpNotificationId = _cursor.isNull(_cursorIndexOfNotificationId) ? null : _cursor.getString(_cursorIndexOfNotificationId);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.add(new NotificationQueueDbEntity(_tmpNotificationId, _tmpTimestamp));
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

  // The table holds only String and long columns, so no type converter is listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
