/*
 * Keeps the list of enabled markets in the EnabledMarketDbEntity table through Room. insertMarkets
 * and deleteMarkets are blocking calls that run at once on the calling thread, each inside its own
 * transaction. getMarkets returns an Observable that re-reads all rows whenever the table changes.
 * The constructor builds one INSERT OR REPLACE adapter and one shared delete statement that those
 * calls reuse. The e-commerce flag is converted between boolean and integer on the way in and out.
 */
package cz.mitalor.app.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.app.data.entity.database.EnabledMarketDbEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EnabledMarketsDBDao_Impl implements EnabledMarketsDBDao {
  // Database used for the blocking writes and for change tracking behind the observable read.
  public final RoomDatabase __db;

  // Holds a cached prepared INSERT reused for every batch passed to insertMarkets.
  public final EntityInsertionAdapter<EnabledMarketDbEntity> __insertionAdapterOfEnabledMarketDbEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteMarkets;

  public EnabledMarketsDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnabledMarketDbEntity = new EntityInsertionAdapter<EnabledMarketDbEntity>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the stored row is replaced, so reinserting a market overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `EnabledMarketDbEntity` (`locale`,`marketId`,`languageId`,`country`,`language`,`currency`,`name`,`isEcommerce`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnabledMarketDbEntity value) {
        if (value.getLocale() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocale());
        }
        if (value.getMarketId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMarketId());
        }
        if (value.getLanguageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguageId());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountry());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguage());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrency());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        final int _tmp;
        // Written as 1 or 0 because SQLite has no boolean type.
        _tmp = value.isEcommerce() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteMarkets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EnabledMarketDbEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertMarkets(final List<EnabledMarketDbEntity> values) {
    // Room's guard for blocking calls: it throws if this runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted within one transaction, so a failure on any item rolls all of
      // them back. An empty list commits without writing.
      __insertionAdapterOfEnabledMarketDbEntity.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMarkets() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMarkets.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table; no filter is applied.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMarkets.release(_stmt);
    }
  }

  @Override
  public Observable<List<EnabledMarketDbEntity>> getMarkets() {
    final String _sql = "SELECT * FROM EnabledMarketDbEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queries and emits a fresh list each time EnabledMarketDbEntity is invalidated, which
    // includes writes through insertMarkets and deleteMarkets.
    return RxRoom.createObservable(__db, false, new String[]{"EnabledMarketDbEntity"}, new Callable<List<EnabledMarketDbEntity>>() {
      @Override
      public List<EnabledMarketDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsEcommerce = CursorUtil.getColumnIndexOrThrow(_cursor, "isEcommerce");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Capacity comes from the row count; an empty table produces an empty list.
          final List<EnabledMarketDbEntity> _result = new ArrayList<EnabledMarketDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EnabledMarketDbEntity _item;
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final String _tmpMarketId;
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _tmpMarketId = null;
            } else {
              _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId);
            }
            final String _tmpLanguageId;
            if (_cursor.isNull(_cursorIndexOfLanguageId)) {
              _tmpLanguageId = null;
            } else {
              _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsEcommerce;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEcommerce);
            // Any nonzero stored value reads as true, mirroring the 1 or 0 written in bind.
            _tmpIsEcommerce = _tmp != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new EnabledMarketDbEntity(_tmpLocale,_tmpMarketId,_tmpLanguageId,_tmpCountry,_tmpLanguage,_tmpCurrency,_tmpName,_tmpIsEcommerce,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Kept until the callable is collected because every re-run reuses this statement.
        _statement.release();
      }
    });
  }

  // Empty because none of the columns needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
