/*
 * Keeps the current period of each market in a local table through Room. Insert writes one entity,
 * turning its two DateTime fields into strings with the shared converter, and the observable read
 * turns them back with the same converter. The read binds the market id once into a pooled query,
 * and RxRoom re-runs it whenever the table changes, falling back to a constant default row when
 * nothing matches. No delete is offered, so rows are only added or replaced.
 */
package cz.mitalor.feature.mypage.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.app.data.database.DbTypeConverters;
import cz.mitalor.feature.mypage.data.entity.database.CurrentPeriodDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrentPeriodDBDao_Impl implements CurrentPeriodDBDao {
  // Database used for the insert transaction, the read query and the table-change notifications
  // that trigger re-queries.
  public final RoomDatabase __db;

  // A row that conflicts with a stored one on a key or unique constraint is replaced, so repeated
  // inserts for a market overwrite it instead of failing.
  public final EntityInsertionAdapter<CurrentPeriodDbEntity> __insertionAdapterOfCurrentPeriodDbEntity;

  public CurrentPeriodDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrentPeriodDbEntity = new EntityInsertionAdapter<CurrentPeriodDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CurrentPeriodDbEntity` (`marketId`,`periodCode`,`validFrom`,`validTo`,`daysLeftInPeriod`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentPeriodDbEntity value) {
        // Null strings are bound as SQL NULL, while periodCode, daysLeftInPeriod and timestamp go
        // in as longs.
        if (value.getMarketId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMarketId());
        }
        stmt.bindLong(2, value.getPeriodCode());
        final String _tmp;
        // validFrom and validTo are stored as strings made by the converter, and a null from the
        // converter becomes a NULL column. The read path below has to use the same converter to
        // get the DateTime back.
        _tmp = DbTypeConverters.INSTANCE.convertDateTimeToString(value.getValidFrom());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DbTypeConverters.INSTANCE.convertDateTimeToString(value.getValidTo());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        stmt.bindLong(5, value.getDaysLeftInPeriod());
        stmt.bindLong(6, value.getTimestamp());
      }
    };
  }

  // Runs only when the Completable is subscribed. The transaction commits only if the insert
  // returns normally; otherwise endTransaction rolls it back and the error reaches the subscriber.
  @Override
  public Completable insert(final CurrentPeriodDbEntity item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCurrentPeriodDbEntity.insert(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The defaults CTE supplies its single row only when period is empty, so the cursor holds at
  // least one row for any id. Example: for an id with no stored period, the entity has marketId
  // "", periodCode 0, daysLeftInPeriod 0 and timestamp 0, and both NULL dates are passed to the
  // converter as null strings.
  @Override
  public Observable<CurrentPeriodDbEntity> getObservableItemWithDefaultIfEmpty(final String marketId) {
    // Yields a default row with empty dates when the market has no stored period.
    final String _sql = "\n"
            + "            WITH period AS (\n"
            + "                SELECT * FROM CurrentPeriodDbEntity WHERE marketId = ?\n"
            + "            ),\n"
            + "            defaults AS (\n"
            + "                SELECT '' as marketId,\n"
            + "                    0 as periodCode,\n"
            + "                    NULL as validFrom,\n"
            + "                    NULL as validTo,\n"
            + "                    0 as daysLeftInPeriod,\n"
            + "                    0 as timestamp\n"
            + "            )\n"
            + "            \n"
            + "            SELECT * FROM period\n"
            + "            UNION ALL\n"
            + "            SELECT * FROM defaults\n"
            + "            WHERE NOT EXISTS ( SELECT * FROM period)\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null id the WHERE clause never matches, since NULL equals nothing in SQL, so the
    // default row is returned.
    if (marketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, marketId);
    }
    // The callable runs on subscribe and again after each change to CurrentPeriodDbEntity, always
    // using the statement bound above.
    return RxRoom.createObservable(__db, false, new String[]{"CurrentPeriodDbEntity"}, new Callable<CurrentPeriodDbEntity>() {
      @Override
      public CurrentPeriodDbEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
          final int _cursorIndexOfPeriodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "periodCode");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfDaysLeftInPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "daysLeftInPeriod");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final CurrentPeriodDbEntity _result;
          // Only the first row is mapped. If several stored rows share the id, the rest are
          // dropped.
          if(_cursor.moveToFirst()) {
            final String _tmpMarketId;
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _tmpMarketId = null;
            } else {
              _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId);
            }
            final int _tmpPeriodCode;
            _tmpPeriodCode = _cursor.getInt(_cursorIndexOfPeriodCode);
            final DateTime _tmpValidFrom;
            final String _tmp;
            // A NULL date column reaches the converter as null instead of being read with
            // getString.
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
            final long _tmpDaysLeftInPeriod;
            _tmpDaysLeftInPeriod = _cursor.getLong(_cursorIndexOfDaysLeftInPeriod);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new CurrentPeriodDbEntity(_tmpMarketId,_tmpPeriodCode,_tmpValidFrom,_tmpValidTo,_tmpDaysLeftInPeriod,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is collected, when the Observable can no
      // longer re-run it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reports an empty list of required converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
