/*
 * Keeps market periods in the PeriodDbEntity table through Room and RxJava. It offers a
 * replace-on-conflict bulk insert, a delete of every row, and an Observable of one market's
 * periods that re-queries whenever the table is invalidated. validFrom and validTo are stored as
 * strings through DbTypeConverters on the way in and converted back on the way out. The
 * Completables do nothing until subscribed, and each runs in its own transaction on the shared
 * __db.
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

import cz.mitalor.app.data.database.DbTypeConverters;
import cz.mitalor.feature.mypage.data.entity.database.PeriodDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PeriodsDBDao_Impl implements PeriodsDBDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PeriodDbEntity> __insertionAdapterOfPeriodDbEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeletePeriods;

  public PeriodsDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPeriodDbEntity = new EntityInsertionAdapter<PeriodDbEntity>(__db) {
      @Override
      public String createQuery() {
        // No column is turned into NULL here, so every value, periodId included, is written as
        // given.
        return "INSERT OR REPLACE INTO `PeriodDbEntity` (`marketId`,`periodId`,`periodCode`,`validFrom`,`validTo`,`offset`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PeriodDbEntity value) {
        if (value.getMarketId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMarketId());
        }
        // periodCode and offset are ints bound through bindLong and read back with getInt in
        // getPeriods.
        stmt.bindLong(2, value.getPeriodId());
        stmt.bindLong(3, value.getPeriodCode());
        final String _tmp;
        // A date that the converter turns into null is stored as NULL rather than as text.
        _tmp = DbTypeConverters.INSTANCE.convertDateTimeToString(value.getValidFrom());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DbTypeConverters.INSTANCE.convertDateTimeToString(value.getValidTo());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getOffset());
        stmt.bindLong(7, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeletePeriods = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PeriodDbEntity";
        return _query;
      }
    };
  }

  @Override
  public Completable insertPeriods(final List<PeriodDbEntity> periods) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All periods go in under one transaction. A failure on any row leaves none of them stored
        // and makes the Completable emit the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPeriodDbEntity.insert(periods);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deletePeriods() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it is given back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePeriods.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePeriods.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<List<PeriodDbEntity>> getPeriods(final String marketId) {
    final String _sql = "SELECT * FROM PeriodDbEntity WHERE marketId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null marketId binds NULL, and marketId = NULL is never true in SQL, so it yields an empty
    // list.
    if (marketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, marketId);
    }
    // Emits a new list each time PeriodDbEntity is invalidated, including after insertPeriods or
    // deletePeriods here. The bound statement is reused by every run and released only in
    // finalize.
    return RxRoom.createObservable(__db, false, new String[]{"PeriodDbEntity"}, new Callable<List<PeriodDbEntity>>() {
      @Override
      public List<PeriodDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name once per run, and a missing column throws.
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
          final int _cursorIndexOfPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodId");
          final int _cursorIndexOfPeriodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "periodCode");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<PeriodDbEntity> _result = new ArrayList<PeriodDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PeriodDbEntity _item;
            final String _tmpMarketId;
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _tmpMarketId = null;
            } else {
              _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId);
            }
            final long _tmpPeriodId;
            _tmpPeriodId = _cursor.getLong(_cursorIndexOfPeriodId);
            final int _tmpPeriodCode;
            _tmpPeriodCode = _cursor.getInt(_cursorIndexOfPeriodCode);
            final DateTime _tmpValidFrom;
            // The raw text is read first and converted only afterwards, mirroring how bind wrote
            // it through convertDateTimeToString.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValidFrom);
            }
            _tmpValidFrom = DbTypeConverters.INSTANCE.convertStringToDateTime(_tmp);
            final DateTime _tmpValidTo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValidTo);
            }
            _tmpValidTo = DbTypeConverters.INSTANCE.convertStringToDateTime(_tmp_1);
            final int _tmpOffset;
            _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // All seven columns go through the constructor, so no field is set afterwards, unlike
            // the id in MyPageLinksDBDao_Impl.
            _item = new PeriodDbEntity(_tmpMarketId,_tmpPeriodId,_tmpPeriodCode,_tmpValidFrom,_tmpValidTo,_tmpOffset,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because the conversions above call DbTypeConverters through its INSTANCE
    // rather than through a converter instance the database supplies.
    return Collections.emptyList();
  }
}
