/*
 * Stores and reads per-market online URL records in a Room table through the shared RoomDatabase.
 * insertItem writes one record in a transaction, and a record that collides on a key replaces the
 * old one. getObservableItemWithDefaultIfEmpty emits the record for a market and queries again
 * whenever the OnlineUrlDbEntity table changes. Both methods return Rx types that touch the
 * database only once subscribed.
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

import cz.mitalor.app.data.entity.database.OnlineUrlDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class OnlineUrlDBDao_Impl implements OnlineUrlDBDao {
  public final RoomDatabase __db;

  /**
   * Compiled once per DAO instance; it binds marketId, onlineUrl and timestamp to placeholders 1
   * to 3, in the same order as the column list in the INSERT text.
   */
  public final EntityInsertionAdapter<OnlineUrlDbEntity> __insertionAdapterOfOnlineUrlDbEntity;

  public OnlineUrlDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOnlineUrlDbEntity = new EntityInsertionAdapter<OnlineUrlDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OnlineUrlDbEntity` (`marketId`,`onlineUrl`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnlineUrlDbEntity value) {
        // Null strings are bound with bindNull rather than bindString; timestamp is a primitive
        // long and is always bound as a number.
        if (value.getMarketId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMarketId());
        }
        if (value.getOnlineUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOnlineUrl());
        }
        stmt.bindLong(3, value.getTimestamp());
      }
    };
  }

  @Override
  public Completable insertItem(final OnlineUrlDbEntity onlineUrl) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The work runs only when the Completable is subscribed; if insert throws, endTransaction
        // runs without setTransactionSuccessful, so the write is rolled back and the Completable
        // signals the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOnlineUrlDbEntity.insert(onlineUrl);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<OnlineUrlDbEntity> getObservableItemWithDefaultIfEmpty(final String marketId) {
    // The defaults branch adds a row only when no stored row matches, so the query yields a row
    // either way: for an unknown market "x" it returns an entity with empty marketId and onlineUrl
    // and timestamp 0, and for a stored market it returns the real row. IS is used instead of = so
    // a null marketId matches rows whose marketId is NULL.
    final String _sql = "\n"
            + "            WITH onlineUrls AS (\n"
            + "                SELECT * FROM OnlineUrlDbEntity\n"
            + "            ),\n"
            + "            --- Returns default value if there are no rows to mare sure Observable always returns something\n"
            + "            defaults AS (\n"
            + "                SELECT '' AS marketId,\n"
            + "                    '' AS onlineUrl,\n"
            + "                    0 AS timestamp\n"
            + "            )\n"
            + "            SELECT * FROM onlineUrls WHERE marketId IS ?\n"
            + "            UNION ALL\n"
            + "            SELECT * FROM defaults\n"
            + "            WHERE NOT EXISTS ( SELECT * FROM OnlineUrlDbEntity WHERE marketId IS ? )\n"
            + "        ";
    // There are two placeholders, both bound to the same marketId, because the SQL tests it once
    // in the main select and again inside NOT EXISTS.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (marketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, marketId);
    }
    _argIndex = 2;
    if (marketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, marketId);
    }
    // Room runs the callable again each time the OnlineUrlDbEntity table is invalidated, so one
    // subscription receives a fresh item after every insert.
    return RxRoom.createObservable(__db, false, new String[]{"OnlineUrlDbEntity"}, new Callable<OnlineUrlDbEntity>() {
      @Override
      public OnlineUrlDbEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
          final int _cursorIndexOfOnlineUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineUrl");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final OnlineUrlDbEntity _result;
          // Only the first row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpMarketId;
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _tmpMarketId = null;
            } else {
              _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId);
            }
            final String _tmpOnlineUrl;
            if (_cursor.isNull(_cursorIndexOfOnlineUrl)) {
              _tmpOnlineUrl = null;
            } else {
              _tmpOnlineUrl = _cursor.getString(_cursorIndexOfOnlineUrl);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new OnlineUrlDbEntity(_tmpMarketId,_tmpOnlineUrl,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same query object serves every re-run, so it goes back to Room's pool only when this
      // callable is garbage-collected, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because every column maps straight to a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
