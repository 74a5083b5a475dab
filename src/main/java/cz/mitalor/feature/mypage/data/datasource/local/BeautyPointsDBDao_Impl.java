/*
 * Stores and reads per-market point totals in a local SQLite table through Room, exposing writes
 * as Completables and reads as Observables. The constructor builds one reusable insert adapter and
 * one reusable delete statement on the shared database, and insert and delete run them inside a
 * transaction only when subscribed. The two reads bind the market id into a pooled query once.
 * RxRoom then re-runs that query each time the table is reported changed, so an insert or delete
 * made here is pushed to open subscribers.
 */
package cz.mitalor.feature.mypage.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.feature.mypage.data.entity.database.BeautyPointsDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BeautyPointsDBDao_Impl implements BeautyPointsDBDao {
  // Database that every statement, transaction and query below runs against, and the source of the
  // change notifications that drive the observable reads.
  public final RoomDatabase __db;

  // Reusable insert that writes all four columns of one entity. A row that conflicts with a stored
  // row on a key or unique constraint is replaced instead of causing a failure.
  public final EntityInsertionAdapter<BeautyPointsDbEntity> __insertionAdapterOfBeautyPointsDbEntity;

  // Compiled once and handed out by acquire, so delete must give it back with release after each
  // use.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public BeautyPointsDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeautyPointsDbEntity = new EntityInsertionAdapter<BeautyPointsDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BeautyPointsDbEntity` (`marketId`,`personalBeautyPoints`,`groupBeautyPoints`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeautyPointsDbEntity value) {
        // A null market id is bound as SQL NULL rather than as a string. The two point values go
        // in as doubles and the timestamp as a long, in the column order of the query above.
        if (value.getMarketId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMarketId());
        }
        stmt.bindDouble(2, value.getPersonalBeautyPoints());
        stmt.bindDouble(3, value.getGroupBeautyPoints());
        stmt.bindLong(4, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BeautyPointsDbEntity";
        return _query;
      }
    };
  }

  // Nothing is written until the returned Completable is subscribed, and an exception from the
  // insert reaches the subscriber as an error.
  @Override
  public Completable insert(final BeautyPointsDbEntity item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBeautyPointsDbEntity.insert(item);
          // Marks the work for commit. If the insert throws, this line is skipped and
          // endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<BeautyPointsDbEntity> getObservableItem(final String marketId) {
    final String _sql = "SELECT * FROM BeautyPointsDbEntity WHERE marketId = ?";
    // Pooled query with one argument slot. The id is bound here once, and the same binding is
    // reused on every re-query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes "marketId = ?" match no row, because NULL never compares equal in SQL, so
    // a null id always reads as absent.
    if (marketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, marketId);
    }
    // The callable runs on subscribe and again after each change to BeautyPointsDbEntity. When it
    // returns null, RxRoom emits nothing for that run, so a missing row leaves subscribers without
    // a value.
    return RxRoom.createObservable(__db, false, new String[]{"BeautyPointsDbEntity"}, new Callable<BeautyPointsDbEntity>() {
      @Override
      public BeautyPointsDbEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on SELECT * column
          // order. A missing column throws.
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
          final int _cursorIndexOfPersonalBeautyPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "personalBeautyPoints");
          final int _cursorIndexOfGroupBeautyPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "groupBeautyPoints");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final BeautyPointsDbEntity _result;
          // Only the first matching row is read, and any further rows with the same id are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpMarketId;
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _tmpMarketId = null;
            } else {
              _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId);
            }
            final double _tmpPersonalBeautyPoints;
            _tmpPersonalBeautyPoints = _cursor.getDouble(_cursorIndexOfPersonalBeautyPoints);
            final double _tmpGroupBeautyPoints;
            _tmpGroupBeautyPoints = _cursor.getDouble(_cursorIndexOfGroupBeautyPoints);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new BeautyPointsDbEntity(_tmpMarketId,_tmpPersonalBeautyPoints,_tmpGroupBeautyPoints,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once this callable is garbage collected, because the query has to
      // stay bound for as long as the Observable may re-run it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Clears every row of the table, not just one market. Subscribers of the reads are then
  // re-queried, and getObservableItem gets no emission because its query now finds nothing.
  @Override
  public Completable delete() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Placed in finally so the shared statement goes back even when the delete throws.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  // Binds the id the same way as getObservableItem, but unions a constant row behind the stored
  // one, so the cursor holds at least one row for any id, null included. Example: for an id with
  // no stored row the result is marketId "", both points 0.0 and timestamp 0, and that
  // empty-string id differs from the id that was asked for.
  @Override
  public Observable<BeautyPointsDbEntity> getObservableItemWithDefaultIfEmpty(final String marketId) {
    // Yields a zeroed default row when the market has no stored entry.
    final String _sql = "\n"
            + "            WITH kpis AS (\n"
            + "                SELECT * FROM BeautyPointsDbEntity WHERE marketId = ?\n"
            + "            ),\n"
            + "            defaults AS (\n"
            + "                SELECT '' as marketId,\n"
            + "                    0.0 as personalBeautyPoints,\n"
            + "                    0.0 as groupBeautyPoints,\n"
            + "                    0 as timestamp\n"
            + "            )\n"
            + "            \n"
            + "            SELECT * FROM kpis\n"
            + "            UNION ALL\n"
            + "            SELECT * FROM defaults\n"
            + "            WHERE NOT EXISTS ( SELECT * FROM kpis)\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (marketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, marketId);
    }
    // Re-queries on each table change, as getObservableItem does. Because this query never comes
    // back empty, the null branch below is not reached and every run emits an entity.
    return RxRoom.createObservable(__db, false, new String[]{"BeautyPointsDbEntity"}, new Callable<BeautyPointsDbEntity>() {
      @Override
      public BeautyPointsDbEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
          final int _cursorIndexOfPersonalBeautyPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "personalBeautyPoints");
          final int _cursorIndexOfGroupBeautyPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "groupBeautyPoints");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final BeautyPointsDbEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpMarketId;
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _tmpMarketId = null;
            } else {
              _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId);
            }
            final double _tmpPersonalBeautyPoints;
            _tmpPersonalBeautyPoints = _cursor.getDouble(_cursorIndexOfPersonalBeautyPoints);
            final double _tmpGroupBeautyPoints;
            _tmpGroupBeautyPoints = _cursor.getDouble(_cursorIndexOfGroupBeautyPoints);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new BeautyPointsDbEntity(_tmpMarketId,_tmpPersonalBeautyPoints,_tmpGroupBeautyPoints,_tmpTimestamp);
          } else {
            _result = null;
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

  // Reports that this DAO needs no extra type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
