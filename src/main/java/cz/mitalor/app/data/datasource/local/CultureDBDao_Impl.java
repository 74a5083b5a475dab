/*
 * Stores and reads culture formatting rows in the CultureDbEntity table through a Room database.
 * Writes go through one INSERT OR REPLACE adapter wrapped in a deferred Completable. The single
 * read builds an Observable that runs the locale query again whenever that table changes. When no
 * row matches the locale, the read falls back to a fixed defaults row, so subscribers get a value
 * even before anything is stored. The database passed to the constructor is shared by the adapter
 * and the query.
 */
package cz.mitalor.app.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.app.data.entity.database.CultureDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CultureDBDao_Impl implements CultureDBDao {
  // Database that owns transactions and table-change tracking; the insertion adapter and the
  // observable query both run against it.
  public final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so its prepared INSERT statement
  // can be cached rather than rebuilt per call.
  public final EntityInsertionAdapter<CultureDbEntity> __insertionAdapterOfCultureDbEntity;

  public CultureDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCultureDbEntity = new EntityInsertionAdapter<CultureDbEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that conflicts on a unique or primary key and
        // writes the new one, so saving the same key again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `CultureDbEntity` (`marketId`,`beautyPointsFormatDecimal`,`numberFormatDecimal`,`numberFormatDecimalSeparator`,`numberGroupSize`,`numberGroupSeparator`,`numberNegativePattern`,`timestamp`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CultureDbEntity value) {
        if (value.getMarketId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMarketId());
        }
        stmt.bindLong(2, value.getBeautyPointsFormatDecimal());
        stmt.bindLong(3, value.getNumberFormatDecimal());
        if (value.getNumberFormatDecimalSeparator() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNumberFormatDecimalSeparator());
        }
        stmt.bindLong(5, value.getNumberGroupSize());
        if (value.getNumberGroupSeparator() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNumberGroupSeparator());
        }
        if (value.getNumberNegativePattern() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumberNegativePattern());
        }
        stmt.bindLong(8, value.getTimestamp());
      }
    };
  }

  @Override
  public Completable insertItem(final CultureDbEntity item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Runs only when the Completable is subscribed. If insert throws, setTransactionSuccessful
        // is skipped, endTransaction in finally rolls back, and the exception reaches the
        // subscriber as an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCultureDbEntity.insert(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<CultureDbEntity> getObservableItemWithDefaultIfEmpty(final String locale) {
    // Exactly one side of the UNION ALL yields rows. If any stored row has the given marketId, the
    // first SELECT returns it and NOT EXISTS empties the second. Otherwise the first is empty and
    // the defaults CTE supplies one row. IS is used instead of = so that a null locale matches a
    // NULL marketId. Example: with locale "A" stored, the stored row comes back; with nothing
    // stored, the defaults row with timestamp 0 comes back.
    final String _sql = "\n"
            + "            WITH culture AS (SELECT * FROM CultureDbEntity),\n"
            + "            defaults AS (\n"
            + "                SELECT '' as marketId,\n"
            + "                0 AS beautyPointsFormatDecimal,\n"
            + "                0 AS numberFormatDecimal,\n"
            + "                '' AS numberFormatDecimalSeparator,\n"
            + "                0 AS numberGroupSize,\n"
            + "                '' AS numberGroupSeparator,\n"
            + "                '' AS numberNegativePattern,\n"
            + "                0 AS timestamp\n"
            + "            )\n"
            + "            SELECT * FROM culture WHERE marketId IS ?\n"
            + "            UNION ALL\n"
            + "            SELECT * FROM defaults\n"
            + "            WHERE NOT EXISTS ( SELECT * FROM CultureDbEntity WHERE marketId IS ? )\n"
            + "        ";
    // Two arguments because the locale appears in two places in the SQL; both placeholders receive
    // the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    // false means the query is not wrapped in a transaction. The String array lists the tables
    // whose changes make Room invalidate and re-run the callable, emitting a freshly mapped entity
    // each time.
    return RxRoom.createObservable(__db, false, new String[]{"CultureDbEntity"}, new Callable<CultureDbEntity>() {
      @Override
      public CultureDbEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookups by name throw if a column is missing, so the defaults CTE must keep the same
          // column names as the table for the fallback row to map.
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
          final int _cursorIndexOfBeautyPointsFormatDecimal = CursorUtil.getColumnIndexOrThrow(_cursor, "beautyPointsFormatDecimal");
          final int _cursorIndexOfNumberFormatDecimal = CursorUtil.getColumnIndexOrThrow(_cursor, "numberFormatDecimal");
          final int _cursorIndexOfNumberFormatDecimalSeparator = CursorUtil.getColumnIndexOrThrow(_cursor, "numberFormatDecimalSeparator");
          final int _cursorIndexOfNumberGroupSize = CursorUtil.getColumnIndexOrThrow(_cursor, "numberGroupSize");
          final int _cursorIndexOfNumberGroupSeparator = CursorUtil.getColumnIndexOrThrow(_cursor, "numberGroupSeparator");
          final int _cursorIndexOfNumberNegativePattern = CursorUtil.getColumnIndexOrThrow(_cursor, "numberNegativePattern");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final CultureDbEntity _result;
          // Only the first row is mapped; any further rows matching the same locale are ignored.
          // Given the query, at least one row comes back, so the null branch is taken only if the
          // cursor is empty.
          if(_cursor.moveToFirst()) {
            final String _tmpMarketId;
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _tmpMarketId = null;
            } else {
              _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId);
            }
            final int _tmpBeautyPointsFormatDecimal;
            _tmpBeautyPointsFormatDecimal = _cursor.getInt(_cursorIndexOfBeautyPointsFormatDecimal);
            final int _tmpNumberFormatDecimal;
            _tmpNumberFormatDecimal = _cursor.getInt(_cursorIndexOfNumberFormatDecimal);
            final String _tmpNumberFormatDecimalSeparator;
            if (_cursor.isNull(_cursorIndexOfNumberFormatDecimalSeparator)) {
              _tmpNumberFormatDecimalSeparator = null;
            } else {
              _tmpNumberFormatDecimalSeparator = _cursor.getString(_cursorIndexOfNumberFormatDecimalSeparator);
            }
            final int _tmpNumberGroupSize;
            _tmpNumberGroupSize = _cursor.getInt(_cursorIndexOfNumberGroupSize);
            final String _tmpNumberGroupSeparator;
            if (_cursor.isNull(_cursorIndexOfNumberGroupSeparator)) {
              _tmpNumberGroupSeparator = null;
            } else {
              _tmpNumberGroupSeparator = _cursor.getString(_cursorIndexOfNumberGroupSeparator);
            }
            final String _tmpNumberNegativePattern;
            if (_cursor.isNull(_cursorIndexOfNumberNegativePattern)) {
              _tmpNumberNegativePattern = null;
            } else {
              _tmpNumberNegativePattern = _cursor.getString(_cursorIndexOfNumberNegativePattern);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new CultureDbEntity(_tmpMarketId,_tmpBeautyPointsFormatDecimal,_tmpNumberFormatDecimal,_tmpNumberFormatDecimalSeparator,_tmpNumberGroupSize,_tmpNumberGroupSeparator,_tmpNumberNegativePattern,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping throws. The statement itself
          // stays acquired for later re-runs.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because none of this table's columns needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
