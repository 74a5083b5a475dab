/*
 * Caches chart counters in a local table through Room, and none of its queries filter by market.
 * Insert adds or replaces one row, get streams every row as a list, and delete empties the table.
 * Writes run in a transaction only when subscribed. RxRoom re-runs the read whenever the table
 * changes, so subscribers receive the table's contents again after changes, including an empty
 * list once it is cleared.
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

import cz.mitalor.feature.mypage.data.entity.database.MatureMarketChartsDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MatureMarketChartsDbDao_Impl implements MatureMarketChartsDbDao {
  // Database for both transactions, the list query and the change notifications that re-run that
  // query.
  public final RoomDatabase __db;

  // All seven counters and the timestamp go in as longs. A row that conflicts on a key or unique
  // constraint is replaced.
  public final EntityInsertionAdapter<MatureMarketChartsDbEntity> __insertionAdapterOfMatureMarketChartsDbEntity;

  // Shared compiled statement that delete acquires and must release after each use.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public MatureMarketChartsDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatureMarketChartsDbEntity = new EntityInsertionAdapter<MatureMarketChartsDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MatureMarketChartsDbEntity` (`activityActive`,`activityInActive`,`conversionRecruits`,`conversionStarters`,`vipActive`,`vipInActive`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatureMarketChartsDbEntity value) {
        stmt.bindLong(1, value.getActivityActive());
        stmt.bindLong(2, value.getActivityInActive());
        stmt.bindLong(3, value.getConversionRecruits());
        stmt.bindLong(4, value.getConversionStarters());
        stmt.bindLong(5, value.getVipActive());
        stmt.bindLong(6, value.getVipInActive());
        stmt.bindLong(7, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MatureMarketChartsDbEntity";
        return _query;
      }
    };
  }

  // Deferred until subscribed. If setTransactionSuccessful is not reached, endTransaction rolls
  // the insert back and the error goes to the subscriber.
  @Override
  public Completable insert(final MatureMarketChartsDbEntity item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMatureMarketChartsDbEntity.insert(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<List<MatureMarketChartsDbEntity>> get() {
    // The query has no WHERE and no ORDER BY, so the list holds every row in whatever order SQLite
    // returns them.
    final String _sql = "SELECT * FROM MatureMarketChartsDbEntity";
    // Zero argument slots, since nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"MatureMarketChartsDbEntity"}, new Callable<List<MatureMarketChartsDbEntity>>() {
      @Override
      public List<MatureMarketChartsDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivityActive = CursorUtil.getColumnIndexOrThrow(_cursor, "activityActive");
          final int _cursorIndexOfActivityInActive = CursorUtil.getColumnIndexOrThrow(_cursor, "activityInActive");
          final int _cursorIndexOfConversionRecruits = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionRecruits");
          final int _cursorIndexOfConversionStarters = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionStarters");
          final int _cursorIndexOfVipActive = CursorUtil.getColumnIndexOrThrow(_cursor, "vipActive");
          final int _cursorIndexOfVipInActive = CursorUtil.getColumnIndexOrThrow(_cursor, "vipInActive");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Sized from the row count. An empty table yields an empty list rather than null, so
          // every run emits.
          final List<MatureMarketChartsDbEntity> _result = new ArrayList<MatureMarketChartsDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MatureMarketChartsDbEntity _item;
            final int _tmpActivityActive;
            // Counters are read back as ints and the timestamp as a long, matched to columns by
            // name rather than by position.
            _tmpActivityActive = _cursor.getInt(_cursorIndexOfActivityActive);
            final int _tmpActivityInActive;
            _tmpActivityInActive = _cursor.getInt(_cursorIndexOfActivityInActive);
            final int _tmpConversionRecruits;
            _tmpConversionRecruits = _cursor.getInt(_cursorIndexOfConversionRecruits);
            final int _tmpConversionStarters;
            _tmpConversionStarters = _cursor.getInt(_cursorIndexOfConversionStarters);
            final int _tmpVipActive;
            _tmpVipActive = _cursor.getInt(_cursorIndexOfVipActive);
            final int _tmpVipInActive;
            _tmpVipInActive = _cursor.getInt(_cursorIndexOfVipInActive);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new MatureMarketChartsDbEntity(_tmpActivityActive,_tmpActivityInActive,_tmpConversionRecruits,_tmpConversionStarters,_tmpVipActive,_tmpVipInActive,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Removes all rows in one transaction, after which subscribers of get are re-queried.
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
          // Placed in finally so the statement is returned even when the delete throws.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  // Reports that this DAO needs no extra type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
