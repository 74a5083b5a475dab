/*
 * Keeps three tables of cached data: one PbsEntity row per sponsorId, PbsListEntity rows tied to a
 * sponsorId, and PplProductEntity rows filed under a listName. Each table has an insert-or-replace
 * and a delete-all, both returned as Completables, and a read returned as an Observable that
 * queries again whenever the database reports a write to its table. A write made through this
 * class therefore pushes new results to every open read on the same table. The insertion adapters
 * and delete statements are built once in the constructor and reused by every call. A read's
 * statement is built and bound each time its read method is called.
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

import cz.mitalor.feature.personalbeautystore.data.entity.database.PbsEntity;
import cz.mitalor.feature.personalbeautystore.data.entity.database.PbsListEntity;
import cz.mitalor.feature.personalbeautystore.data.entity.database.PplProductEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each write runs inside a Room transaction, and each read is an observable that re-runs its query
 * when its table changes.
 */
public final class PbsDBDao_Impl implements PbsDBDao {
  /**
   * Every statement below runs on this database, and its invalidation tracker is what makes the
   * reads emit again after a write.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter is built once and reused by every insert call; it compiles createQuery and then
   * calls bind once per entity.
   */
  private final EntityInsertionAdapter<PbsEntity> __insertionAdapterOfPbsEntity;

  private final EntityInsertionAdapter<PbsListEntity> __insertionAdapterOfPbsListEntity;

  private final EntityInsertionAdapter<PplProductEntity> __insertionAdapterOfPplProductEntity;

