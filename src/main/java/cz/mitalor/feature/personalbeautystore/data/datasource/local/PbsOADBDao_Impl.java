/*
 * Keeps a cache of OAPbsEntity rows looked up by sponsorId, with one insert-or-replace, one
 * delete-all and one read. The writes are Completables that do nothing until subscribed. Each
 * committed write to OAPbsEntity makes every open Observable from getOAPbsEntityOrDefault query
 * again and emit the current row. The insertion adapter and the delete statement are built once in
 * the constructor. The read's statement is bound when the read method is called and is reused by
 * every re-query.
 */
package cz.mitalor.feature.personalbeautystore.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.feature.personalbeautystore.data.entity.database.OAPbsEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The store of the signed-in customer's sponsor: writes run inside a Room transaction and the read
 * re-runs when the table changes.
 */
public final class PbsOADBDao_Impl implements PbsOADBDao {
  /**
   * Every statement below runs on this database, and its invalidation tracker drives the read's
   * re-emission.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OAPbsEntity> __insertionAdapterOfOAPbsEntity;

  /**
   * This statement is compiled once; each delete acquires it and releases it again in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOAPbsEntities;

  public PbsOADBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOAPbsEntity = new EntityInsertionAdapter<OAPbsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing primary or unique key replace the
        // stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `OAPbsEntity` (`sponsorId`,`sponsorName`,`name`,`description`,`hasPpl`,`photoUrl`,`url`,`cacheSaveTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OAPbsEntity value) {
        if (value.getSponsorId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSponsorId());
        }
        if (value.getSponsorName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSponsorName());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // SQLite has no boolean type, so hasPpl is stored as an integer: true is 1 and false is 0.
        final int _tmp = value.getHasPpl() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhotoUrl());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl());
        }
        // cacheSaveTime is a primitive long, so it is always bound as a number.
        stmt.bindLong(8, value.getCacheSaveTime());
      }
    };
    this.__preparedStmtOfDeleteOAPbsEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OAPbsEntity";
        return _query;
      }
    };
  }

  @Override
  public Completable insertOAPbs(final OAPbsEntity pbs) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOAPbsEntity.insert(pbs);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteOAPbsEntities() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction starts and released in finally after it ends, so the
        // statement goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOAPbsEntities.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOAPbsEntities.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<OAPbsEntity> getOAPbsEntityOrDefault(final String sponsorId) {
    final String _sql = "\n            WITH pbs AS (\n            SELECT * FROM OAPbsEntity\n        ),\n        -- Returns default value if there are no rows to make sure Observable always returns something\n        defaults AS (\n            SELECT '' AS sponsorId,\n                '' as sponsorName,\n                '' as name,\n                '' as description,\n                0 as hasPpl,\n                '' as url,\n                '' as photoUrl,\n                0 AS cacheSaveTime\n        )\n        \n        SELECT * FROM pbs where sponsorId is ?\n        UNION ALL\n        SELECT * FROM defaults\n        WHERE NOT EXISTS (SELECT * FROM OAPbsEntity where sponsorId is ?)\n        ";
    // Two arguments are needed because sponsorId appears both in the first SELECT and inside NOT
    // EXISTS, and both get the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex1 = 1;
    if (sponsorId == null) {
      _statement.bindNull(_argIndex1);
    } else {
      _statement.bindString(_argIndex1, sponsorId);
    }
    int _argIndex2 = 2;
    if (sponsorId == null) {
      _statement.bindNull(_argIndex2);
    } else {
      _statement.bindString(_argIndex2, sponsorId);
    }
    // The bindings above are made once, so this Observable keeps following the same sponsorId. Any
    // write to OAPbsEntity runs call() again.
    return RxRoom.createObservable(__db, false, new String[]{"OAPbsEntity"}, new Callable<OAPbsEntity>() {
      @Override
      public OAPbsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, because the cursor takes its column names from the first
          // SELECT of the UNION ALL, and that holds for the defaults row too.
          final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
          final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfHasPpl = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPpl");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCacheSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheSaveTime");
          final OAPbsEntity _result;
          if (_cursor.moveToFirst()) {
            final OAPbsEntity _item;
            final String _tmpSponsorId;
            if (_cursor.isNull(_cursorIndexOfSponsorId)) {
              _tmpSponsorId = null;
            } else {
              _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
            }
            final String _tmpSponsorName;
            if (_cursor.isNull(_cursorIndexOfSponsorName)) {
              _tmpSponsorName = null;
            } else {
              _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpHasPpl;
            final int _tmp_hasPpl;
            _tmp_hasPpl = _cursor.getInt(_cursorIndexOfHasPpl);
            // Any nonzero value reads as true. A stored 1 gives true, and the defaults row's 0
            // gives false.
            _tmpHasPpl = _tmp_hasPpl != 0;
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpCacheSaveTime;
            _tmpCacheSaveTime = _cursor.getLong(_cursorIndexOfCacheSaveTime);
            _item = new OAPbsEntity(_tmpSponsorId,_tmpSponsorName,_tmpName,_tmpDescription,_tmpHasPpl,_tmpPhotoUrl,_tmpUrl,_tmpCacheSaveTime);
            _result = _item;
          } else {
            // null is returned only if the cursor has no rows, which the defaults branch of the
            // SQL is there to prevent.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because every column maps to a string, a long or an int-backed boolean, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
