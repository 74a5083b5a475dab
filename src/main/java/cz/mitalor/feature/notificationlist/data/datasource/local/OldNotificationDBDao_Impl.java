/*
 * Keeps notification records in a second Room table, keyed by a numeric id and grouped by
 * marketId. Inserts replace any row with the same key, while updates rewrite all seven columns of
 * the row matched by id. Both write paths fill their statements through the one bindEntity
 * routine, which keeps their column order in step. getNotification loads one row by id and fails
 * when none exists. getNotifications watches all rows of one market and emits again whenever a
 * write invalidates the table.
 */
package cz.mitalor.feature.notificationlist.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.feature.notificationlist.data.entity.database.OldNotificationDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements OldNotificationDBDao on Room over the OldNotificationDbEntity table. Writes are
 * Completables that run in their own transaction when subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OldNotificationDBDao_Impl implements OldNotificationDBDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<OldNotificationDbEntity> __insertionAdapterOfOldNotificationDbEntity;

  public final EntityDeletionOrUpdateAdapter<OldNotificationDbEntity> __updateAdapterOfOldNotificationDbEntity;

  public OldNotificationDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, inserting an id that already exists overwrites the whole row rather than
    // failing.
    this.__insertionAdapterOfOldNotificationDbEntity = new EntityInsertionAdapter<OldNotificationDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OldNotificationDbEntity` (`id`,`marketId`,`title`,`message`,`url`,`dateReceived`,`seen`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OldNotificationDbEntity value) {
        bindEntity(stmt, value);
      }
    };
    // On a constraint clash, OR ABORT fails this one statement and handle throws. The transaction
    // in updateNotification then rolls back and the Completable errors.
    this.__updateAdapterOfOldNotificationDbEntity = new EntityDeletionOrUpdateAdapter<OldNotificationDbEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 come from bindEntity and 8 repeats the id, so an update looks up and
        // writes the same id and never moves a row to a new key.
        return "UPDATE OR ABORT `OldNotificationDbEntity` SET `id` = ?,`marketId` = ?,`title` = ?,`message` = ?,`url` = ?,`dateReceived` = ?,`seen` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OldNotificationDbEntity value) {
        bindEntity(stmt, value);
        // The WHERE clause matches the row by its primary key.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  // The insert and the update share this routine, so columns 1 to 7 must appear in the same order
  // in both SQL strings. seen is stored as 1 or 0.
  private static void bindEntity(SupportSQLiteStatement stmt, OldNotificationDbEntity value) {
    stmt.bindLong(1, value.getId());
    stmt.bindString(2, value.getMarketId());
    stmt.bindString(3, value.getTitle());
    stmt.bindString(4, value.getMessage());
    stmt.bindString(5, value.getUrl());
    stmt.bindLong(6, value.getDateReceived());
    stmt.bindLong(7, value.getSeen() ? 1 : 0);
  }

  // Unlike updateNotification, this creates the row when its id is missing and overwrites the
  // whole row when the id exists.
  @Override
  public Completable setNotification(final OldNotificationDbEntity notificationDbEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOldNotificationDbEntity.insert(notificationDbEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // An entity whose id matches no row changes nothing, and the Completable still completes.
  @Override
  public Completable updateNotification(final OldNotificationDbEntity notificationDbEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfOldNotificationDbEntity.handle(notificationDbEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<OldNotificationDbEntity> getNotification(final int id) {
    final String _sql = "SELECT * FROM OldNotificationDbEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int id is widened to long for binding, matching the getLong used for id in readEntity.
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new Callable<OldNotificationDbEntity>() {
      @Override
      public OldNotificationDbEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final OldNotificationDbEntity _result = _cursor.moveToFirst() ? readEntity(_cursor) : null;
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

  @Override
  public Observable<List<OldNotificationDbEntity>> getNotifications(final String marketId) {
    final String _sql = "SELECT * FROM OldNotificationDbEntity WHERE marketId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null marketId binds NULL, which matches no row, so the Observable emits empty lists rather
    // than failing.
    if (marketId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, marketId);
    }
    // Re-runs the query and emits a new list whenever a write invalidates OldNotificationDbEntity.
    return RxRoom.createObservable(__db, false, new String[]{"OldNotificationDbEntity"}, new Callable<List<OldNotificationDbEntity>>() {
      @Override
      public List<OldNotificationDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count, so 4 rows of a market give a list with capacity 4.
          final List<OldNotificationDbEntity> _result = new ArrayList<OldNotificationDbEntity>(_cursor.getCount());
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

  // Columns are read by name, so table column order does not matter. seen is true for any non-zero
  // value.
  private static OldNotificationDbEntity readEntity(Cursor _cursor) {
    return new OldNotificationDbEntity(
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "marketId")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "message")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "url")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "dateReceived")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "seen")) != 0);
  }

  // All columns are strings, longs or the seen flag, so no type converter is listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