  /**
   * Shared statements are compiled once and lent out by acquire; each use must end in release so
   * the next call can take the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePbsEntities;

  private final SharedSQLiteStatement __preparedStmtOfDeletePbsListEntities;

  private final SharedSQLiteStatement __preparedStmtOfDeletePbsConceptEntities;

  public PbsDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPbsEntity = new EntityInsertionAdapter<PbsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing primary or unique key replace the
        // old row instead of failing the insert, so caching the same sponsor again overwrites it.
        return "INSERT OR REPLACE INTO `PbsEntity` (`sponsorId`,`description`,`name`,`photoUrl`,`cacheSaveTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PbsEntity value) {
        if (value.getSponsorId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSponsorId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotoUrl());
        }
        // cacheSaveTime is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(5, value.getCacheSaveTime());
      }
    };
    this.__insertionAdapterOfPbsListEntity = new EntityInsertionAdapter<PbsListEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PbsListEntity` (`name`,`sponsorId`,`created`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PbsListEntity value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getSponsorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSponsorId());
        }
        stmt.bindLong(3, value.getCreated());
      }
    };
    this.__insertionAdapterOfPplProductEntity = new EntityInsertionAdapter<PplProductEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new row is inserted without an explicit id. Any
        // other id, say 7, is written as given, and OR REPLACE lets it overwrite a row that
        // already holds 7 in a unique column.
        return "INSERT OR REPLACE INTO `PplProductEntity` (`conceptCode`,`productCode`,`listName`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PplProductEntity value) {
        if (value.getConceptCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConceptCode());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductCode());
        }
        if (value.getListName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getListName());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    // A DELETE with no WHERE clause empties the whole table. executeUpdateDelete returns the
    // number of rows removed, and the callers below do not use it.
    this.__preparedStmtOfDeletePbsEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PbsEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePbsListEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PbsListEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePbsConceptEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PplProductEntity";
        return _query;
      }
    };
  }

  @Override
  public Completable insertPbs(final PbsEntity pbs) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPbsEntity.insert(pbs);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction commits only when setTransactionSuccessful ran before it; otherwise it
          // rolls back. Being in finally, it always closes the transaction begun above.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertPbsLists(final List<PbsListEntity> pbsLists) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPbsListEntity.insert(pbsLists);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertPbsConceptEntities(final List<PplProductEntity> pbsConceptEntities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPplProductEntity.insert(pbsConceptEntities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deletePbsEntities() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePbsEntities.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePbsEntities.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deletePbsListEntities() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePbsListEntities.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePbsListEntities.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deletePbsConceptEntities() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePbsConceptEntities.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePbsConceptEntities.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<List<PbsListEntity>> getPbsLists(final String sponsorId) {
    final String _sql = "SELECT * FROM PbsListEntity WHERE sponsorId is ?";
    // The statement is taken from the pool and bound once, here, when the method is called. Every
    // later re-query reuses these bindings, so one Observable always follows the sponsorId it was
    // created with.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex1 = 1;
    if (sponsorId == null) {
      _statement.bindNull(_argIndex1);
    } else {
      _statement.bindString(_argIndex1, sponsorId);
    }
    // false means the query is not wrapped in a transaction. The table array names what to watch:
    // any committed write to PbsListEntity, including the inserts and deletes above, runs call()
    // again and emits the new list.
    return RxRoom.createObservable(__db, false, new String[]{"PbsListEntity"}, new Callable<List<PbsListEntity>>() {
      @Override
      public List<PbsListEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. A missing column throws here
          // instead of reading the wrong value.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          // The cursor's row count only sets the initial capacity. No matching rows gives an empty
          // list, not null.
          final List<PbsListEntity> _result = new ArrayList<PbsListEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PbsListEntity _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSponsorId;
            if (_cursor.isNull(_cursorIndexOfSponsorId)) {
              _tmpSponsorId = null;
            } else {
              _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
            }
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _item = new PbsListEntity(_tmpName,_tmpSponsorId,_tmpCreated);
            _result.add(_item);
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

  @Override
  public Observable<PbsEntity> getPbsEntityOrDefault(final String sponsorId) {
    final String _sql = "\n        WITH pbs AS (\n            SELECT * FROM PbsEntity\n        ),\n        -- Returns default value if there are no rows to make sure Observable always returns something\n        defaults AS (\n            SELECT '' AS sponsorId,\n                NULL AS description,\n                '' AS profileUrl,\n                '' as name,\n                0 AS cacheSaveTime\n        )\n        \n        SELECT * FROM pbs where sponsorId is ?\n        UNION ALL\n        SELECT * FROM defaults\n        WHERE NOT EXISTS (SELECT * FROM PbsEntity where sponsorId is ?)\n        ";
    // Two arguments are needed because sponsorId appears twice, once in the first SELECT and once
    // inside NOT EXISTS. Both slots are bound to the same value or both to NULL.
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
    return RxRoom.createObservable(__db, false, new String[]{"PbsEntity"}, new Callable<PbsEntity>() {
      @Override
      public PbsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfCacheSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheSaveTime");
          final PbsEntity _result;
          // Only the first row is read, and any further rows are ignored. Column names come from
          // the first SELECT of the UNION ALL, so the defaults row is read by those same names.
          if (_cursor.moveToFirst()) {
            final PbsEntity _item;
            final String _tmpSponsorId;
            if (_cursor.isNull(_cursorIndexOfSponsorId)) {
              _tmpSponsorId = null;
            } else {
              _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final long _tmpCacheSaveTime;
            _tmpCacheSaveTime = _cursor.getLong(_cursorIndexOfCacheSaveTime);
            _item = new PbsEntity(_tmpSponsorId,_tmpDescription,_tmpName,_tmpPhotoUrl,_tmpCacheSaveTime);
            _result = _item;
          } else {
            // null is returned only when the cursor has no rows at all, which the fallback row in
            // the SQL is there to prevent.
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

  @Override
  public Observable<List<PplProductEntity>> getPbsConcepts(final List<String> listNames) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PplProductEntity WHERE listName IN (");
    // A null listNames throws NullPointerException right here, when the method is called, before
    // any Observable exists.
    final int _inputSize = listNames.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list holds every argument this query takes, so the argument count equals the number
    // of list names.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : listNames) {
      // A null element is bound as NULL. A comparison with NULL is never true in IN, so that
      // element matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only PplProductEntity is watched, so writes to the other two tables never run this query
    // again.
    return RxRoom.createObservable(__db, false, new String[]{"PplProductEntity"}, new Callable<List<PplProductEntity>>() {
      @Override
      public List<PplProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConceptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptCode");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
          final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "listName");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<PplProductEntity> _result = new ArrayList<PplProductEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PplProductEntity _item;
            final String _tmpConceptCode;
            if (_cursor.isNull(_cursorIndexOfConceptCode)) {
              _tmpConceptCode = null;
            } else {
              _tmpConceptCode = _cursor.getString(_cursorIndexOfConceptCode);
            }
            final String _tmpProductCode;
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProductCode = null;
            } else {
              _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            }
            final String _tmpListName;
            if (_cursor.isNull(_cursorIndexOfListName)) {
              _tmpListName = null;
            } else {
              _tmpListName = _cursor.getString(_cursorIndexOfListName);
            }
            // The constructor takes only three values, so id is set afterwards from its own
            // column.
            _item = new PplProductEntity(_tmpConceptCode,_tmpProductCode,_tmpListName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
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
   * Returns an empty list because every column here is read and written as a string or a long, so
   * no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
